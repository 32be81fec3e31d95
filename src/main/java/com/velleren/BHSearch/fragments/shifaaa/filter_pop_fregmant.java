/*
 * Shows a filter screen for a doctor search: once the view is created it fetches filter options
 * for the current language and fills three lists (insurance, consultation fee, sort), whose
 * adapters report choices back to this fragment. Choices are kept in public static strings Gender,
 * Insurance, Fee and Sort, so they outlive this fragment and any class can read them;
 * search_meathod sends them with a search request. Insurance and fee picks are collected in lists
 * and joined into comma-separated id strings. Apply sets flagfilter to 1 and swaps in a doctors
 * fragment, while clear resets the four strings and reloads a fresh filter screen.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.velleren.BHSearch.Beans.data_responce;
import com.velleren.BHSearch.Beans.doctor_response;
import com.velleren.BHSearch.Beans.search_model;
import com.velleren.BHSearch.Beans.store_model;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.GET_DATA;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.adapters.fees_adapter;
import com.velleren.BHSearch.adapters.insurance_adapter;
import com.velleren.BHSearch.adapters.sort_adapter;
import com.velleren.BHSearch.dialog;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements GET_DATA so the three adapters, which receive this fragment, can report sort,
 * insurance and fee choices; the date, store, category and branch callbacks do nothing here.
 */
public class filter_pop_fregmant extends Fragment implements GET_DATA {

    Context context;
    @BindView(R.id.inusrance_recycler)
    RecyclerView inusrance_recycler;
    @BindView(R.id.pConsultation_recycler)
    RecyclerView pConsultation_recycler;
    @BindView(R.id.Sortby_recycler)
    RecyclerView Sortby_recycler;
    View view;
    Toolbar toolbar;
    TextView title;
    AppCompatActivity activity;
    ConnectionDetection connectionDetection;
    String lang;
    int page_num;
    FragmentManager fragmentManager;
    @BindView(R.id.applay)
    Button applay;
    @BindView(R.id.clear)
    Button clear;
    @BindView(R.id.male)
    RadioButton male;
    @BindView(R.id.female)
    RadioButton female;
    String insurance_name,insurance_id;
    String fees_name,fees_id;
    /**
     * "Male", "Female" or empty for no gender filter; being static, the value is shared by every
     * instance and survives recreating the screen.
     */
    public static String Gender = "";
    /**
     * Comma-separated insurance ids built by get_insurance, empty when none is ticked.
     */
    public static String Insurance = "";
    /**
     * Comma-separated fee ids built by get_fees, empty when none is ticked.
     */
    public static String Fee="";
    /**
     * A single sort id from get_sort, emptied by remov_sort.
     */
    public static String Sort="";
    /**
     * This class only ever sets it, to 1, when Apply is pressed.
     */
    public static int flagfilter;
    /**
     * Insurance items currently ticked, in tick order; the first one starts the joined id string.
     */
    ArrayList<data_mode> chosen;

    /**
     * Fee items currently ticked, used the same way as chosen.
     */
    ArrayList<data_mode>chosen1;

    public filter_pop_fregmant() {
        // Required empty public constructor

    }
    /**
     * Last sort item reported by the adapter, null after remov_sort.
     */
    data_mode data_modeselectl;

    @BindView(R.id.ee)
    ScrollView ee;
    /**
     * Both parameters are ignored; the fragment gets an empty arguments bundle.
     */
    public static filter_pop_fregmant newInstance(String param1, String param2) {
        filter_pop_fregmant fragment = new filter_pop_fregmant();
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
        view = inflater.inflate(R.layout.fragment_filter_pop_fregmant, container, false);
        // Binding must happen before data(), because its callback writes to the bound recycler
        // views and to ee.
        ButterKnife.bind(this, view);
        context = getContext();
        activity = (AppCompatActivity) getActivity();
        // The activity's manager is used so the replace transactions target the activity's
        // container view.
        fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction();
        connectionDetection = new ConnectionDetection(context);

        lang = SharedPrefManager.getInstance(activity).getLang();
        toolbar = getActivity().findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.title);
        title.setText(getResources().getString(R.string.filterby));
        // New lists are made on each view creation, so they start empty even when the static
        // Insurance or Fee strings still hold earlier picks.
        chosen=new ArrayList<>();
        chosen1=new ArrayList<>();
        data();
        return view;
    }

    /**
     * A radio button only sets the gender when it ends up checked; the other button is then
     * unchecked by hand so just one gender stays selected.
     */
    @OnClick({R.id.male, R.id.female, R.id.clear, R.id.applay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.male:
                if (male.isChecked() == true) {
                    Gender = "Male";
                    female.setChecked(false);
                }
                break;
            case R.id.female:
                if (female.isChecked() == true) {
                    Gender = "Female";
                    male.setChecked(false);
                }
                break;
            // Empties all four static filters, then replaces the container with a new filter
            // fragment so the lists and radio buttons are redrawn unselected; the step goes on the
            // back stack as "xyz".
            case R.id.clear:
                Gender = "";
                Insurance = "";
                Fee="";
                Sort="";
                filter_pop_fregmant filter_pop_fregmant = new filter_pop_fregmant();
                fragmentManager.beginTransaction().replace(R.id.container, filter_pop_fregmant).addToBackStack("xyz").commit();
                break;
            // The doctors fragment opened here can read the static filter values set on this
            // screen.
            case R.id.applay:
                flagfilter=1;
                doctors doctors = new doctors();
                fragmentManager.beginTransaction().replace(R.id.container, doctors ).addToBackStack("xyz").commit();
                break;

        }
    }
    /**
     * Posts one search to search_home with the given keys plus the four static filters. On success
     * with a non-null product list it stores the list in doctors.doctor_models and shows a doctors
     * fragment. With no connection, or when the call fails, it shows a dialog tied to the passed
     * view.
     */
    private void search_meathod(final View view, String category_id, String region_id, String search_key, String client_id, String lang, String page) {
        if (connectionDetection.isConnected()) {

            Api_Service service_api = Config.getClient().create(Api_Service.class);
            search_model search_model = new search_model();
            search_model.setCategory_id(category_id);
            search_model.setRegion_id(region_id);
            search_model.setSearch_key(search_key);
            search_model.setClient_id(client_id);
            search_model.setLang(lang);
            search_model.setPage(page);
            search_model.setGender(Gender);
            search_model.setSort_id(Sort);
            search_model.setInsurance_id(Insurance);
            search_model.setConsultation_fee_id(Fee);

            System.out.println(Gender+Sort+Insurance+Fee);

            service_api.search_home(search_model).enqueue(new Callback<doctor_response>() {
                @Override
                public void onResponse(Call<doctor_response> call, Response<doctor_response> response) {
                    doctor_response example = response.body();
                    // A null body, as Retrofit gives for a non-2xx reply, or a success flag other
                    // than 1 leaves the screen unchanged with no message.
                    if (example != null && example.getSuccess() == 1) {
                        if (example.getProduct()!=null) {
                            // The list is handed over through a static field before the fragment
                            // is created, so the new doctors fragment finds it ready.
                            doctors.doctor_models = example.getProduct();
                            doctors doctors = new doctors();
                            fragmentManager.beginTransaction().replace(R.id.container, doctors).addToBackStack("xyz").commit();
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
     * Loads filter options for lang and gives each list an adapter that calls back into this
     * fragment. ee is made visible only after a reply with success 1; any other outcome leaves the
     * lists unfilled.
     */
    public void data() {
        Config.getClient().create(Api_Service.class).getData(lang).
                enqueue(new Callback<data_responce>() {
                    @Override
                    public void onResponse(Call<data_responce> call, Response<data_responce> response) {
                        data_responce body = response.body();
                        if (body != null && body.getSuccess() == 1 ) {
                            insurance_adapter insurance_adapter = new insurance_adapter(context, body.getInsurance(),filter_pop_fregmant.this);
                            // Insurance options appear as a three-column grid; fees and sort below
                            // use single-column vertical lists.
                            GridLayoutManager linearLayoutManager3 = new GridLayoutManager(context,3);
                            inusrance_recycler.setLayoutManager(linearLayoutManager3);
                            inusrance_recycler.setItemAnimator(new DefaultItemAnimator());
                            inusrance_recycler.setAdapter(insurance_adapter);

                            fees_adapter fees_adapter = new fees_adapter(context, body.getConsultation_fee(),filter_pop_fregmant.this);
                            LinearLayoutManager linearLayoutManage4 = new LinearLayoutManager(context);;
                            pConsultation_recycler.setLayoutManager(linearLayoutManage4);
                            pConsultation_recycler.setItemAnimator(new DefaultItemAnimator());
                            pConsultation_recycler.setAdapter(fees_adapter);

                            sort_adapter sort_adapter = new sort_adapter(context, body.getSort(),filter_pop_fregmant.this);
                            LinearLayoutManager linearLayoutManage5 = new LinearLayoutManager(context);;
                            Sortby_recycler.setLayoutManager(linearLayoutManage5);
                            Sortby_recycler.setItemAnimator(new DefaultItemAnimator());
                            Sortby_recycler.setAdapter(sort_adapter);
                            ee.setVisibility(View.VISIBLE);
                        }
                    }
                    // A failed request is dropped without any message, so the option lists stay
                    // unfilled.
                    @Override
                    public void onFailure(Call<data_responce> call, Throwable t) {

                    }
                });
    }
    @Override
    public void get_date_id(appointments_model date_id) {

    }

    @Override
    public void get_storID(store_model store_id) {

    }

    @Override
    public void get_catID(cateshifaa_model cat_id) {

    }

    @Override
    public void remove_ID() {

    }

    @Override
    public void remove_date_id() {

    }

    @Override
    public void remove_storeID() {

    }

    @Override
    public void remove_catID() {

    }

    /**
     * Only one sort is kept: a new pick overwrites the previous id.
     */
    @Override
    public void get_sort(data_mode datamode) {
        data_modeselectl=datamode;
       Sort=datamode.getId();
        System.out.println(Sort+"SortSort");

    }

    @Override
    public void remov_sort() {
        data_modeselectl=null;
        Sort="";
        System.out.println(Sort+"SortSort22");

    }

    /**
     * pos 1 means the item was ticked and is appended; any other value removes entries with a
     * matching id. The id string is then rebuilt from the list: ticking "3" then "7" gives
     * Insurance "3,7", unticking "3" leaves "7", and unticking both gives "".
     */
    @Override
    public void get_insurance(data_mode mode,int pos) {
        if (pos==1) {
            chosen.add(mode);
        }else{
            for (int i = 0; i < chosen.size(); i++) {
                if (chosen.get(i).getId().equals(mode.getId())) {
                    chosen.remove(i);
                }
            }
        }
        // The join starts over on every call, so the string follows the list's current contents
        // and order.
        if (chosen.size()>0) {
            insurance_id=chosen.get(0).getId();
            insurance_name=chosen.get(0).getName();
        }else{
            insurance_id="";
            insurance_name="";
        }
        if (chosen.size()>1) {
            for (int i = 1 ; i < chosen.size(); i++) {
                insurance_id=insurance_id+","+chosen.get(i).getId();
                insurance_name=insurance_name+","+chosen.get(i).getName();
            }
        }
        // insurance_name is built alongside but only the id string is published.
        Insurance=insurance_id;
        System.out.println(Insurance+"Insurance");

    }

    /**
     * Same add-or-remove and join scheme as get_insurance, for fees: ticking "1" then "4" gives
     * Fee "1,4".
     */
    @Override
    public void get_fees(data_mode mode, int pos) {
        if (pos==1) {
            chosen1.add(mode);
        }else{
            for (int i = 0; i < chosen1.size(); i++) {
                if (chosen1.get(i).getId().equals(mode.getId())) {
                    chosen1.remove(i);
                }
            }
        }
        if (chosen1.size()>0) {
            fees_id=chosen1.get(0).getId();
            fees_name=chosen1.get(0).getName();
        }else{
            fees_id="";
            fees_name="";
        }
        if (chosen1.size()>1) {
            for (int i = 1 ; i < chosen1.size(); i++) {
                fees_id=fees_id+","+chosen1.get(i).getId();
                fees_name=fees_name+","+chosen1.get(i).getName();
            }
        }
        Fee=fees_id;
        System.out.println(Fee+"FeeFee");
    }

    @Override
    public void get_ID(Branch_Model.Branch id) {

    }
}
