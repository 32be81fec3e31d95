/*
 * Shows pages of centers for the section in card_cat_id, in a list or a grid chosen by the static
 * grid flag, fetching each page from the cardmedicalacilities endpoint. onCreateView reads the
 * language, login id and last known location, then requests page 1. After that, each adapter's
 * pagination listener calls getcenter for the next page, and each response goes to whichever
 * adapter grid selects. The search icon swaps in fresh adapters and keeps the typed text so later
 * pages repeat it, while the list, grid, map and sort controls replace this fragment in
 * R.id.container and share state through static fields here and in sort2, storesFregment and
 * shifa_Card_home.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.cardesection_model;
import com.velleren.BHSearch.Beans.cardmedicalacilities_responce;
import com.velleren.BHSearch.Beans.center_model;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.adapters.card_center_adapter;
import com.velleren.BHSearch.adapters.card_center_adapter2;
import com.velleren.BHSearch.dialog;
import com.softrunapps.paginatedrecyclerview.PaginatedAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class shifa_card_center extends Fragment {

    View view;
    AppCompatActivity activity;
    Context context;
    ImageButton back;
    Toolbar toolbar;
    FragmentManager fragmentManager;
    TextView title;
    /**
     * Toolbar title used whenever shifa_Card_home.flagmedical is not 1; this class only reads it.
     */
    public static String sname;
    /**
     * Overwritten by the products of each non-empty page from either request, so it holds only the
     * latest page, not every page loaded.
     */
    public static ArrayList<center_model> centers;
    card_center_adapter mAdapter;
    card_center_adapter2 mAdapter2;
    PaginatedAdapter.OnPaginationListener pager, pager2;
    /**
     * The text of the last search, which its later pages send too.
     */
    String search_key = "";
    /**
     * Sent as section_id with every request; this class reads it but never assigns it.
     */
    public static String card_cat_id;
    ConnectionDetection connectionDetection;
    ArrayList<center_model> product;
    /**
     * The logged-in user's id, or empty when no one is logged in; sent as client_id.
     */
    String client = "";
    /**
     * Never changed in this class, so the first request and every search ask for page 1. Later
     * pages come from the listeners' own page argument.
     */
    int page = 1;
    String lang;
    /**
     * 1 selects the grid adapter and icons; any other value, including the default 0, selects the
     * list. Being static, it carries the last choice into a newly created instance.
     */
    public static int grid;
    /**
     * Taken from count_all of the latest non-empty response; only in list mode is it passed to
     * mAdapter.setPageSize.
     */
    int all_pages;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    LocationManager locationManager;

    private boolean isGPSEnabled;
    private boolean isNetworkEnabled;

    /**
     * Passed to requestLocationUpdates as the minimum distance in metres between updates. The time
     * constant below is the minimum interval in milliseconds, so 5000 is five seconds.
     */
    public static final int LOCATION_UPDATE_MIN_DISTANCE = 10;
    public static final int LOCATION_UPDATE_MIN_TIME = 5000;

    /**
     * Coordinates sent with every request. They stay empty strings when neither permission is
     * granted or no last known fix exists.
     */
    String latti="",longi="";

    @BindView(R.id.listicon)
    ImageView listicon;
    @BindView(R.id.girdeicon)
    ImageView girdeicon;
    @BindView(R.id.map1)
    ImageView map1;

    @BindView(R.id.oranize_rel)
    CardView oranize_rel;
    public shifa_card_center() {
        // Required empty public constructor
    }
    public static shifa_card_center newInstance(String catId,String desc) {

        shifa_card_center fragment = new shifa_card_center();
        Bundle args = new Bundle();
        // Set arguments
        fragment.setArguments(args);
        return fragment;
    }
    @BindView(R.id.recyclercard)
    RecyclerView recycler;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_shifa_card_center, container, false);
        // Fills the @BindView fields and wires onViewClicked, so it must run before any of them,
        // such as map1 or listicon below, is touched.
        ButterKnife.bind(this, view);
        context = getContext();
        activity = (AppCompatActivity) getActivity();

        fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction();

        connectionDetection = new ConnectionDetection(context);
        lang=SharedPrefManager.getInstance(activity).getLang();
        // The toolbar, back button and title belong to the host activity's layout, not to this
        // fragment's view.
        toolbar = getActivity().findViewById(R.id.toolbar);
        back=toolbar.getRootView().findViewById(R.id.back);
        title=toolbar.findViewById(R.id.title);
        back.setVisibility(View.VISIBLE);

        // Any language other than "ar" gets the map drawable.
        if(lang.equals("ar")){
            map1.setImageDrawable(context.getResources().getDrawable(R.drawable.mapa));

        }else {
            map1.setImageDrawable(context.getResources().getDrawable(R.drawable.map));

        }

        // When flagmedical is 1 the title comes from shifa_Card_home.ee instead of sname.
        if (shifa_Card_home.flagmedical==1) {
            title.setText(shifa_Card_home.ee);
        }else {
            title.setText(sname);

        }

        if (SharedPrefManager.getInstance(context).isLoggedIn()) {
            client = SharedPrefManager.getInstance(context).getUser().getId();

        }
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        // The icons mirror the mode the response handler will use, since both read the same static
        // grid.
        if (grid==1){
            listicon.setImageDrawable(context.getResources().getDrawable(R.drawable.listun));
            girdeicon.setImageDrawable(context.getResources().getDrawable(R.drawable.gridselect));

        }
        else {
            listicon.setImageDrawable(context.getResources().getDrawable(R.drawable.listselct));
            girdeicon.setImageDrawable(context.getResources().getDrawable(R.drawable.gridun));
        }
        // Runs before the first request so that any last known fix is already in latti and longi
        // when page 1 is sent; fixes that arrive later are not copied into them.
        getLocation();
        // Both adapters are created, but each response fills only the one that grid selects.
        mAdapter = new card_center_adapter(context);
        mAdapter2 = new card_center_adapter2(context);

        // Retrofit delivers the reply later on the main thread, after this method returns, so both
        // listeners are set by the time page 1 is handled.
        getcenter(page);
        mAdapter.setOnPaginationListener(pager = new PaginatedAdapter.OnPaginationListener() {
            @Override
            public void onCurrentPage(int page) {

                // Only the list adapter's listener hides the progress bar; the grid listener
                // leaves it as it is.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onNextPage(int page) {
                System.out.println(page+"idjdjdjjdd");
                // The page number comes from the adapter, not from the page field; getcenter sends
                // it with the current search_key and sort.
                getcenter(page);

            }

            @Override
            public void onFinish() {

            }
        });
        mAdapter2.setOnPaginationListener(pager2 = new PaginatedAdapter.OnPaginationListener() {

            @Override
            public void onNextPage(int page) {
                System.out.println(page+"idjdjdjjdd");
                getcenter(page);

            }

            @Override
            public void onCurrentPage(int page) {

            }

            @Override
            public void onFinish() {

            }
        });
        return view;
    }

    @OnClick({R.id.listicon, R.id.girdeicon, R.id.oranize_rel, R.id.search_icon,R.id.map1})
    public void onViewClicked(View view) {
        // Every branch except search leaves this screen. List and grid replace it with a new
        // instance of this class, which starts again from page 1 with an empty search key.
        switch (view.getId()) {
            case R.id.listicon:
                listicon.setImageDrawable(context.getResources().getDrawable(R.drawable.listselct));
                girdeicon.setImageDrawable(context.getResources().getDrawable(R.drawable.gridun));
                // Set before the new instance is created because its onCreateView reads this
                // static flag to pick its icons and adapter.
                grid=0;
                FragmentManager fragmentManager2 = activity.getSupportFragmentManager();
                shifa_card_center xx2 = new shifa_card_center();
                // addToBackStack lets Back return to the screen in the previous mode.
                fragmentManager2.beginTransaction().replace(R.id.container, xx2).addToBackStack("xyz").commit();
                break;
            case R.id.girdeicon:
                listicon.setImageDrawable(context.getResources().getDrawable(R.drawable.listun));
                girdeicon.setImageDrawable(context.getResources().getDrawable(R.drawable.gridselect));
                grid=1;

                FragmentManager fragmentManager3 = activity.getSupportFragmentManager();
                shifa_card_center xx = new shifa_card_center();
                fragmentManager3.beginTransaction().replace(R.id.container, xx).addToBackStack("xyz").commit();
                break;
            case R.id.map1:
                storesFregment.aofferchosen = new ArrayList<>();
                // Takes the offers from the adapter the current mode fills. For example, with two
                // loaded centers holding 3 and 2 offers, aofferchosen ends up with 5 entries
                // before doctor_map opens.
                PaginatedAdapter<center_model, ?> listed = grid == 1 ? mAdapter2 : mAdapter;
                for (int i = 0; i < listed.getItemCount(); i++) storesFregment.aofferchosen.addAll(listed.getItem(i).getOffers());
                FragmentManager fragmentManagerr = activity.getSupportFragmentManager();
                doctor_map fragment4 = new doctor_map();
                fragmentManagerr.beginTransaction().replace(R.id.container, fragment4).addToBackStack("xyz").commit();

                break;
            case R.id.oranize_rel:
                FragmentManager fragmentManager4 = activity.getSupportFragmentManager();
                sort2 sort = new sort2();
                // Each request reads sort2.SORTVAl when it is built, so a choice made there
                // applies to requests sent after it.
                fragmentManager4.beginTransaction().replace(R.id.container, sort).addToBackStack("xyz").commit();
                break;
            case R.id.search_icon:
                // A search starts new lists that page on like the first ones.
                mAdapter = new card_center_adapter(context);
                mAdapter.setOnPaginationListener(pager);
                mAdapter2 = new card_center_adapter2(context);
                mAdapter2.setOnPaginationListener(pager2);
                search_key = search.getText().toString();

               // The first page of results goes through search_meathod with the page field, which
               // is 1. Its reply attaches the new adapter to recycler.
               search_meathod(String.valueOf(page),search.getText().toString());

                break;

        }
    }

    /////search
    @BindView(R.id.search_rel)
    CardView search_rel;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.search_icon)
    ImageView search_icon;

    /**
     * Requests one page for the current section, location, client, sort and last search. When
     * offline nothing is sent and the network error dialog is shown instead.
     */
    private void getcenter(int page2) {
        // Only the offline case is decided here; a call that fails after being sent reaches
        // onFailure instead.
        if (connectionDetection.isConnected()) {
            Api_Service apiService = Config.getClient().create(Api_Service.class);
            cardesection_model login = new cardesection_model();
            login.setLang(lang);
            System.out.println(lang + "kddddddddddddkk");
            login.setPage(String.valueOf(page2));
            login.setSection_id(card_cat_id);
            login.setLoca_lat(latti);
            login.setLoca_long(longi);
            login.setClient_id(client);
            login.setSort(sort2.SORTVAl);
            login.setSearch_key(search_key);
            System.out.println(page2);
            apiService.cardmedicalacilities(login).enqueue(new Callback<cardmedicalacilities_responce>() {
                @Override
                public void onResponse(Call<cardmedicalacilities_responce> call, Response<cardmedicalacilities_responce> response) {

                    // A null body, a success value other than 1, a null product list or an empty
                    // one all leave the shown list untouched and show no message.
                    cardmedicalacilities_responce cardmedicalacilities = response.body();
                    if (cardmedicalacilities != null) {
                        if (cardmedicalacilities.getSuccess() == 1) {
                            if (cardmedicalacilities.getProduct() != null) {
                                product = cardmedicalacilities.getProduct();
                                System.out.println(product.size()+"roduct.sizeroduct.size");
                                if (product.size() > 0) {
                                    // Updated on every non-empty page, so it always reflects the
                                    // latest response.
                                    all_pages = Integer.valueOf(cardmedicalacilities.getCount_all());
                                    centers = cardmedicalacilities.getProduct();
                                    // Each page attaches the chosen adapter to recycler again
                                    // before its items are submitted.
                                    if (grid==1){
                                        mAdapter2.setDefaultRecyclerView2(recycler, activity);
                                        onGetDate2(product);
                                    }
                                    else { mAdapter.setDefaultRecyclerView(recycler,activity);
                                        // Only the list adapter gets a page size; the grid adapter
                                        // is given none here.
                                        mAdapter.setPageSize(all_pages);
                                        onGetDate(product);}

                                }
                            }

                        }



                    }

                }

                @Override
                public void onFailure(Call<cardmedicalacilities_responce> call, Throwable t) {
                    // Network or parsing failures show the throwable's message in the dialog.
                    dialog.dialog(context, t.getMessage(), view);
                }
            });
        } else {
            dialog.dialog(context, getResources().getString(R.string.networkerror), view);
        }
    }

    /**
     * Passes a fetched page to the list adapter; onGetDate2 does the same for the grid adapter.
     */
    public void onGetDate(List<center_model> items) {
        mAdapter.submitItems(items);
    }

    public void onGetDate2(List<center_model> items) {
        mAdapter2.submitItems(items);
    }
    /**
     * Without fine or coarse location permission it requests nothing and leaves latti and longi as
     * they were.
     */
    void getLocation() {
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Network updates are requested whenever either permission is granted, before the
            // provider checks below.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, LOCATION_UPDATE_MIN_TIME, LOCATION_UPDATE_MIN_DISTANCE, mLocationListener);

            // The network provider is preferred, GPS is tried only when network is disabled, and
            // no cached fix is read when both are off.
            if (isNetworkEnabled) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, LOCATION_UPDATE_MIN_TIME, LOCATION_UPDATE_MIN_DISTANCE, mLocationListener);
                try {
                    // Only a cached fix is read here; if none exists, the coordinates keep their
                    // earlier values, which are empty on a first run.
                    Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location != null) {
                        latti =String.valueOf(location.getLatitude());
                        longi =String.valueOf(location.getLongitude());

                        Log.e("Maps Fragment", "Location is: " + latti + ", " + longi);
                    } else {

                        Log.e("Maps fragment", "Unable to find current location.");
                    }
                } catch (Exception e) {
                    Log.d("kk", e.getMessage());
                }
            } else if (isGPSEnabled) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, LOCATION_UPDATE_MIN_TIME, LOCATION_UPDATE_MIN_DISTANCE, mLocationListener);
                try {
                    Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location != null) {
                        latti =String.valueOf(location.getLatitude());
                        longi =String.valueOf(location.getLongitude());

                        Log.e("Maps Fragment", "Location is: " + latti + ", " + longi);
                    } else {

                        Log.e("Maps fragment", "Unable to find current location.");
                    }

                } catch (Exception e) {
                    Log.d("kk", e.getMessage());
                }

            }
        }
    }
    /**
     * Receives the updates requested in getLocation but never writes latti or longi.
     */
    private LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                // The first non-null fix ends the updates from every provider this listener was
                // registered with.
                locationManager.removeUpdates(mLocationListener);
            }
        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The updates asked for in getLocation end with this view.
        locationManager.removeUpdates(mLocationListener);
    }
    ////////////////search
    private void search_meathod(String page2,String s) {
        // Builds the same request as getcenter, but takes the search text in s and the page as a
        // string. Only the first page of a search comes through here; later pages go through
        // getcenter.
        if (connectionDetection.isConnected()) {
            Api_Service apiService = Config.getClient().create(Api_Service.class);
            cardesection_model login = new cardesection_model();
            login.setLang(lang);
            System.out.println(lang + "kddddddddddddkk");
            login.setPage(String.valueOf(page2));
            login.setSection_id(card_cat_id);
            login.setLoca_lat(latti);
            login.setLoca_long(longi);
            login.setClient_id(client);
            login.setSort(sort2.SORTVAl);
            // From the search icon, s and search_key hold the same text, so later pages fetched by
            // getcenter match this query.
            login.setSearch_key(s);
            System.out.println(page2);
            apiService.cardmedicalacilities(login).enqueue(new Callback<cardmedicalacilities_responce>() {
                @Override
                public void onResponse(Call<cardmedicalacilities_responce> call, Response<cardmedicalacilities_responce> response) {

                    cardmedicalacilities_responce cardmedicalacilities = response.body();
                    if (cardmedicalacilities != null) {
                        if (cardmedicalacilities.getSuccess() == 1) {
                            if (cardmedicalacilities.getProduct() != null) {
                                product = cardmedicalacilities.getProduct();
                                System.out.println(product.size()+"roduct.sizeroduct.size");
                                if (product.size() > 0) {
                                    all_pages = Integer.valueOf(cardmedicalacilities.getCount_all());
                                    centers = cardmedicalacilities.getProduct();
                                    if (grid==1){
                                        // The adapters here are the fresh ones made on the search
                                        // click, so these results go into a new list.
                                        mAdapter2.setDefaultRecyclerView2(recycler, activity);
                                        onGetDate2(product);
                                    }
                                    else { mAdapter.setDefaultRecyclerView(recycler,activity);
                                        mAdapter.setPageSize(all_pages);
                                        onGetDate(product);}

                                } else {
                                    // No match: the new, empty list replaces the earlier results.
                                    recycler.setAdapter(grid == 1 ? mAdapter2 : mAdapter);
                                }
                            }

                        }



                    }

                }

                @Override
                public void onFailure(Call<cardmedicalacilities_responce> call, Throwable t) {
                    dialog.dialog(context, t.getMessage(), view);
                }
            });
        } else {
            dialog.dialog(context, getResources().getString(R.string.networkerror), view);
        }
    }
}
