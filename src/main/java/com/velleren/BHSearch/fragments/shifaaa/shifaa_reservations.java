/*
 * Shows the reservations screen by inflating its layout, setting the title of the activity's
 * shared toolbar, and filling a ViewPager from reservation_adapter with a tab strip linked to it.
 * The saved language chooses the starting page, and then the tab labels get a bold font.
 * onCreateView does all the setup in order, because changeTabsFont can only find tab views after
 * setupWithViewPager has built them.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.adapters.reservation_adapter;
import com.google.android.material.tabs.TabLayout;

public class shifaa_reservations extends Fragment {


    /**
     * Language code read from SharedPrefManager in onCreateView and compared with "en" to choose
     * the first page.
     */
    String lang;
    View view;
    AppCompatActivity activity;
    Context context;
    FragmentManager fragmentManager;
    ConnectionDetection connectionDetection;
    TabLayout tabLayout;
    Typeface typeface;

    Toolbar toolbar;
    TextView title;
    /**
     * Returns a new fragment with an empty arguments bundle; neither parameter is put into it.
     */
    public static shifaa_reservations newInstance(String param1, String param2) {
        shifaa_reservations fragment = new shifaa_reservations();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    public shifaa_reservations() {
        // Required empty public constructor
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view= inflater.inflate(R.layout.fragment_shifaa_reservations, container, false);
        ButterKnife.bind(this, view);

        context=getContext();
        activity= (AppCompatActivity) getActivity();
        fragmentManager=getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction();
        connectionDetection= new ConnectionDetection(context);
        lang= SharedPrefManager.getInstance(activity).getLang();

        // The toolbar belongs to the host activity, not to this layout, so it is found through
        // getActivity(); shifaa_sections also rewrites the same title view.
        toolbar=getActivity().findViewById(R.id.toolbar);
        title=toolbar.findViewById(R.id.title);
        title.setText(getResources().getString(R.string.reservations));



        ViewPager viewPager = view.findViewById(R.id.pager);
        reservation_adapter vpAdapter = new reservation_adapter(getContext(), getChildFragmentManager());
        viewPager.setAdapter(vpAdapter);
        tabLayout = view.findViewById(R.id.tabDots);
        // setupWithViewPager makes one tab per adapter page and takes its label from the adapter's
        // page title, so the tab views exist only after this line.
        tabLayout.setupWithViewPager(viewPager);

        // lang must be non-null here or equals throws. "en" opens page 0 and any other value opens
        // page 1, while both branches load the same font.
        if (lang.equals("en")) {
            viewPager.setCurrentItem(0);
            typeface= ResourcesCompat.getFont(context, R.font.tajawalbold);
        }else {
            viewPager.setCurrentItem(1);

            typeface= ResourcesCompat.getFont(context, R.font.tajawalbold);

        }
        // Must follow setupWithViewPager, because before it the tab strip has no tab views to
        // restyle.
        changeTabsFont();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.select();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });




        return view;
    }

    //to change the font of the tabs
    private void changeTabsFont() {

        // Relies on the TabLayout's first child being the strip that holds one ViewGroup per tab.
        // Only TextViews directly inside a tab view get the typeface, and deeper views are not
        // visited; for example, two tabs that each hold an icon and a TextView give two
        // setTypeface calls.
        ViewGroup vg =  (ViewGroup)tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(typeface);

                }
            }
        }
    }
    }
