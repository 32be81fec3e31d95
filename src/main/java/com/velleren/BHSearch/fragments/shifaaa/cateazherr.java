/*
 * Builds a tabbed section pager from the network. getcat sends get_subservice with the saved
 * language, the user id (empty when logged out) and section_adapter.sevice_id. It copies the
 * returned services into the static revies list in an order that depends on the language.
 * setupViewPager then turns each entry into a page carrying its id under "sid", and the pager is
 * attached to the tab strip, whose layout is forced left to right. Because revies is static, every
 * instance shares it, and each successful reply replaces it.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.cateshifaa_model;
import com.velleren.BHSearch.Beans.homeresponcee;
import com.velleren.BHSearch.Beans.homeresponcee2;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.adapters.Meat_Chick_Tab_Adapter;
import com.velleren.BHSearch.adapters.section_adapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the subservice sections as tabs in a ViewPager, one companyazher page per section.
 */
public class cateazherr extends Fragment {

    View view;
    Context context;
    ConnectionDetection connectionDetection;
    String lang;
    FragmentManager fragmentManager;
    AppCompatActivity activity;


    Toolbar toolbar;
    TextView title;
    ViewPager vpPager;
    TabLayout tabLayout;
    /**
     * Holds the logged-in user's id, or an empty string. getcat and getcatt each build their own
     * local copy instead of reading this field.
     */
    String client="";
    /**
     * The services in the order the server returned them. revies holds the reordered copy that the
     * pager reads.
     */
    public ArrayList<cateshifaa_model> revies1;

    Meat_Chick_Tab_Adapter meat_chick_tab_adapter;

    public cateazherr() {

    }

    public static int position;
    /**
     * Static and shared across instances. Each successful getcat reply replaces it with a new
     * list, and setupViewPager reads it.
     */
    public static ArrayList<cateshifaa_model> revies;
    public static cateazherr newInstance(String param1, String param2) {
        cateazherr fragment = new cateazherr();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_cateazherr, container, false);
        ButterKnife.bind(this,view);
        context = getContext();
        activity = ((AppCompatActivity) getActivity());
        fragmentManager=getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction();
        connectionDetection=new ConnectionDetection(context);
        lang= SharedPrefManager.getInstance(activity).getLang();
        toolbar=  getActivity().findViewById(R.id.toolbar);
        title= toolbar.findViewById(R.id.title);
        title.setText(context.getResources().getString(R.string.sections));
        if(SharedPrefManager.getInstance(context).isLoggedIn())
        {
            client = SharedPrefManager.getInstance(context).getUser().getId();

        }

        // getcat fills the pager. The response arrives on the main thread
        // after onCreateView returns, so vpPager and tabLayout are assigned by then even though
        // they are looked up below.
        getcat();
        vpPager = view.findViewById(R.id.pager);
        tabLayout = view.findViewById(R.id.tabDots);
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
    /**
     * Needs revies filled and tabLayout assigned, and is called only from getcat's success path.
     */
    private void setupViewPager(ViewPager viewPager) {
        meat_chick_tab_adapter = new Meat_Chick_Tab_Adapter(getChildFragmentManager());

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        int si=revies.size();

        // Fewer than four sections fit the strip in fixed mode, and four or more scroll. For
        // example, 3 sections give MODE_FIXED and 4 give MODE_SCROLLABLE.
        if (si<4){
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }else{
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        int i;

        // Walks revies from last to first, so pages are added in reverse list order.
        for (i=si-1;i>-1;i--) {
            companyazher tab1 = new companyazher();
            Bundle bundle = new Bundle();
            // Each page receives its section id under "sid" and is registered with the section's
            // name.
            bundle.putString("sid",revies.get(i).getId());
            tab1.setArguments(bundle);
            meat_chick_tab_adapter.addFrag(tab1,revies.get(i).getName());

        }
        viewPager.setAdapter(meat_chick_tab_adapter);
    }

    public void getcat(){
        String client="";
        if (SharedPrefManager.getInstance(context).isLoggedIn()) {
            client = SharedPrefManager.getInstance(context).getUser().getId();
        }

        Api_Service service = Config.getClient().create(Api_Service.class);
        // The static section_adapter.sevice_id is read when getcat runs, so it has to name the
        // wanted service by then.
        Call<homeresponcee> call = service.get_subservice(SharedPrefManager.getInstance(context).getLang(),client,section_adapter.sevice_id
               );
        call.enqueue(new Callback<homeresponcee>() {
            @Override
            public void onResponse(Call<homeresponcee> call, Response<homeresponcee> response) {

                homeresponcee responce = response.body();
                // A reply that comes after the fragment left builds no pages.
                if (responce != null && isAdded()) {
                    if (responce.getSuccess() == 1) {

                        if(responce.getServices().size()>0){

                            revies1 = responce.getServices();
                            System.out.println(revies1.size()+"kdkdkdkdk");
                            revies=new ArrayList<>();
                            // Take services [A, B, C]. With "en", revies becomes [C, B, A], and
                            // the reverse walk in setupViewPager gives pages A, B, C. Any other
                            // language keeps [A, B, C] and gives pages C, B, A. Since the strip is
                            // then laid out left to right, the first service sits on the rightmost
                            // tab in those languages.
                            if (lang.equals("en")) {
                                int i;
                                for (i=revies1.size()-1;i>-1;i--) {
                                    revies.add(revies1.get(i));                                }
                            } else {

                                int i ;
                                for (i=0;i<revies1.size();i++) {
                                    revies.add(revies1.get(i));
                                }
                            }
                            setupViewPager(vpPager);

                            // setupWithViewPager must follow setupViewPager, so the tabs are built
                            // from the adapter just set.
                            tabLayout.setupWithViewPager(vpPager);
                            tabLayout.setLayoutDirection(TabLayout.LAYOUT_DIRECTION_LTR);

                            System.out.println(revies1.size()+"jfjfjfjfjfjfj");

                        }
                    }
                }


            }

            @Override
            public void onFailure(Call<homeresponcee> call, Throwable t) {

            }
        });

    }

    /**
     * Sends get_h with the saved language and the client id, which is empty when logged out. The
     * reply's isSuccess value is read but not kept, so the screen does not change.
     */
    public void getcatt(){
        String client="";
        if (SharedPrefManager.getInstance(context).isLoggedIn()) {
            client = SharedPrefManager.getInstance(context).getUser().getId();
        }

        Api_Service service = Config.getClient().create(Api_Service.class);
        Call<homeresponcee2> call = service.get_h(SharedPrefManager.getInstance(context).getLang(),client
        );
        call.enqueue(new Callback<homeresponcee2>() {
            @Override
            public void onResponse(Call<homeresponcee2> call, Response<homeresponcee2> response) {

                homeresponcee2 responce = response.body();
                if (responce != null) {
                    responce.isSuccess();
                }


            }

            @Override
            public void onFailure(Call<homeresponcee2> call, Throwable t) {

            }
        });

    }
}
