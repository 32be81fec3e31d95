/*
 * Builds a filter screen where the user picks a region and a category or store before opening the
 * store list. onCreateView reads the "keyforfilter" argument into issubcat, binds the views and
 * sets the toolbar title. It then starts two asynchronous requests: district() fills
 * region_recycler, and subcat() fills type_recycler. The list adapters get this fragment as their
 * GET_DATA listener. The get_ID, get_catID and get_storID handlers store the pick in static fields
 * (selected, storeid, section_adapter.subcat_id), hide the list and show the name in the matching
 * label. The search button swaps in storesFregment without passing arguments, so the picks live
 * only in that static state.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.Branch_Model;
import com.velleren.BHSearch.Beans.appointments_model;
import com.velleren.BHSearch.Beans.cateshifaa_model;
import com.velleren.BHSearch.Beans.data_mode;
import com.velleren.BHSearch.Beans.districts_responce;
import com.velleren.BHSearch.Beans.store_model;
import com.velleren.BHSearch.Beans.store_responce;
import com.velleren.BHSearch.Beans.subcat_responce;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.GET_DATA;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.adapters.regionpopupadapter;
import com.velleren.BHSearch.adapters.section_adapter;
import com.velleren.BHSearch.adapters.storesadapter2;
import com.velleren.BHSearch.adapters.subpopupadapter;
import com.velleren.BHSearch.dialog;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Most GET_DATA callbacks here have empty bodies; only the branch, category and store handlers do
 * anything.
 */
public class filterbhh extends Fragment implements GET_DATA {
    View view;
    Context context;
    AppCompatActivity activity;
    String lang;
    @BindView(R.id.region_recycler)
    RecyclerView region_recycler;
    @BindView(R.id.type_recycler)
    RecyclerView type_recycler;
    @BindView(R.id.typeauto)
    TextView typeauto;
    @BindView(R.id.regionauto)
    TextView regionauto;
    @BindView(R.id.search)
    Button search;
    TextView title;
    Toolbar toolbar;
    FragmentManager fragmentManager;
    /**
     * Holds the chosen category. It is seeded from section_adapter.subcat_obj and replaced by
     * get_catID. When issubcat is false, it is the only entry offered in type_recycler.
     */
    cateshifaa_model cateshifaa_modelselsected;
    ConnectionDetection connectionDetection;
    /**
     * Being static, the picked branch outlives this fragment instance and is shared by every
     * instance.
     */
    public static Branch_Model.Branch selected;
    /**
     * Static id of the store picked through get_storID.
     */
    public static String storeid;
    /**
     * Defaults to true, so the full subcategory list is offered when the fragment has no arguments
     * at all.
     */
    boolean issubcat = true;
    String client = "";
    /**
     * Sent as the page number by subcat1. Nothing in this class changes it, so every request asks
     * for page 1.
     */
    int page = 1;

    public filterbhh() {
        // Required empty public constructor
    }

    /**
     * Both parameters are ignored. The fragment gets an empty Bundle, so getArguments() is
     * non-null but "keyforfilter" is absent; issubcat then becomes false and only the preselected
     * category is offered.
     */
    public static filterbhh newInstance(String param1, String param2) {
        filterbhh fragment = new filterbhh();
        Bundle args = new Bundle();
        fragment.setArguments(args);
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

        if (getArguments() != null) {
            // Bundle.getBoolean returns false for a missing key, which overrides the default of
            // true. For example, a Bundle without "keyforfilter" gives issubcat == false.
            issubcat = getArguments().getBoolean("keyforfilter");
            // The field is seeded only while it is still null. A category chosen earlier via
            // get_catID therefore survives when this view is recreated, for example after
            // returning from the back stack.
            if (cateshifaa_modelselsected == null) {
                cateshifaa_modelselsected = section_adapter.subcat_obj;
                System.out.println(section_adapter.subcat_obj + "kwkwkwkw");
            }
        }
        System.out.println(issubcat + "issubcatissubcat");
        view = inflater.inflate(R.layout.fragment_filterbh, container, false);
        ButterKnife.bind(this, view);
        context = getContext();
        activity = (AppCompatActivity) getActivity();
        // The activity's fragment manager is kept so the search click can replace R.id.container.
        fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction();
        connectionDetection = new ConnectionDetection(context);
        lang = SharedPrefManager.getInstance(activity).getLang();

        // The title lives in the activity's toolbar, not in this fragment's layout. If the
        // activity has no R.id.toolbar, findViewById returns null and the next line throws.
        toolbar = getActivity().findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.title);
        title.setText(getResources().getString(R.string.Filter));

        // Both requests run at the same time, and Retrofit delivers their callbacks on the main
        // thread in whatever order the responses arrive. Each one fills its own RecyclerView, so
        // the order does not matter.
        district();
        subcat();

        return view;

    }

    @OnClick({R.id.regionauto, R.id.search, R.id.typeauto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.regionauto:
                // The list stays visible until a pick reaches get_ID, which hides it again.
                region_recycler.setVisibility(View.VISIBLE);
                break;
            case R.id.search:

                storesFregment homeFregment = new storesFregment();
                // The transaction is added to the back stack as "xyz", so Back returns to this
                // filter. storesFregment gets no arguments, so the choices made here exist only in
                // the static fields.
                fragmentManager.beginTransaction().replace(R.id.container, homeFregment).addToBackStack("xyz").commit();
                break;
            case R.id.typeauto:
                System.out.println("KDKDKDK");
                type_recycler.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Requests up to 20 stores on page `page` for the category pair held in
     * section_adapter.parentcat_id and subcat_id. It shows them in type_recycler through
     * storesadapter2, whose listener is this fragment; get_storID handles a picked store.
     */
    public void subcat1() {
        if (connectionDetection.isConnected()) {
            Api_Service api_service = Config.getClient().create(Api_Service.class);
            api_service.get_stores("Bearer " + SharedPrefManager.getInstance(context).get_token(),
                    section_adapter.parentcat_id, section_adapter.subcat_id, lang, "", "", 20, page).enqueue(new Callback<store_responce>() {

                @Override
                public void onResponse(Call<store_responce> call, Response<store_responce> response) {

                    // Retrofit gives a null body for non-2xx responses, and that case falls
                    // through to parsing the error body.
                    store_responce responce = response.body();
                    if (responce != null) {
                        if (responce.isSuccess()) {
                            // An empty payload shows the server's msg in a dialog. A body with
                            // success false shows nothing.
                            if (responce.getPayload().size() > 0) {

                                storesadapter2 adapter = new storesadapter2(context, responce.getPayload(), filterbhh.this);
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
                                type_recycler.setLayoutManager(mLayoutManager);
                                type_recycler.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
                                type_recycler.setItemAnimator(new DefaultItemAnimator());
                                type_recycler.setAdapter(adapter);

                            } else {
                                Log.d("storessssss", responce.getPayload().size() + "  " + responce.isSuccess());
                                dialog.dialog(context, responce.getMsg(), view);
                            }
                        }
                    } else {
                        try {
                            // The error body must be JSON with a "msg" key. If it cannot be read
                            // or parsed, the exception is only printed and the user sees nothing.
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            dialog.dialog(context, jObjError.getString("msg"), view);

                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<store_responce> call, Throwable t) {
                    // Reached on network or conversion failures, where no HTTP response exists; a
                    // generic retry message is shown.
                    Toast.makeText(activity, activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Fetches the subcategories of section_adapter.parentcat_id in the current language, passing
     * an empty string for the third argument. It fills type_recycler from the result.
     */
    public void subcat() {
        if (connectionDetection.isConnected()) {
            Api_Service api_service = Config.getClient().create(Api_Service.class);
            api_service.get_subcat("Bearer " + SharedPrefManager.getInstance(context).get_token(),
                    section_adapter.parentcat_id, "", lang).enqueue(new Callback<subcat_responce>() {
                @Override
                public void onResponse(Call<subcat_responce> call, Response<subcat_responce> response) {

                    subcat_responce responce = response.body();

                    if (responce != null) {
                        // Nothing is shown when success is false or the payload is empty.
                        if (responce.isSuccess() && responce.getPayload().size() > 0) {
                            // With issubcat true, the user can pick any subcategory from the
                            // response. With it false, the response only gates display and the
                            // list holds just cateshifaa_modelselsected. For example, opening via
                            // newInstance offers a single entry taken from
                            // section_adapter.subcat_obj.
                            if (issubcat) {
                                subpopupadapter adapter = new subpopupadapter(context, responce.getPayload(), filterbhh.this);
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
                                type_recycler.setLayoutManager(mLayoutManager);
                                type_recycler.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
                                type_recycler.setItemAnimator(new DefaultItemAnimator());
                                type_recycler.setAdapter(adapter);
                            } else {
                                ArrayList<cateshifaa_model> list = new ArrayList<>();
                                list.add(cateshifaa_modelselsected);
                                subpopupadapter adapter = new subpopupadapter(context, list, filterbhh.this);

                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
                                type_recycler.setLayoutManager(mLayoutManager);
                                type_recycler.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
                                type_recycler.setItemAnimator(new DefaultItemAnimator());
                                type_recycler.setAdapter(adapter);
                            }
                        }
                    } else {
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            dialog.dialog(context, jObjError.getString("msg"), view);

                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<subcat_responce> call, Throwable t) {
                    // Shows the throwable's own message rather than a string resource.
                    Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getContext(), activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the districts for the current language. Unlike the other requests, it sends no
     * bearer token.
     */
    public void district() {
        if (connectionDetection.isConnected()) {
            Api_Service api_service = Config.getClient().create(Api_Service.class);
            api_service.districts(lang).enqueue(new Callback<districts_responce>() {
                @Override
                public void onResponse(Call<districts_responce> call, Response<districts_responce> response) {
                    districts_responce responce = response.body();

                    if (responce != null) {
                        // An empty or unsuccessful result leaves region_recycler without an
                        // adapter, so showing it reveals an empty list.
                        if (responce.isSuccess() && responce.getPayload().size() > 0) {

                            regionpopupadapter adapter = new regionpopupadapter(context, responce.getPayload(), filterbhh.this);
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
                            region_recycler.setLayoutManager(mLayoutManager);
                            region_recycler.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
                            region_recycler.setItemAnimator(new DefaultItemAnimator());
                            region_recycler.setAdapter(adapter);
                        }
                    } else {
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            dialog.dialog(context, jObjError.getString("msg"), view);

                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<districts_responce> call, Throwable t) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getContext(), activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles a picked branch. It stores the branch in the static `selected`, collapses the region
     * list and shows the name in regionauto.
     */
    @Override
    public void get_ID(Branch_Model.Branch branch) {
        selected = branch;
        System.out.println(selected.getName() + "kdkdkdkdk");
        region_recycler.setVisibility(View.GONE);
        regionauto.setText(selected.getName());
    }

    /**
     * Handles a picked category. It also writes the id into section_adapter.subcat_id, so a later
     * subcat1 call queries stores in that category.
     */
    @Override
    public void get_catID(cateshifaa_model model) {
        cateshifaa_modelselsected = model;
        section_adapter.subcat_id = cateshifaa_modelselsected.getId();
        System.out.println(cateshifaa_modelselsected.getName() + "kdkdkdkdk");
        type_recycler.setVisibility(View.GONE);
        typeauto.setText(cateshifaa_modelselsected.getName());
    }

    @Override
    public void remove_ID() {

    }

    @Override
    public void remove_catID() {

    }

    @Override
    public void get_date_id(appointments_model date) {
    }

    @Override
    public void remove_date_id() {

    }

    @Override
    public void remov_sort() {

    }

    /**
     * Shares type_recycler and typeauto with the category picker, so a picked store's name
     * replaces the category label in the same field.
     */
    @Override
    public void get_storID(store_model model) {
        storeid = model.getId();
        System.out.println(model.getName() + "kdkdkdkdk");
        type_recycler.setVisibility(View.GONE);
        typeauto.setText(model.getName());
    }

    @Override
    public void remove_storeID() {

    }

    @Override
    public void get_sort(data_mode model) {
    }

    @Override
    public void get_insurance(data_mode model, int from) {

    }

    @Override
    public void get_fees(data_mode model, int from) {

    }
}
