/*
 * Home screen of the section. It shows a loading bar, requests the home data for the user's
 * language and, when logged in, the user's id, then fills an ad slider and a three-column category
 * grid from the reply. While this fragment is showing, the activity toolbar is adjusted: the title
 * reads home, the search button opens searchazher, and the back button is hidden in onResume and
 * shown again in onStop. getcat starts from onCreateView, so the data is fetched each time the
 * view is created.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.homeresponcee2;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.adapters.MainSliderAdapter;
import com.velleren.BHSearch.adapters.section_adapter;
import com.smarteist.autoimageslider.SliderView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class shifa_Card_home extends Fragment {
    View view;
    Typeface typeface;
    Context context;
    AppCompatActivity activity;
    FragmentManager fragmentManager;
    ConnectionDetection connectionDetection;
    String lang;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.slider)
    SliderView slider;
    @BindView(R.id.search_rel)
    RelativeLayout search_rel;
    @BindView(R.id.searchh)
    EditText searchh;
    @BindView(R.id.search_icon)
    ImageView search_icon;
    @BindView(R.id.recycleroffer)
    RecyclerView recycleroffer;
    @BindView(R.id.offf)
    TextView offf;
    @BindView(R.id.view2)
    TextView view2;
    @BindView(R.id.caaa)
    TextView caaa;
    @BindView(R.id.vv)
    RelativeLayout vv;
    @BindView(R.id.eee)
    TextView eee;
    @BindView(R.id.medical_Rel)
    RelativeLayout medical_Rel;

    @BindView(R.id.vvv)
    RelativeLayout vvv;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Static, so one value is shared by every instance and reachable from other classes.
     */
    public static double cardprice;
    public static String ee;
    public static int flagmedical;
    public static int have_Card;
    public static PopupWindow popupWindow;



    public static shifa_Card_home newInstance(String param1, String param2) {
        shifa_Card_home fragment = new shifa_Card_home();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * back is looked up in onCreateView, so these hooks rely on the view having been created; the
     * back button is hidden while this screen is resumed and restored once it stops.
     */
    @Override
    public void onStop() {
        back.setVisibility(View.VISIBLE);
        super.onStop();
    }
    @Override
    public void onResume() {
        super.onResume();
        back.setVisibility(View.GONE);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        view = inflater.inflate(R.layout.fragment_shifa__card_home, container, false);
        ButterKnife.bind(this, view);
        context = getContext();
        activity = (AppCompatActivity) getActivity();
        fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction();

        connectionDetection = new ConnectionDetection(context);
        lang = SharedPrefManager.getInstance(activity).getLang();

        /////////////////header////////////////////////////
        toolbar = getActivity().findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.title);
        title.setText(getResources().getString(R.string.home));
        search = toolbar.findViewById(R.id.search);
        search.setVisibility(View.VISIBLE);
        // section_adapter.parentcat_id is static shared state. It is reset to an empty string each
        // time before searchazher replaces this screen under the back-stack name "xyz".
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                section_adapter.parentcat_id="";
                searchazher dealers = new searchazher();
                fragmentManager.beginTransaction()
                        .replace(R.id.container, dealers)
                        .addToBackStack("xyz")
                        .commit();
            }
        });
        // client stays "" for a guest and holds the user id only when logged in.
        if (SharedPrefManager.getInstance(context).isLoggedIn())
            client = SharedPrefManager.getInstance(context).getUser().getId();

        //////////////toolbar/////////////
        back = toolbar.getRootView().findViewById(R.id.back);
        getcat();


        // typeface is chosen by language: "en" gives tajawalbold, "ar" gives bein_black, and any
        // other value leaves it null.
        lang = SharedPrefManager.getInstance(context).getLang();
        if (lang.equals("en"))
            typeface = ResourcesCompat.getFont(context, R.font.tajawalbold);

        if (lang.equals("ar"))
            typeface = ResourcesCompat.getFont(context, R.font.bein_black);



        return view;
    }
    ///////////////////////header///////////////
    Toolbar toolbar;
    TextView title;
    ImageButton search;
    ImageButton back;
    @BindView(R.id.aarw)
    ImageView aarw;
    String client="";
    /**
     * Fetches the home data asynchronously. For a guest, user_id is "", so the same request serves
     * both cases, and the reply is applied only when the body is non-null and isSuccess() is true.
     */
    public void getcat() {


        String user_id = "";
        if (SharedPrefManager.getInstance(context).isLoggedIn())
            user_id = SharedPrefManager.getInstance(context).getUser().getId();


        Api_Service api_service = Config.getClient().create(Api_Service.class);
        api_service.get_h(SharedPrefManager.getInstance(context).getLang(),user_id).enqueue(new Callback<homeresponcee2>() {
            @Override
            public void onResponse(Call<homeresponcee2> call, Response<homeresponcee2> response) {

                homeresponcee2 catResponse = response.body();
                // Any reply ends the loading, whatever it holds.
                progressBar.setVisibility(View.GONE);

                if (catResponse != null) {
                    if (catResponse.isSuccess()) {


                        // Each list is shown only if it is non-empty: ads fill the slider, and
                        // categories fill the grid and reveal vv. vvv becomes visible on any
                        // successful reply, even when both lists are empty.
                        if (catResponse.getPayload().getAds().size()>0) {
                            System.out.println("dd555555555");
                            slider.setVisibility(View.VISIBLE);
                            MainSliderAdapter adapter = new MainSliderAdapter(context, catResponse.getPayload().getAds());
                            slider.setSliderAdapter(adapter);
                        }
                        if (catResponse.getPayload().getCategories().size()>0){


                            section_adapter section_adapter = new section_adapter(context, catResponse.getPayload().getCategories(),0);

                            // Three columns per row; for example, seven categories lay out as rows
                            // of 3, 3 and 1.
                            GridLayoutManager gridLayoutManager =
                                    new GridLayoutManager(context, 3);
                            recycler.setLayoutManager(gridLayoutManager);
                            recycler.setItemAnimator(new DefaultItemAnimator());
                            recycler.setAdapter(section_adapter);

                            vv.setVisibility(View.VISIBLE);
                        }



                        vvv.setVisibility(View.VISIBLE);




                    }
                }
            }

            @Override
            public void onFailure(Call<homeresponcee2> call, Throwable t) {
                // A failure ends the loading and tells the user to try again.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(context, context.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                Log.d("erooorr",t.toString());
            }
        });







    }

}
