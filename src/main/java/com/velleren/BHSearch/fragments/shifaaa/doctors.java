/*
 * Loads a paged list of doctors from the search_home endpoint and shows it in a RecyclerView
 * through doctor_pagination_adapter. The static flag filter_pop_fregmant.flagfilter chooses the
 * request: 0 searches by the selected category and region, 1 applies the filter values stored in
 * filter_pop_fregmant, 2 applies sort.sortval, and 4 searches by the text in shome.se.
 * onCreateView fetches the first page for the current flag, and the adapter's pagination listener
 * repeats the same choice for each later page, resetting the flag to 0 once paging finishes. The
 * buttons open the filter, sort and map screens or start a text search.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.doctor_model;
import com.velleren.BHSearch.Beans.doctor_response;
import com.velleren.BHSearch.Beans.search_model;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.activities.firstActivity;
import com.velleren.BHSearch.activities.secondActivity;
import com.velleren.BHSearch.adapters.doctor_pagination_adapter;
import com.velleren.BHSearch.dialog;
import com.softrunapps.paginatedrecyclerview.PaginatedAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class doctors extends Fragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.search_rel)
    CardView search_rel;
    @BindView(R.id.search_icon)
    ImageView search_icon;
    @BindView(R.id.oranize_rel)
    CardView oranize_rel;
    @BindView(R.id.map_rel)
    CardView map_rel;
    @BindView(R.id.filter_rel)
    CardView filter_rel;
    @BindView(R.id.search)
    EditText search;
    View view;
    Context context;
    ConnectionDetection connectionDetection;
    FragmentManager fragmentManager;
    TextView title;
    Toolbar toolbar;
    String lang;
    AppCompatActivity activity;
    /**
     * Replaced on each text search; the response callbacks read this field when they run, so
     * results go to whichever adapter is current at that moment.
     */
    doctor_pagination_adapter mAdapter;
    /**
     * Kept so that a text search can attach the same listener to its fresh adapter.
     */
    PaginatedAdapter.OnPaginationListener pager;
    /**
     * Static and overwritten by each page that comes back, so it holds only the latest page, not
     * the accumulated list.
     */
    public static ArrayList<doctor_model>doctor_models;

    /**
     * Filled from getDoctors_count_all on each successful response and passed to setPageSize.
     */
    int all_pages;
    /**
     * Page number for the first request; later pages take their number from the adapter's
     * onNextPage.
     */
    int page=1;

    public doctors() {
        // Required empty public constructor
    }


    public static doctors newInstance(String param1, String param2) {
        doctors fragment = new doctors();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_doctors, container, false);
        ButterKnife.bind(this, view);

        context = getContext();
        activity = (AppCompatActivity) getActivity();
        fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction();

        connectionDetection = new ConnectionDetection(context);

        lang = SharedPrefManager.getInstance(activity).getLang();

        toolbar = getActivity().findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.title);

        // As in doctor_map, secondActivity.cate_selected must already be set or this line fails.
        title.setText(secondActivity.cate_selected.getName());


        // Only flags 0, 1, 2 and 4 create mAdapter, and setOnPaginationListener below needs one of
        // these branches to have run.
        if (filter_pop_fregmant.flagfilter == 1) {
            System.out.println("kdkdkd1");
            mAdapter = new doctor_pagination_adapter(context);
            search_meathod_filter(view, "", "", "",
                    SharedPrefManager.getInstance(activity).getUser().getId(), lang,String.valueOf(page));
        }


        else if(filter_pop_fregmant.flagfilter==2){
            mAdapter = new doctor_pagination_adapter(context);
            System.out.println("kdkdkd2");
            search_meathod_sort(view,"","","",
                    SharedPrefManager.getInstance(activity).getUser().getId(),lang,String.valueOf(page));
        }
        else if(filter_pop_fregmant.flagfilter==4){
            System.out.println("kdkdkd4");
            mAdapter = new doctor_pagination_adapter(context);
            // The text search passes search_rel, not the root view, as the view handed to
            // dialog.dialog.
            search_meathod(search_rel, "", "", shome.se, SharedPrefManager.getInstance(activity).getUser().getId(), lang, String.valueOf(page));
        }

        else if (filter_pop_fregmant.flagfilter == 0) {
            System.out.println("kdkdkd0");

            mAdapter = new doctor_pagination_adapter(context);
            // With flag 0, the category and region come from the selections held by secondActivity
            // and firstActivity, and the search key is empty.
            search_meathod(view, secondActivity.cate_selected.getCategory_id(), firstActivity.region_selected.getRegion_id(), "", SharedPrefManager.getInstance(activity).getUser().getId(), lang,String.valueOf(page));
        }
        // The requests above only enqueue calls and return, so this listener is attached before
        // any response reaches the adapter.
        mAdapter.setOnPaginationListener(pager = new PaginatedAdapter.OnPaginationListener() {
            // The adapter supplies the page number to load, and each branch sends the same request
            // as for the first page with that number; for example, flag 2 with pageNumber 3 sends
            // a sort request with page "3".
            @Override
            public void onNextPage(final int pageNumber) {
                System.out.println(pageNumber+"idjdjdjjdd");

                if (filter_pop_fregmant.flagfilter == 1) {
                    System.out.println("kdkdkd1");

                    search_meathod_filter(view, "", "", "",
                            SharedPrefManager.getInstance(activity).getUser().getId(), lang,String.valueOf(pageNumber));
                }


                else if(filter_pop_fregmant.flagfilter==2){
                    System.out.println("kdkdkd2");

                    search_meathod_sort(view,"","","",
                            SharedPrefManager.getInstance(activity).getUser().getId(),lang,String.valueOf(pageNumber));
                }
                else if(filter_pop_fregmant.flagfilter==4){
                    System.out.println("kdkdkd4");

                    search_meathod(search_rel, "", "", shome.se, SharedPrefManager.getInstance(activity).getUser().getId(), lang, String.valueOf(pageNumber));
                }

                else  if (filter_pop_fregmant.flagfilter == 0) {
                    System.out.println("kdkdkd0");

                    search_meathod(view, secondActivity.cate_selected.getCategory_id(), firstActivity.region_selected.getRegion_id(), "", SharedPrefManager.getInstance(activity).getUser().getId(), lang,String.valueOf(pageNumber));
                }
            }

            // Flags 1, 2 and 4 go back to 0 when paging ends, so the next time this fragment opens
            // it runs the plain category and region search; flag 0 needs no change.
            @Override
            public void onFinish() {
                if(filter_pop_fregmant.flagfilter==1){
                    System.out.println("doneeee1");

                    filter_pop_fregmant.flagfilter=0;                }
                else if(filter_pop_fregmant.flagfilter==2) {
                    System.out.println("doneeee12");

                    filter_pop_fregmant.flagfilter = 0;
                }
                else if(filter_pop_fregmant.flagfilter==4) {
                    System.out.println("doneeee14");

                    filter_pop_fregmant.flagfilter = 0;
                }
            }
            @Override
            public void onCurrentPage(int pageNumber) {

            }
        });

        return view;
    }

    @OnClick({R.id.filter_rel,R.id.map_rel,R.id.oranize_rel,R.id.search_icon})
    public void onViewClicked(View view) {
        // Every button except search replaces the container and adds the step to the back stack
        // under "xyz", so Back returns to this list.
        switch (view.getId()) {
            case R.id.filter_rel:
                Fragment fragment = new filter_pop_fregmant();
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.container, fragment).addToBackStack("xyz").commit();
                break;
            case R.id.map_rel:
                storesFregment.aofferchosen = new ArrayList<>(); // the doctors list has no offers for the map
                // With the list emptied, doctor_map's loop adds no markers and leaves the camera
                // where it is.
                Fragment fragment2 = new doctor_map();
                FragmentManager fragmentManager2 = activity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction2 = fragmentManager2.beginTransaction();
                fragmentTransaction2.replace(R.id.container, fragment2).addToBackStack("xyz").commit();
                break;
            case R.id.oranize_rel:
                Fragment fragment3 = new sort();
                FragmentManager fragmentManager3 = activity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction3 = fragmentManager3.beginTransaction();
                fragmentTransaction3.replace(R.id.container, fragment3).addToBackStack("xyz").commit();
                break;
            case R.id.search_icon:
                // A fresh adapter starts the search results from empty, and reusing pager keeps
                // onNextPage and onFinish working for the new search.
                mAdapter = new doctor_pagination_adapter(context);
                mAdapter.setOnPaginationListener(pager);
                // Flag 4 with shome.se makes later pages ask for this same text. Passes the page
                // field, which is always 1, so a typed search starts from the first page.
                filter_pop_fregmant.flagfilter = 4;
                shome.se = search.getText().toString();
                search_meathod(search_rel, "", "", shome.se, SharedPrefManager.getInstance(activity).getUser().getId(), lang, String.valueOf(page));
                break;
        }
    }


    /**
     * Builds a search_model from the arguments and posts it asynchronously. When a page holds at
     * least one doctor, the adapter is attached to the recycler, given the total count as its page
     * size and handed that page's items. An empty first page shows the no-results message and an
     * empty later page is ignored; a failed call shows the throwable's message, and with no
     * connection the network error is shown and no request is sent.
     */
    private void search_meathod(final View view, String cat_id, String reg_id, String sear_key, String client_id, String lang, final String page) {
        if (connectionDetection.isConnected()) {
            Api_Service api_service = Config.getClient().create(Api_Service.class);
            search_model model = new search_model();
            model.setCategory_id(cat_id);
            model.setRegion_id(reg_id);
            model.setSearch_key(sear_key);
            model.setClient_id(client_id);
            model.setLang(lang);
            model.setPage(page);
            api_service.search_home(model).enqueue(new Callback<doctor_response>() {
                @Override
                public void onResponse(Call<doctor_response> call, Response<doctor_response> response) {
                    doctor_response item = response.body();
                    // A null body, as Retrofit returns for an error status, or a success value
                    // other than 1, ends the callback silently.
                    if (item != null) {
                        if (item.getSuccess() == 1) {
                            if (item.getProduct() != null) {
                                // Read before the size check, so all_pages is updated even when
                                // the page is empty.
                                all_pages = Integer.valueOf(item.getDoctors_count_all());
                                if (item.getProduct().size() > 0){
                                    doctor_models = item.getProduct();
                                    // Runs on every successful page, which also binds a fresh
                                    // adapter created by a text search to the recycler.
                                    mAdapter.setDefaultRecyclerView(recycler, activity);
                                    mAdapter.setPageSize(all_pages);
                                    onGetDate(doctor_models);

                                } else {
                                    System.out.println("herersearcrnone");

                                    // page is the string sent in the request, so only an empty
                                    // first page shows the dialog.
                                    if (page.equals("1")){
                                        dialog.dialog(context, context.getResources().getString(R.string.norr), view);
                                    }
                                }

                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<doctor_response> call, Throwable t) {

                    dialog.dialog(context, t.getMessage(), view);
                }
            });
        } else {
            dialog.dialog(context, getResources().getString(R.string.networkerror), view);
        }
    }

    /**
     * The single point where page data reaches the adapter; all three searches call it after
     * setting the page size.
     */
    public void onGetDate(List<doctor_model> data) {

        mAdapter.submitItems(data);

    }

    /**
     * Sends the same request as search_meathod plus the gender, sort id, insurance and
     * consultation fee held in filter_pop_fregmant's statics. These are read at call time, so each
     * page uses the filter values current when it is requested.
     */
    private void search_meathod_filter(final View view,String cat_id,String reg_id,String sear_key,String client_id, String lang,final String page){
        if(connectionDetection.isConnected()){
            Api_Service api_service= Config.getClient().create(Api_Service.class);
            search_model model=new search_model();
            model.setCategory_id(cat_id);
            model.setRegion_id(reg_id);
            model.setSearch_key(sear_key);
            model.setClient_id(client_id);
            model.setLang(lang);
            model.setPage(page);
            model.setGender(filter_pop_fregmant.Gender);
            model.setSort_id(filter_pop_fregmant.Sort);
            model.setInsurance_id(filter_pop_fregmant.Insurance);
            model.setConsultation_fee_id(filter_pop_fregmant.Fee);
            System.out.println(filter_pop_fregmant.Gender+filter_pop_fregmant.Sort+filter_pop_fregmant.Insurance+filter_pop_fregmant.Fee);

            api_service.search_home(model).enqueue(new Callback<doctor_response>() {
                @Override
                public void onResponse(Call<doctor_response> call, Response<doctor_response> response) {
                    doctor_response doctor_response = response.body();
                    if (doctor_response != null) {
                        if (doctor_response.getSuccess() == 1) {
                            if (doctor_response.getProduct() != null) {
                                all_pages = Integer.valueOf(doctor_response.getDoctors_count_all());
                                if (doctor_response.getProduct().size()>0){
                                    doctor_models = doctor_response.getProduct();
                                    mAdapter.setDefaultRecyclerView(recycler, activity);
                                    mAdapter.setPageSize(all_pages);
                                    onGetDate(doctor_models);

                                }
                                else {
                                    System.out.println("hererfilternone");
                                    // An empty filtered page sets the flag back to 0, so any later
                                    // onNextPage call runs the plain category and region search
                                    // instead.
                                    filter_pop_fregmant.flagfilter=0;
                                }
                            }

                        }
                    }
                }

                @Override
                public void onFailure(Call<doctor_response> call, Throwable t) {

                    dialog.dialog(context, t.getMessage(), view);
                }
            });
        }else {
            dialog.dialog(context, getResources().getString(R.string.networkerror), view);
        }
    }

    /**
     * Like search_meathod but adds sort.sortval; both callers pass category, region and search key
     * as empty strings.
     */
    private void search_meathod_sort(final View view, String cat_id, String reg_id, String sear_key, String client_id, String lang, final String page){
        if(connectionDetection.isConnected()){
            Api_Service api_service= Config.getClient().create(Api_Service.class);
            search_model model=new search_model();
            model.setCategory_id(cat_id);
            model.setRegion_id(reg_id);
            model.setSearch_key(sear_key);
            model.setClient_id(client_id);
            model.setLang(lang);
            model.setPage(page);
            model.setSort(sort.sortval);
            api_service.search_home(model).enqueue(new Callback<doctor_response>() {
                @Override
                public void onResponse(Call<doctor_response> call, Response<doctor_response> response) {
                    doctor_response doctor_response = response.body();
                    if (doctor_response != null) {
                        if (doctor_response.getSuccess() == 1) {
                            if (doctor_response.getProduct() != null) {
                                all_pages = Integer.valueOf(doctor_response.getDoctors_count_all());
                                if (doctor_response.getProduct().size()>0){
                                    doctor_models = doctor_response.getProduct();
                                    mAdapter.setDefaultRecyclerView(recycler, activity);
                                    mAdapter.setPageSize(all_pages);
                                    onGetDate(doctor_models);

                                }
                                else {
                                    System.out.println("herersortrnone");

                                    // The same reset as in the filter search: later pages fall
                                    // back to the category and region request.
                                    filter_pop_fregmant.flagfilter=0;
                                }
                            }

                        }
                    }
                }

                @Override
                public void onFailure(Call<doctor_response> call, Throwable t) {

                    dialog.dialog(context, t.getMessage(), view);
                }
            });
        }else {
            dialog.dialog(context, getResources().getString(R.string.networkerror), view);
        }
    }
}
