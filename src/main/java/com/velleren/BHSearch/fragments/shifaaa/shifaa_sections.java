/*
 * Shows the sections screen. onCreateView binds views through ButterKnife, sets the activity
 * toolbar title and starts getcat, which fetches categories for the saved language and, on
 * success, lays them out in a three-column grid while swapping the progress bar for the content.
 * Clicks reach onViewClicked: the medical row opens medical_facility, and the search icon runs
 * search_meathod with the typed text. A successful search stores the results and the search key in
 * static fields of doctors, filter_pop_fregmant and shome, then replaces the container with a new
 * doctors fragment. Both network calls are asynchronous Retrofit callbacks that touch the bound
 * views when they return.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.cateshifaa;
import com.velleren.BHSearch.Beans.doctor_response;
import com.velleren.BHSearch.Beans.search_model;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.adapters.section_adapter;
import com.velleren.BHSearch.dialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class shifaa_sections extends Fragment {

    String lang;
    View view;
    AppCompatActivity activity;
    Context context;
    FragmentManager fragmentManager;
    /**
     * Arrow image, turned around in onCreateView when the language is English.
     */
    @BindView(R.id.aarw)
    ImageView aarw;
    @BindView(R.id.medical_Rel)
    RelativeLayout medical_Rel;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.search_rel)
    CardView search_rel;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.search_icon)
    ImageView search_icon;
    /**
     * Content area that getcat makes visible only once categories arrive with success 1.
     */
    @BindView(R.id.c)
    RelativeLayout c;
    /**
     * Progress bar shown while categories load; getcat hides it on a successful response or on a
     * failure.
     */
    @BindView(R.id.pp)
    ProgressBar pp;
    ConnectionDetection connectionDetection;

    Toolbar toolbar;
    TextView title;
    /**
     * Page number for search_meathod. Nothing in this class assigns it, so as an int field it
     * stays 0 and every search sends page "0".
     */
    int page_num;

    public static shifaa_sections newInstance(String param1, String param2) {
        shifaa_sections fragment = new shifaa_sections();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public shifaa_sections() {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_shifaa_sections, container, false);
        // Binding must come before getcat and the rotation below, because both use the annotated
        // fields that this call fills.
        ButterKnife.bind(this, view);

        context = getContext();
        activity = (AppCompatActivity) getActivity();
        fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction();
        connectionDetection = new ConnectionDetection(context);
        lang= SharedPrefManager.getInstance(activity).getLang();


        toolbar = getActivity().findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.title);
        title.setText(getResources().getString(R.string.sections));
        // getcat returns at once and its callback fills the grid later, so the views it touches
        // must already be bound.
        getcat();
        toolbar = getActivity().findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.title);
        title.setText(getResources().getString(R.string.sections));
        // Only "en" turns the arrow 180 degrees, and any other language keeps the layout's
        // orientation; a null lang would throw here.
        if (lang.equals("en")){
            aarw.setRotation(180);
        }

        return view;
    }

    /**
     * One handler serves both bound clicks, and the view id picks the action.
     */
    @OnClick({R.id.medical_Rel,R.id.search_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.medical_Rel:
                medical_facility medical=new medical_facility();
                // Replacing the shared container and adding to the back stack lets Back return to
                // this screen.
                fragmentManager.beginTransaction().replace(R.id.container,medical)
                        .addToBackStack("xyz").commit();
                break;
            case R.id.search_icon:
                // Sends empty category and region ids, so only the typed key narrows the search.
                // The client id comes from the saved user, so a stored user is needed.
                search_meathod(search_rel,"","",search.getText().toString(), SharedPrefManager.getInstance(activity).getUser().getId(),lang, String.valueOf(page_num));

                break;
        }
    }




    /**
     * Loads categories in the saved language. The progress bar stays until a response with success
     * 1 arrives. A null body or another success value leaves it showing; a failure hides it and
     * shows a message.
     */
    public void getcat() {
        Api_Service api_service = Config.getClient().create(Api_Service.class);
        api_service.get_cate(SharedPrefManager.getInstance(context).getLang()).enqueue(new Callback<cateshifaa>() {

            @Override
            public void onResponse(Call<cateshifaa> call, Response<cateshifaa> response) {
                cateshifaa categories = response.body();
                if (categories != null) {
                    if (categories.getSuccess() == 1) {
                        section_adapter adapter = new section_adapter(context, categories.getProduct(),0);
                        // Three columns per row; for example, 7 categories fill rows of 3, 3 and
                        // 1.
                        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 3);
                        recycler.setLayoutManager(mLayoutManager);
                        recycler.setItemAnimator(new DefaultItemAnimator());
                        recycler.setAdapter(adapter);
                        // Only this success path hides the progress bar and shows the content area
                        // c.
                        pp.setVisibility(View.GONE);
                        c.setVisibility(View.VISIBLE);

                    }

                }
            }

            @Override
            public void onFailure(Call<cateshifaa> call, Throwable t) {
                pp.setVisibility(View.GONE);
                // Uses the fragment's root view as the anchor for the error dialog.
                dialog.dialog(context, context.getResources().getString(R.string.errortryagain), view);
            }
        });
    }
    /**
     * view_all only anchors the dialogs. The other parameters are copied as given into a
     * search_model that is passed to search_home.
     */
    private void search_meathod(View view_all,String category_id,String region_id,String search_key,String client_id,String lang,String page) {

        // Without a connection no request is made, and a network error dialog is shown instead.
        if (connectionDetection.isConnected()) {
            final Api_Service api = Config.getClient().create(Api_Service.class);
            search_model model=new search_model();
            model.setCategory_id(category_id);
            model.setRegion_id(region_id);
            model.setSearch_key(search_key);
            model.setClient_id(client_id);
            model.setLang(lang);
            model.setPage(page);

            api.search_home(model).enqueue(new Callback<doctor_response>() {

                @Override
                public void onResponse(Call<doctor_response> call, Response<doctor_response> response) {

                    doctor_response item = response.body();
                    if (item != null) {
                        // A null body, a success value other than 1 or a null product list leaves
                        // the screen unchanged and shows no message.
                        if (item.getSuccess() == 1) {
                            if (item.getProduct() != null) {
                                // doctors runs its own search: flag 4 with shome.se makes it this same one.
                                doctors.doctor_models=(item.getProduct());
                                filter_pop_fregmant.flagfilter = 4;
                                shome.se = search_key;
                                System.out.println("hereesearch");

                                 doctors doctor=new  doctors();
                                // commitAllowingStateLoss lets the replace go through even if the
                                // response arrives after the activity has saved its state, where
                                // commit would throw.
                                fragmentManager.beginTransaction().replace(R.id.container,doctor)
                                        .addToBackStack("xyz").commitAllowingStateLoss();

                            }
                        }


                    }



                }

                @Override
                public void onFailure(Call<doctor_response> call, Throwable t) {
                    // The message comes straight from the Throwable, which may have none.
                    dialog.dialog(context,t.getMessage(),view_all);
                }
            });
        }
        else{
            dialog.dialog(context,getResources().getString(R.string.networkerror),view_all);
        }
    }

    }
