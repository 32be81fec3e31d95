/*
 * Shows the details of the center held in card_center_adapter.center_model_selected: its name,
 * address, image slider, favourite icon and a map marker at its coordinates. onCreateView picks
 * one of two layouts by gender_adpter.gender_t, binds the views, fills them and starts the map.
 * The map's onMapReady callback places the marker once location permission is held. Clicks go
 * through onViewClicked to open center_details, dial the center's phone, navigate with Google Maps
 * or add the center to favourites through favv. Permission requests use code 1 for the phone call
 * and 2 for location, and onRequestPermissionsResult resumes the action that asked.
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
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.doctor_model;
import com.velleren.BHSearch.Beans.fav_Response;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.adapters.CustomInfoWindowGoogleMap;
import com.velleren.BHSearch.adapters.MainSliderAdapter;
import com.velleren.BHSearch.adapters.card_center_adapter;
import com.velleren.BHSearch.adapters.gender_adpter;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class service_card_shifaa extends Fragment implements OnMapReadyCallback {
    View view;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    Context context;
    AppCompatActivity activity;
    FragmentManager fragmentManager;
    ConnectionDetection connectionDetection;
    String lang;

    /**
     * Returns a fragment with an empty argument Bundle; param1 and param2 are not stored, and all
     * displayed data comes from the shared static selection.
     */
    public static service_card_shifaa newInstance(String param1, String param2) {
        service_card_shifaa fragment = new service_card_shifaa();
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


        // A gender_t equal to "1" selects the _boys layout, and the same test later picks the boys
        // favourite drawables; any other value uses the default layout. gender_t must be non-null,
        // since equals is called on it.
        if (gender_adpter.gender_t.equals("1"))
            view = inflater.inflate(R.layout.fragment_service_card_shifaa_boys, container, false);
        else
            view = inflater.inflate(R.layout.fragment_service_card_shifaa, container, false);

        // Binding must follow inflation: name, addresss, fav, slider and mapView stay null until
        // ButterKnife fills them from view.
        ButterKnife.bind(this, view);
        context = getContext();
        activity = (AppCompatActivity) getActivity();
        fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction();
        connectionDetection = new ConnectionDetection(context);
        lang = SharedPrefManager.getInstance(activity).getLang();
        // The toolbar belongs to the hosting activity, not this fragment's layout, so it is
        // reached through getActivity(); its title shows the selected center's name.
        toolbar = getActivity().findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.title);
        title.setText(card_center_adapter.center_model_selected.getName());
        // Kept in a field so mLocationListener can call removeUpdates on it.
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // MapView needs its lifecycle forwarded by hand: onCreate and onResume must run before
        // getMapAsync so the map loads and later calls onMapReady on this fragment.
        mapView.onCreate(savedInstanceState);
        mapView.onCreate(null);
        mapView.onResume();
        mapView.getMapAsync(this);


        // The slider is made visible and given an adapter only when the center has at least one
        // image; with an empty list it keeps the layout's own visibility.
        if (card_center_adapter.center_model_selected.getImages().size() > 0) {

            slider.setVisibility(View.VISIBLE);
            MainSliderAdapter adapter = new MainSliderAdapter(getContext(), card_center_adapter.center_model_selected.getImages());
            slider.setSliderAdapter(adapter);
        }


        name.setText(card_center_adapter.center_model_selected.getName());
        addresss.setText(card_center_adapter.center_model_selected.getAddress());
        // The favourite icon follows getIs_fav(): 0 shows the empty variant and any other value
        // the filled one, with separate drawables for the boys layout.
        if (gender_adpter.gender_t.equals("1")) {
            if (card_center_adapter.center_model_selected.getIs_fav() == 0) {
                fav.setImageDrawable(context.getResources().getDrawable(R.drawable.favemptyboy));
            } else {
                fav.setImageDrawable(context.getResources().getDrawable(R.drawable.favboy));

            }
        } else {
            if (card_center_adapter.center_model_selected.getIs_fav() == 0) {
                fav.setImageDrawable(context.getResources().getDrawable(R.drawable.favscreen));
            } else {
                fav.setImageDrawable(context.getResources().getDrawable(R.drawable.heartw));

            }

        }


        return view;
    }

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.addresss)
    TextView addresss;
    @BindView(R.id.service_rel)
    Button service_rel;
    @BindView(R.id.call)
    Button call;
    @BindView(R.id.slider)
    SliderView slider;
    @BindView(R.id.fav)
    ImageView fav;

    /**
     * One handler serves all four bound click targets; the switch dispatches on the clicked view's
     * id.
     */
    @OnClick({R.id.service_rel, R.id.call, R.id.mapView, R.id.fav})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.service_rel:
                // The button is disabled and restyled before the replace, so a second tap cannot
                // push another center_details onto the back stack.
                service_rel.setEnabled(false);
                service_rel.setBackground(context.getResources().getDrawable(R.drawable.g6));
                service_rel.setTextColor(context.getResources().getColor(R.color.blue2));
                center_details center_details = new center_details();
                // center_details replaces the activity's container and is pushed under the name
                // "xyz", so Back returns to this card.
                fragmentManager.beginTransaction()
                        .replace(R.id.container, center_details)
                        .addToBackStack("xyz")
                        .commit();
                break;
            case R.id.call:
                // When CALL_PHONE is not yet held, isPermissionGranted starts a request and
                // returns false. The call is then placed from onRequestPermissionsResult after a
                // grant, not here.
                call.setEnabled(false);
                if (isPermissionGranted())
                    call_action(card_center_adapter.center_model_selected.getPhone());


                break;
            case R.id.fav:
                favv(fav);
                break;
            case R.id.mapView:
                System.out.println("55d55d5d5d");
                // Builds a navigation URI from the raw coordinate strings; for example, lat "26.2"
                // and long "50.5" give google.navigation:q=26.2,50.5. setPackage limits the intent
                // to the Google Maps app.
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + card_center_adapter.center_model_selected.getLat_loca() + "," + card_center_adapter.center_model_selected.getLong_loca());

                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                context.startActivity(mapIntent);
        }

    }

    /**
     * Null until onMapReady runs; onMapReady and mLocationListener both draw through it.
     */
    private GoogleMap googleMap;
    @BindView(R.id.mapView)
    MapView mapView;
    Toolbar toolbar;
    TextView title;
    LocationManager locationManager;
    /**
     * Center coordinates parsed from center_model_selected. A null string keeps the previous
     * value, which starts at 0.0.
     */
    public double longi;
    public double latti;
    /**
     * Acts on the first non-null fix only. It unregisters itself, then centres the camera at zoom
     * 10 on the selected center, not on the device's own position.
     */
    private LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(final Location location) {
            if (location != null) {
                locationManager.removeUpdates(mLocationListener);
                // Each coordinate string must parse as a double, because Double.parseDouble throws
                // NumberFormatException on any other text.
                if (card_center_adapter.center_model_selected.getLat_loca() != null)

                    latti = Double.parseDouble(card_center_adapter.center_model_selected.getLat_loca());
                if (card_center_adapter.center_model_selected.getLong_loca() != null)
                    longi = Double.parseDouble(card_center_adapter.center_model_selected.getLong_loca());

                LatLng latLng = new LatLng(latti, longi);
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10));
            }
        }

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
     * Called by the MapView once the map is ready, and again from onRequestPermissionsResult after
     * a location grant, which reuses the stored googleMap.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // The marker is placed only when fine or coarse location is granted. With neither, both
        // are requested under code 2 and nothing is drawn yet.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED

        ) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 2);

        } else {
            // Without a connection a network-error dialog is shown, and no marker is added and the
            // camera does not move.
            if (connectionDetection.isConnected()) {
                MapsInitializer.initialize(getContext());

                if (card_center_adapter.center_model_selected.getLat_loca() != null)

                    latti = Double.parseDouble(card_center_adapter.center_model_selected.getLat_loca());
                if (card_center_adapter.center_model_selected.getLong_loca() != null)
                    longi = Double.parseDouble(card_center_adapter.center_model_selected.getLong_loca());
                LatLng latLng = new LatLng(latti, longi);
                BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.marker);
                MarkerOptions markerOptions = new MarkerOptions().position(latLng).title(card_center_adapter.center_model_selected.getName()).snippet("").icon(markerIcon);
                // The tag is a doctor_model carrying only the center's name, attached to the
                // marker for the info window adapter set just below; showInfoWindow then opens
                // that window at once.
                doctor_model doctor_model = new doctor_model();
                doctor_model.setName(card_center_adapter.center_model_selected.getName());
                googleMap.setInfoWindowAdapter(new CustomInfoWindowGoogleMap(context));
                Marker m = googleMap.addMarker(markerOptions);
                m.setTag(doctor_model);
                m.showInfoWindow();
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10));

            } else
                dialog.dialog(context, context.getResources().getString(R.string.networkerror), view);
        }
    }


    /**
     * Returns true when CALL_PHONE may be used now. On API 23 and above it checks the runtime
     * grant; if the grant is missing, it starts a request with code 1 and returns false.
     */
    public boolean isPermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("TAG", "Permission is granted");
                return true;
            } else {

                Log.v("TAG", "Permission is revoked");
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("TAG", "Permission is granted");
            return true;
        }
    }

    /**
     * Resumes the action that asked for a permission: code 1 comes from isPermissionGranted, code
     * 2 from onMapReady. An empty grantResults, as when the request is cancelled, counts as a
     * denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:

                // Only the first result is checked; for code 1 that is CALL_PHONE, the only
                // permission requested.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dialog.dialog(context, "Permission granted", view);
                    call_action(card_center_adapter.center_model_selected.getPhone());

                } else {
                    dialog.dialog(context, "Permission denied", view);
                }
                break;
            // For code 2, grantResults[0] belongs to ACCESS_COARSE_LOCATION, the first entry of
            // the requested array, so a coarse grant alone is enough to redraw.
            case 2:
                // Location granted from the map's request: the marker is placed now.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    onMapReady(googleMap);
                break;

        }
    }


    /**
     * ACTION_CALL dials at once without showing the dialer, which is why CALL_PHONE must be held
     * first; phone is appended to tel: exactly as given.
     */
    void call_action(String phone) {

        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }

    /**
     * Adds the selected center to the current user's favourites with an asynchronous request that
     * carries the language, the logged-in user's id and the center id. The view parameter, not the
     * field, is what the result dialog receives.
     */
    public void favv(View view) {

        Api_Service api_service = Config.getClient().create(Api_Service.class);
        api_service.add_fav(lang, SharedPrefManager.getInstance(context).getUser().getId(), card_center_adapter.center_model_selected.getId()).enqueue(new Callback<fav_Response>() {
            @Override
            public void onResponse(Call<fav_Response> call, Response<fav_Response> response) {

                fav_Response fav_Response = response.body();

                if (fav_Response != null) {

                    // The UI changes only when getSuccess() is 1: the server's message is shown
                    // and center_details replaces this screen. A null body, any other success
                    // value or a network failure leaves the UI unchanged.
                    if (fav_Response.getSuccess() == 1) {

                        dialog.dialog(context, fav_Response.getMessage(), view);
                        center_details center_details = new center_details();
                        fragmentManager.beginTransaction()
                                .replace(R.id.container, center_details)
                                .addToBackStack("xyz")
                                .commit();

                    }
                }
            }

            @Override
            public void onFailure(Call<fav_Response> call, Throwable t) {

            }
        });
    }
}
