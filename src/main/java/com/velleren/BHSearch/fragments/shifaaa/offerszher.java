/*
 * Shows the subcategories of the parent category held in section_adapter's static parentcat_id and
 * parentcat_name as a three-column grid, loaded from the API with the searchh text as a filter.
 * onCreateView binds the views, takes over the activity's shared toolbar (title plus sort, search
 * and filter buttons) and makes the first subcat call. onResume makes the toolbar's search and
 * filter buttons replace this fragment with searchazher or filterbhh. It also makes the search
 * icon and the keyboard's search key rerun subcat. onPause and onStop hide the shared search and
 * filter buttons again so later screens don't show them.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.subcat_responce;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.adapters.section_adapter;
import com.velleren.BHSearch.adapters.storesPaginationAdapter;
import com.velleren.BHSearch.dialog;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class offerszher extends Fragment {



    /**
     * Root view inflated in onCreateView; it is also passed to dialog.dialog when a server error
     * is shown.
     */
    View view;

    Toolbar toolbar;
    TextView title;
    android.content.Context context;
    AppCompatActivity activity;
    androidx.fragment.app.FragmentManager fragmentManager;
    ConnectionDetection connectionDetection;
    /**
     * client stays empty unless a user is logged in, and then holds the user id; lang is read from
     * preferences on each onCreateView.
     */
    String lang,client="",sid;
    /**
     * These buttons live in the activity's toolbar, not in this fragment's layout, so their
     * visibility is shared with every fragment that uses that toolbar.
     */
    ImageButton lloc,ssort,search,filterbh;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    //LocationManager
    public static final int LOCATION_UPDATE_MIN_DISTANCE = 10;
    public static final int LOCATION_UPDATE_MIN_TIME = 5000;

    LocationManager locationManager;
    Location location;

    /**
     * Static, so one pair of values is shared by every instance and outlives any single fragment.
     */
    public static double longi,latti;
    @BindView(R.id.search_rel)
    RelativeLayout search_rel;

    storesPaginationAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Both parameters are ignored and the arguments bundle stays empty; what the fragment shows
     * comes from section_adapter's statics and shared preferences.
     */
    public static offerszher newInstance(String param1, String param2) {
        offerszher fragment = new offerszher();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.search_icon)
    ImageView search_icon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_offerszher, container, false);
        ButterKnife.bind(this, view);

        context = getContext();
        // The cast requires the host activity to be an AppCompatActivity; any other host throws a
        // ClassCastException here.
        activity = (AppCompatActivity) getActivity();

        fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction();
        connectionDetection = new ConnectionDetection(context);
        lang = SharedPrefManager.getInstance(activity).getLang();


        // The toolbar is looked up in the activity, so the host layout must contain R.id.toolbar
        // holding title, ssort, search and filterbh; if any of these is absent, the calls below
        // throw a NullPointerException.
        toolbar = getActivity().findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.title);
        // The title takes whatever parentcat_name holds at this moment, so section_adapter must
        // set it before this fragment is shown.
        title.setText(section_adapter.parentcat_name);


        lloc = toolbar.findViewById(R.id.lloc);
        ssort = toolbar.findViewById(R.id.ssort);
        ssort.setVisibility(View.VISIBLE);
        search = toolbar.findViewById(R.id.search);
        search.setVisibility(View.VISIBLE);
        filterbh = toolbar.findViewById(R.id.filterbh);
        filterbh.setVisibility(View.VISIBLE);


        if (SharedPrefManager.getInstance(context).isLoggedIn()) {
            client = SharedPrefManager.getInstance(context).getUser().getId();

        }

        // Runs on every view creation, so coming back from filterbhh or searchazher through the
        // back stack reloads the grid.
        subcat();


        return view;
    }

    int page=1;

    /**
     * Sends the bearer token, parentcat_id, current searchh text and language, then rebuilds the
     * grid from the reply; the callback runs later on the main thread, so it can touch views
     * directly. Example: typing "x" and pressing search sends "x". After a successful reply the
     * box is cleared, so pressing search again without typing sends an empty filter.
     */
    public void subcat(){

        Log.e("ffffffffffffffff",section_adapter.parentcat_id);
        if (connectionDetection.isConnected()) {

            Api_Service service = Config.getClient().create(Api_Service.class);
            service.get_subcat("Bearer "+SharedPrefManager.getInstance(context).get_token(),section_adapter.parentcat_id,searchh.getText().toString(),lang).enqueue(new Callback<subcat_responce>() {
                @Override
                public void onResponse(Call<subcat_responce> call, Response<subcat_responce> response) {
                    // body() is null for non-2xx replies; the else branch then reads the error
                    // body instead.
                    subcat_responce resp = response.body();

                    if (resp != null) {



                        // A reply with success false changes nothing on screen and keeps the
                        // search text.
                        if (resp.isSuccess() == true) {


                            // An empty payload empties the grid, so earlier results do not stay
                            // on screen.
                            if (resp.getPayload().size() > 0) {

                                // This local mAdapter shadows the storesPaginationAdapter field of
                                // the same name; the field is left unchanged.
                                section_adapter mAdapter = new section_adapter(activity, resp.getPayload(), 1);

                                // A new layout manager and adapter are set on each successful
                                // load, so the grid only ever shows the latest reply.
                                GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 3);
                                recycler.setLayoutManager(mLayoutManager);
                                // addItemDecoration appends, so the divider is added only once.
                                if (recycler.getItemDecorationCount() == 0)
                                    recycler.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
                                recycler.setItemAnimator(new DefaultItemAnimator());
                                recycler.setAdapter(mAdapter);

                            } else {
                                recycler.setAdapter(new section_adapter(activity, resp.getPayload(), 1));
                            }


                            searchh.setText("");
                        }

                    } else {

                        try {
                            // If the error body is not JSON or has no msg key, the exception is
                            // only printed and the user sees nothing.
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            dialog.dialog(context, jObjError.getString("msg"), view);


                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }


                @Override
                public void onFailure(Call<subcat_responce> call, Throwable t) {

                }
            });

        } else {
            // Offline, no request is sent and the grid keeps its current contents.
            Toast.makeText(activity, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }



    }


    @Override
    public void onResume() {
        super.onResume();




        // Restores the buttons that onPause hid; setOnClickListener replaces any earlier listener,
        // so repeated resumes don't stack handlers.
        search.setVisibility(View.VISIBLE);
        filterbh.setVisibility(View.VISIBLE);

        filterbh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                filterbhh fm = new filterbhh();
                // Replaces the whole container and records the step on the back stack, so Back
                // returns here with a freshly created view.
                fragmentManager.beginTransaction().replace(R.id.container, fm).addToBackStack("xyz").commit();

            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                searchazher fm = new searchazher();
                fragmentManager.beginTransaction().replace(R.id.container, fm).addToBackStack("xyz").commit();

            }
        });

        search_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                subcat();
            }
        });

        searchh.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    subcat();
                }
                // Returns true for every action, so other editor actions are also treated as
                // handled and their default handling is skipped.
                return true;
            }
        });

    }



    @Override
    public void onPause(){
        super.onPause();

        search.setVisibility(View.GONE);
        filterbh.setVisibility(View.GONE);


    }

    @Override
    public void onStop()
    {
        super.onStop();

        search.setVisibility(View.GONE);
        filterbh.setVisibility(View.GONE);
    }



    /**
     * Filter text for subcat, bound in onCreateView; it is null until the view exists.
     */
    @BindView(R.id.searchh)
    EditText searchh;

    /**
     * Removes itself from locationManager on the first non-null location, so no later updates
     * reach it.
     */
    private LocationListener mLocationListener = new LocationListener() {

        @Override
        public void onLocationChanged( Location location ) {

            if ( location != null ) {

                locationManager.removeUpdates( mLocationListener  );

            }
        }

        @Override
        public void onProviderDisabled( String provider ) {

        }

        @Override
        public void onProviderEnabled( String provider ) {

        }

        @Override
        public void onStatusChanged( String provider, int status, Bundle extras ) {

        }
    };

}
