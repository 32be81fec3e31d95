/*
 * Shows the details of the medical facility held in medical_adapter.mesical_model_select. These
 * are its name in the activity's toolbar, its description and address, lists of possibilities,
 * services, doctors, categories and certificates, an image slider, and a map marker at its
 * coordinates. onCreateView fills everything from that static selection and starts the MapView,
 * whose getMapAsync later calls onMapReady. onMapReady asks for location permission when neither
 * fine nor coarse location is granted, and onRequestPermissionsResult calls it again after a
 * grant. The marker is therefore placed only once permission is held and the device is online. The
 * parsed coordinates live in static fields that every instance shares.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import com.velleren.BHSearch.Beans.doctor_model;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.adapters.CustomInfoWindowGoogleMap;
import com.velleren.BHSearch.adapters.center_adapter;
import com.velleren.BHSearch.adapters.center_doctor_adapter;
import com.velleren.BHSearch.adapters.doctor_service_Adapter;
import com.velleren.BHSearch.adapters.medical_adapter;
import com.velleren.BHSearch.adapters.section_adapter;
import com.velleren.BHSearch.adapters.slider_medical;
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
import com.smarteist.autoimageslider.SliderView;

public class medical_details extends Fragment implements OnMapReadyCallback {
    Context context;
    AppCompatActivity activity;
    FragmentManager fragmentManager;
    ConnectionDetection connectionDetection;
    private GoogleMap googleMap;
    String lang;
    View view;
    @BindView(R.id.mapView)
    MapView mapView;
    LocationManager locationManager;
    /**
     * These are static, so every instance and the location listener share them. They start at 0.0
     * and change only when the selection has a non-null coordinate to parse.
     */
    public static double latti = 0.0, longi = 0.0;
    @BindView(R.id.recyclerservice)
    RecyclerView recyclerservice;
    @BindView(R.id.recyclercat)
    RecyclerView recyclercat;
    @BindView(R.id.recyclerdoctor)
    RecyclerView recyclerdoctor;
    @BindView(R.id.recyclerPossibilities)
    RecyclerView recyclerPossibilities;
    @BindView(R.id.recyclercer)
    RecyclerView recyclercer;

    @BindView(R.id.aboutcentertext)
    TextView aboutcentertext;
    @BindView(R.id.slider)
    SliderView slider;
    @BindView(R.id.address)
    TextView address;
    //////////toolbar///////////////////////
    TextView title;
    Toolbar toolbar;
    @BindView(R.id.ar2)
    ImageView ar2;
    @BindView(R.id.ar1)
    ImageView ar1;
    @BindView(R.id.ar22)
    ImageView ar22;
    @BindView(R.id.ar11)
    ImageView ar11;
    @BindView(R.id.ar2222)
    ImageView ar2222;
    @BindView(R.id.ar1111)
    ImageView ar1111;
    /**
     * The fragment reads everything from the static selection, so param1 and param2 are not stored
     * and the arguments bundle stays empty.
     */
    public static medical_details newInstance(String param1, String param2) {
        medical_details fragment = new medical_details();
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
        view = inflater.inflate(R.layout.fragment_medical_details, container, false);
        // Must run before any @BindView field is touched, because it is what fills those fields
        // from the inflated view.
        ButterKnife.bind(this, view);
        context = getContext();
        // The host must be an AppCompatActivity, or this cast throws ClassCastException.
        activity = (AppCompatActivity) getActivity();
        fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction();
        connectionDetection = new ConnectionDetection(context);
        lang = SharedPrefManager.getInstance(activity).getLang();
//////////////toolbar///////////////
        toolbar = activity.findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.title);
        // medical_adapter.mesical_model_select must be set before this view is created, or every
        // read of it below throws NullPointerException.
        title.setText(medical_adapter.mesical_model_select.getName());
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        mapView.onCreate(savedInstanceState);
        mapView.onCreate(null);
        // Forwarding onResume starts the map. getMapAsync then hands the GoogleMap to onMapReady,
        // so the marker and camera work is left to that method.
        mapView.onResume();
        mapView.getMapAsync(this);
        // A null description or address keeps whatever text the layout gives those views.
        if (medical_adapter.mesical_model_select.getDesc() != null) {
            aboutcentertext.setText(medical_adapter.mesical_model_select.getDesc());
        }
        if (medical_adapter.mesical_model_select.getAddress() != null) {
           address.setText(medical_adapter.mesical_model_select.getAddress());
        }
        // Each list getter must return a non-null list. An empty list skips its block and leaves
        // that RecyclerView with no adapter, so it shows no items.
        if ((medical_adapter.mesical_model_select.getPossibilities().size())>0){
            // Possibilities and services both use doctor_service_Adapter with a horizontal layout,
            // each in its own RecyclerView.
            doctor_service_Adapter dadapter = new doctor_service_Adapter(context,(medical_adapter.mesical_model_select.getPossibilities()));
            LinearLayoutManager DLayoutmanager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            recyclerPossibilities.setLayoutManager(DLayoutmanager);
            recyclerPossibilities.setItemAnimator(new DefaultItemAnimator());
            recyclerPossibilities.setAdapter(dadapter);
        }
///////////////arow////////////////////////////
        if (lang.equals("ar")) {
            ar1.setRotation(180);
            ar2.setRotation(180);
            ar11.setRotation(180);
            ar22.setRotation(180);
            ar1111.setRotation(180);
            ar2222.setRotation(180);
        }
        if ((medical_adapter.mesical_model_select.getDoctors().size())>0) {
            center_doctor_adapter center_doctor_adapter = new center_doctor_adapter(context, (medical_adapter.mesical_model_select.getDoctors()));
            // Doctors are the only list laid out vertically.
            LinearLayoutManager dLayoutmanager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            recyclerdoctor.setLayoutManager(dLayoutmanager);
            recyclerdoctor.setItemAnimator(new DefaultItemAnimator());
            recyclerdoctor.setAdapter(center_doctor_adapter);
        }

        if ((medical_adapter.mesical_model_select.getServices().size())>0) {
            doctor_service_Adapter dadapter = new doctor_service_Adapter(context, (medical_adapter.mesical_model_select.getServices()));
            LinearLayoutManager DLayoutmanager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            recyclerservice.setLayoutManager(DLayoutmanager);
            recyclerservice.setItemAnimator(new DefaultItemAnimator());
            recyclerservice.setAdapter(dadapter);
        }

        if ((medical_adapter.mesical_model_select.getCategories().size())>0) {

            section_adapter section_adapter = new section_adapter(context, (medical_adapter.mesical_model_select.getCategories()),0);
            LinearLayoutManager adapterLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            recyclercat.setLayoutManager(adapterLayoutManager);
            recyclercat.setItemAnimator(new DefaultItemAnimator());

            recyclercat.setAdapter(section_adapter);
        }
        if ((medical_adapter.mesical_model_select.getCertificates().size())>0) {

            center_adapter center_adapter = new center_adapter(context, (medical_adapter.mesical_model_select.getCertificates()));
            LinearLayoutManager adapterLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            recyclercer.setLayoutManager(adapterLayoutManager);
            recyclercer.setItemAnimator(new DefaultItemAnimator());

            recyclercer.setAdapter(center_adapter);
        }

        // The slider is made visible only when there are images. Otherwise it keeps the visibility
        // set in the layout.
        if ((medical_adapter.mesical_model_select.getImages().size())>0) {
            slider.setVisibility(View.VISIBLE);
            slider_medical sliderAdapter = new slider_medical(getContext(), medical_adapter.mesical_model_select.getImages());

            slider.setSliderAdapter(sliderAdapter);
        }


        return view;
    }

    /**
     * On its first non-null fix it unregisters itself, so it reacts to one update only. The device
     * location is not used: the camera moves to the facility's parsed coordinates at zoom 10.
     * googleMap must already be set by onMapReady by the time a fix arrives.
     */
    private LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {


                locationManager.removeUpdates(mLocationListener);

                if (medical_adapter.mesical_model_select.getLat_loca() != null)
                    latti = Double.parseDouble(medical_adapter.mesical_model_select.getLat_loca());
                if (medical_adapter.mesical_model_select.getLong_loca() != null)
                    longi = Double.parseDouble(medical_adapter.mesical_model_select.getLong_loca());
                LatLng latLng = new LatLng(latti, longi);

                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10));

            }
        }

        // The remaining callbacks are required by LocationListener and do nothing.
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    /**
     * Called through getMapAsync and again from onRequestPermissionsResult. The map is stored
     * first, so the second call, which passes the stored map back in, finds it set.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // Permission is requested only when both fine and coarse location are denied; either one
        // is enough to go on. Request code 1 is the value onRequestPermissionsResult checks, and
        // the marker stays unset until that reply arrives.
        if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
        else if (connectionDetection.isConnected()) {
            // Initialising the Maps SDK here lets BitmapDescriptorFactory build the marker icon
            // just below.
            MapsInitializer.initialize(getContext());
            // Double.parseDouble throws NumberFormatException if a coordinate string is not a
            // number. For example, "24.7" becomes 24.7.
            if (medical_adapter.mesical_model_select.getLat_loca() != null)
                latti = Double.parseDouble(medical_adapter.mesical_model_select.getLat_loca());
            if (medical_adapter.mesical_model_select.getLong_loca() != null)
                longi = Double.parseDouble(medical_adapter.mesical_model_select.getLong_loca());

            LatLng latLng;
            latLng = new LatLng(latti, longi);
            BitmapDescriptor icon;
            icon = BitmapDescriptorFactory.fromResource(R.drawable.loc);
            MarkerOptions mm = new MarkerOptions().position(latLng).title(medical_adapter.mesical_model_select.getName()).snippet("").icon(icon);
            // The marker's tag is a doctor_model that carries only the facility name, so the
            // custom info window receives an object holding that name.
            doctor_model d= new doctor_model();
            d.setName(medical_adapter.mesical_model_select.getName());
            // The adapter is set before the marker is added and showInfoWindow is called, so the
            // window that opens is drawn by it.
            this.googleMap.setInfoWindowAdapter(new CustomInfoWindowGoogleMap(context));
            Marker marker = googleMap.addMarker(mm);
            marker.setTag(d);
            marker.showInfoWindow();
            // Zooms to level 10 around the facility, the same level the location listener uses.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10));



        } else {
            // When offline, only an error dialog is shown and the map stays without a marker.
            dialog.dialog(context, context.getResources().getString(R.string.networkerror), view);

        }


    }

    /**
     * Only grantResults[0] is checked, and it belongs to ACCESS_COARSE_LOCATION, the first name in
     * the request array. A denial leaves the map without a marker and does not ask again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Location granted from the map's request: the marker and camera are set up now.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            onMapReady(googleMap);
    }

}
