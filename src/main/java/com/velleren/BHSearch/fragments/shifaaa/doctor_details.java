/*
 * Shows the doctor held in the static doctor_pagination_adapter.doctor_model_selected, which must
 * be set before this fragment builds its view, since every read goes through it. onCreateView
 * fills the name, price, waiting time, category, rating, photo, and the appointment and service
 * lists. It also starts the embedded MapView, whose map arrives later in onMapReady. That method
 * asks for location permission and, once permission is granted and the device is online, marks the
 * doctor's coordinates. The map leads out to navigation in Google Maps and the reserve button to
 * choose_time_reservation. The MapView needs its host's lifecycle passed on, which onResume,
 * onPause and onDestroyView do.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velleren.BHSearch.Beans.doctor_model;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.adapters.CustomInfoWindowGoogleMap;
import com.velleren.BHSearch.adapters.doctor_pagination_adapter;
import com.velleren.BHSearch.adapters.doctor_service_Adapter;
import com.velleren.BHSearch.adapters.doctors_time_adapter;
import com.velleren.BHSearch.dialog;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class doctor_details extends Fragment implements OnMapReadyCallback {

    private GoogleMap googleMap;

    View view;
    TextView title;
    Toolbar toolbar;
    String lang;
    Context context;
    ConnectionDetection connectionDetection;
    AppCompatActivity activity;
    LocationManager locationManager;
    FragmentManager fragmentManager;

    /**
     * Static and shared by all instances; each is overwritten only when the selected doctor has
     * that coordinate, so a missing value keeps the one from the last doctor shown, or 0 on the
     * first. Example: lat "26.2" with no long, after a doctor at (26.1, 50.5), gives a marker at
     * (26.2, 50.5).
     */
    public static double latti = 0, longi = 0;

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.ratetext)
    TextView ratetext;
    @BindView(R.id.ratenum)
    RatingBar ratenum;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.wait)
    TextView wait;
    @BindView(R.id.recyclertime)
    RecyclerView recyclertime;
    @BindView(R.id.recyclerservice)
    RecyclerView recyclerservice;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.reserv)
    Button reserv;
    @BindView(R.id.ar2)
    ImageView ar2;
    @BindView(R.id.ar1)
    ImageView ar1;
    public static doctor_details newInstance(String param1, String param2) {
        doctor_details fragment = new doctor_details();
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

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_doctor_details, container, false);

        ButterKnife.bind(this, view);

        context = getContext();
        activity = (AppCompatActivity) getActivity();
        fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction();
        connectionDetection = new ConnectionDetection(context);
        lang = SharedPrefManager.getInstance(activity).getLang();

        toolbar = getActivity().findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.title);

        title.setText(getResources().getString(R.string.dectorde));
        // Read only by mLocationListener below.
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);



        // MapView does not follow the fragment's lifecycle by itself, so these calls create and
        // resume it here; getMapAsync calls onMapReady later on the main thread once the map is
        // loaded.
        mapView.onCreate(savedInstanceState);
        mapView.onCreate(null);
        mapView.onResume();
        mapView.getMapAsync(this);



        // Each field is set only when the model has it, so a missing value leaves the layout's
        // default text.
        if (doctor_pagination_adapter.doctor_model_selected.getName()!=null) {
            name.setText(doctor_pagination_adapter.doctor_model_selected.getName());

        }


        if (doctor_pagination_adapter.doctor_model_selected.getDetection_price()!=null) {
            // Built as the price label, two spaces, the price, a space and the currency word; a
            // price of 20 shows as label + "  20 " + coin text.
            price.setText(context.getResources().getString(R.string.Examinationpriceis)+"  "+doctor_pagination_adapter.doctor_model_selected.getDetection_price()+" "+context.getResources().getString(R.string.coin));

        }

        if (doctor_pagination_adapter.doctor_model_selected.getWaiting_preiod()!=null) {

            // Same pattern: the label, then the period value and its unit from
            // waiting_preiod_type, so 15 with a unit gives label + "  15 " + unit.
            wait.setText(context.getResources().getString(R.string.Waitingtime)+"  "+doctor_pagination_adapter.doctor_model_selected.getWaiting_preiod()+" "+doctor_pagination_adapter.doctor_model_selected.getWaiting_preiod_type());


        }

        if (doctor_pagination_adapter.doctor_model_selected.getCategory_name()!=null) {
            desc.setText(doctor_pagination_adapter.doctor_model_selected.getCategory_name());

        }

        if (doctor_pagination_adapter.doctor_model_selected.getSeen_num()!=null) {
            // The seen count sits inside parentheses directly before the guests text, with no
            // space between them.
            ratetext.setText(context.getResources().getString(R.string.Overallratingfrom)+" ( "+doctor_pagination_adapter.doctor_model_selected.getSeen_num()+context.getResources().getString(R.string.guests)+")");

        }
        if (doctor_pagination_adapter.doctor_model_selected.getReview()!=null) {

            // The review string must parse as a float or parseFloat throws; "4.5" fills four and a
            // half stars, within the bar's own step size.
            ratenum.setRating(Float.parseFloat(doctor_pagination_adapter.doctor_model_selected.getReview()));
        }


        if (doctor_pagination_adapter.doctor_model_selected.getImage()!=null){

            // Glide shows splash_logo while loading and again if the load fails.
            Glide.with(context).load(doctor_pagination_adapter.doctor_model_selected.getImage()).error(R.drawable.splash_logo).placeholder(R.drawable.splash_logo).into(image);


        }

        // For Arabic, a right-to-left language, the two arrow images are turned around.
        if (lang.equals("ar")){
            ar1.setRotation(180);
            ar2.setRotation(180);
        }



        // Both lists must be non-null; an empty list leaves its RecyclerView without an adapter,
        // so it shows nothing.
        if (doctor_pagination_adapter.doctor_model_selected.getAppointments().size()>0){


            doctors_time_adapter doctors_time_adapter = new doctors_time_adapter(context, doctor_pagination_adapter.doctor_model_selected.getAppointments());
            recyclertime.setLayoutManager(new LinearLayoutManager(context));
            recyclertime.setItemAnimator(new DefaultItemAnimator());
            recyclertime.setAdapter(doctors_time_adapter);



        }

        if (doctor_pagination_adapter.doctor_model_selected.getServices().size()>0){


            doctor_service_Adapter doctor_service_Adapter = new doctor_service_Adapter(context, doctor_pagination_adapter.doctor_model_selected.getServices());
            // Services scroll sideways, while the appointments above use the default vertical
            // layout.
            recyclerservice.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyclerservice.setItemAnimator(new DefaultItemAnimator());
            recyclerservice.setAdapter(doctor_service_Adapter);



        }

        if (doctor_pagination_adapter.doctor_model_selected.getImage() != null) {
            Glide.with(context).load(doctor_pagination_adapter.doctor_model_selected.getImage()).error(R.drawable.splash_logo).placeholder(R.drawable.splash_logo).into(image);

        }


        return view;

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {


        this.googleMap = googleMap;
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // If neither location permission is granted, both are requested with code 1. This call
        // then returns without placing a marker or moving the camera; onRequestPermissionsResult
        // sets the map up again once one is granted.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1);

            return;
        }

        else if (connectionDetection.isConnected()) {


            // Initialises the Maps SDK so BitmapDescriptorFactory can build the marker icon below.
            MapsInitializer.initialize(getContext());


            if (doctor_pagination_adapter.doctor_model_selected.getLat_loca() != null) {
                latti = Double.parseDouble(doctor_pagination_adapter.doctor_model_selected.getLat_loca());
            }

            if (doctor_pagination_adapter.doctor_model_selected.getLong_loca() != null) {

                longi = Double.parseDouble(doctor_pagination_adapter.doctor_model_selected.getLong_loca());
            }


            // The marker sits at the doctor's stored coordinates; the device's own position is not
            // read here.
            LatLng latLng = new LatLng(latti, longi);
            BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.marker);
            MarkerOptions markerOptions = new MarkerOptions().position(latLng).title(doctor_pagination_adapter.doctor_model_selected.getName()).snippet("").icon(icon);
            // The tag is a new doctor_model with only the name copied in, attached so code that
            // reads the marker's tag gets the doctor's name.
            doctor_model currentUser = new doctor_model();
            currentUser.setName(doctor_pagination_adapter.doctor_model_selected.getName());
            googleMap.setInfoWindowAdapter(new CustomInfoWindowGoogleMap(context));

            Marker m = googleMap.addMarker(markerOptions);
            m.setTag(currentUser);
            // Opens the info window at once instead of waiting for a tap; zoom level 10 then
            // frames the marker at about city scale.
            m.showInfoWindow();
            this.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10));


        } else {


            // When permission is held but the device is offline, only an error dialog is shown and
            // the map keeps its default view.
            dialog.dialog(context, context.getResources().getString(R.string.networkerror), view);

        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, and it belongs to ACCESS_COARSE_LOCATION because that
        // is requested first. If it is granted, getMapAsync runs onMapReady again, and with
        // permission now held it goes on to place the marker.
        if (requestCode == 1 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mapView.getMapAsync(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The MapView is torn down with the view, since the next onCreateView creates a new one.
        mapView.onDestroy();
    }



    @OnClick({ R.id.mapView, R.id.reserv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mapView:
                System.out.println("55d55d5d5d");
                // Builds a navigation URI from the raw coordinate strings, for example
                // q=26.2,50.5, and limits the intent to the Google Maps app package.
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + doctor_pagination_adapter.doctor_model_selected.getLat_loca() + "," + doctor_pagination_adapter.doctor_model_selected.getLong_loca());
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                context.startActivity(mapIntent);
                break;


            case R.id.reserv:
                if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                    // Disabled and restyled before navigating so a second tap cannot push another
                    // reservation screen.
                    reserv.setEnabled(false);

                    reserv.setBackground(context.getResources().getDrawable(R.drawable.g6));
                    reserv.setTextColor(context.getResources().getColor(R.color.blue2));
                    Fragment fragment = new choose_time_reservation();
                    fragmentManager.beginTransaction()
                            .replace(R.id.container, fragment)
                            .addToBackStack("xyz").commit();

                } else {
                    // Logged-out users get a login dialog instead, and the button stays enabled.
                    dialog.dialog_login(context, getResources().getString(R.string.mustlog), reserv);

                }

                break;
        }


    }


    /**
     * On a non-null location it unregisters itself, re-reads the doctor's coordinates into latti
     * and longi, and moves the camera there at zoom 10; the received location only triggers this.
     */
    private LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }

        @Override
        public void onLocationChanged(Location location) {

            if (location != null) {
                locationManager.removeUpdates(mLocationListener);

                if (doctor_pagination_adapter.doctor_model_selected.getLat_loca() != null) {
                    latti = Double.parseDouble(doctor_pagination_adapter.doctor_model_selected.getLat_loca());
                }

                if (doctor_pagination_adapter.doctor_model_selected.getLong_loca() != null) {

                    longi = Double.parseDouble(doctor_pagination_adapter.doctor_model_selected.getLong_loca());
                }
                LatLng myCoordinates = new LatLng(latti, longi);
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(myCoordinates, 10));

            }
        }
    };


}
