/*
 * Shows the sort options for the doctors list. Four radio buttons write a code into the static
 * sortval, and the handler unchecks the other buttons itself. Clear empties sortval, and apply
 * sets filter_pop_fregmant.flagfilter to 2. Both then replace the container with a new doctors
 * fragment on the back stack. sortval is reset each time the view is created, so every visit
 * starts with no sort code.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;

public class sort extends Fragment {
    Context context;
    AppCompatActivity activity;
    String lang;
    FragmentManager fragmentManager;
    ConnectionDetection connectionDetection;
    TextView title;
    Toolbar toolbar;
    View view;
    int page_num;
    /**
     * Public static, so other classes can read the chosen code after this fragment is replaced.
     * The codes written here are "0" near, "1" neww, "2" ASC, "3" DESC, and "" for none.
     */
    public static String sortval="";
    @BindView(R.id.ASC)
    RadioButton ASC;
    @BindView(R.id.DESC)
    RadioButton DESC;
    @BindView(R.id.applay)
    Button applay;
    @BindView(R.id.clear)
    Button clear;
    @BindView(R.id.near)
    RadioButton near;
    @BindView(R.id.neww)
    RadioButton neww;

    public static sort newInstance(String param1, String param2) {
        sort fragment = new sort();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public sort() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sort2, container, false);
        ButterKnife.bind(this, view);
        // Resetting here drops any code left from an earlier visit, including one set before Back
        // returned to this screen.
        sortval = "";

        context = getContext();
        activity = (AppCompatActivity) getActivity();
        fragmentManager = getActivity().getSupportFragmentManager();
        // The toolbar title below comes from the host activity's layout, so the host must provide
        // R.id.toolbar with an R.id.title inside.
        fragmentManager.beginTransaction();
        connectionDetection   = new ConnectionDetection(context);
        lang = SharedPrefManager.getInstance(activity).getLang();
        toolbar = getActivity().findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.title);
        title.setText(getResources().getString(R.string.Sortby1));

        return view;
    }

    @OnClick({R.id.ASC, R.id.DESC, R.id.clear, R.id.applay, R.id.near, R.id.neww})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.near:
                if (near.isChecked()){
                    sortval = "0";
                    DESC.setChecked(false);
                    ASC.setChecked(false);
                    neww.setChecked(false);
                }

            case R.id.neww:
                if (neww.isChecked()){
                    sortval = "1";
                    DESC.setChecked(false);
                    ASC.setChecked(false);
                    near.setChecked(false);
                }
                break;
            case R.id.ASC:

                if (ASC.isChecked()){
                    // Ascending is code "2", and the other three buttons are unchecked.
                    sortval = "2";
                    DESC.setChecked(false);
                    neww.setChecked(false);
                    near.setChecked(false);
                }


                break;
            case R.id.DESC:
                if (DESC.isChecked()){
                    // Descending is code "3".
                    sortval = "3";
                    ASC.setChecked(false);
                    neww.setChecked(false);
                    near.setChecked(false);
                }



                break;
            // Clear drops the code before opening the doctors list. Apply leaves sortval as chosen
            // and opens the doctors list on its sort path (flag 2).
            case R.id.clear:
                sortval="";
                doctors newfragment = new doctors();
                fragmentManager.beginTransaction().replace(R.id.container, newfragment).addToBackStack("xyz").commit();
                break;
            case R.id.applay:
                filter_pop_fregmant.flagfilter = 2;
                doctors doctorsFragment = new doctors();
                // As in shome, the back-stack entry lets Back return to this screen. Returning
                // rebuilds the view, which clears sortval again.
                fragmentManager.beginTransaction().replace(R.id.container, doctorsFragment).addToBackStack("xyz").commit();
                break;
        }
    }
}
