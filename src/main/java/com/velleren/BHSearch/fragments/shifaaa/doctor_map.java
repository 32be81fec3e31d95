/*
 * Shows a map with a marker for each offer in storesFregment.aofferchosen whose coordinates parse,
 * each marker icon drawn from an inflated card layout. onCreateView binds the MapView, sets the
 * toolbar title from secondActivity.cate_selected and asks for the map asynchronously. onMapReady
 * then either requests location permission or, when online, builds the markers and zooms to the
 * last one. Tapping a marker stores its offer in offerss_adapter.offer_chosen and opens
 * center_details. This fragment forwards its onResume, onPause and onDestroyView to the MapView.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velleren.BHSearch.Beans.offer_model;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.activities.secondActivity;
import com.velleren.BHSearch.adapters.offerss_adapter;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class doctor_map extends Fragment implements OnMapReadyCallback {


    /**
     * Set in onMapReady and null until the map has loaded, so any code that moves the camera must
     * run after that callback.
     */
    private GoogleMap googleMap;
    LocationManager locationManager;

    /**
     * Static, so the coordinates outlive this instance; when the chosen offer has no latitude or
     * longitude, the previous value is kept.
     */
    public static double longi, latti;
    @BindView(R.id.mapView)
    MapView mapView;

    /**
     * Listens for one fix only: on the first non-null location it unregisters itself, then centres
     * the camera at zoom 10 on the chosen offer's coordinates rather than on the device's own
     * position.
     */
    private LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(final Location location) {
            if (location != null) {
                // Removing the listener first means later fixes never move the camera again.
                locationManager.removeUpdates(mLocationListener);
                if (offerss_adapter.offer_chosen.getLat_loca() != null) {
                    latti = Double.parseDouble(offerss_adapter.offer_chosen.getLat_loca());
                }
                if (offerss_adapter.offer_chosen.getLong_loca() != null) {
                    longi = Double.parseDouble(offerss_adapter.offer_chosen.getLong_loca());
                }
                LatLng frsys = new LatLng(latti, longi);
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(frsys, 10));
             }
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    };
    View view;
    Context context;
    ConnectionDetection connectionDetection;
    FragmentManager fragmentManager;
    TextView title;
    Toolbar toolbar;
    String lang;
    AppCompatActivity activity;

    public doctor_map() {
        // Required empty public constructor
    }


    public static doctor_map newInstance(String param1, String param2) {
        doctor_map fragment = new doctor_map();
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
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_doctor_map, container, false);
        ButterKnife.bind(this, view);

        context = getContext();
        activity = (AppCompatActivity) getActivity();
        fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction();

        connectionDetection = new ConnectionDetection(context);

        lang = SharedPrefManager.getInstance(activity).getLang();

        toolbar = getActivity().findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.title);
        // The title comes from the category selected in secondActivity, so cate_selected must be
        // set before this fragment is shown.
        title.setText(secondActivity.cate_selected.getName());

        locationManager = (LocationManager)getActivity().getSystemService(Context.LOCATION_SERVICE);

        mapView.onCreate(savedInstanceState);
        mapView.onCreate(null);
        // MapView needs its lifecycle calls forwarded by hand; resuming it here lets the map
        // render at once, and getMapAsync later hands the GoogleMap to onMapReady.
        mapView.onResume();
        mapView.getMapAsync(this);

        return view;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        this.googleMap = googleMap;
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Markers are drawn only when fine or coarse location is granted. Otherwise both
        // permissions are requested with request code 1, and once one is granted this fragment
        // is replaced by a fresh instance on the back stack.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            this.requestPermissions(
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}
                    , 1);

        } else {

            // Markers are built only when a connection is detected; offline, the map stays empty
            // and shows no message.
            if(connectionDetection.isConnected()) {

                System.out.println(storesFregment.aofferchosen);
                for (int i = 0; i < storesFregment.aofferchosen.size(); i++) {
                    // Each offer gets its own layout, inflated without a parent because it is only
                    // drawn into a bitmap and never attached to the window.
                    final View markerLayout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.map_girl, null);
                    TextView name = markerLayout.findViewById(R.id.name);
                    TextView address = markerLayout.findViewById(R.id.address);
                    TextView distance = markerLayout.findViewById(R.id.distance);
                    ImageView image = markerLayout.findViewById(R.id.image);
                    TextView desc =markerLayout.findViewById(R.id.desc);

                    // Glide loads the image asynchronously, so the bitmap drawn a few lines below
                    // may still show the splash_logo placeholder.
                    Glide.with(context).load(storesFregment.aofferchosen.get(i).getImage())
                            .placeholder(R.drawable.splash_logo).into(image);

                    // The address view shows the offer's discount percentage, and desc is left
                    // unset.
                    address.setText(storesFregment.aofferchosen.get(i).getDiscount_percentage());
                    distance.setText(storesFregment.aofferchosen.get(i).getDistance());
                    name.setText(storesFregment.aofferchosen.get(i).getName());
                    System.out.println(storesFregment.aofferchosen.get(i).getName() + "kfkfkfkfk");

                    // Render the marker layout into a bitmap for the map icon
                    markerLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    // UNSPECIFIED lets the layout take its natural size, and the bitmap below uses
                    // exactly that measured width and height, so a card measuring 300 by 120
                    // pixels yields a 300x120 ARGB_8888 icon.
                    markerLayout.layout(0, 0, markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight());
                    markerLayout.buildDrawingCache();
                    Bitmap bitmap = Bitmap.createBitmap(markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    // The background is drawn first and the view itself over it, on the same
                    // canvas.
                    Drawable drawable = markerLayout.getBackground();
                    if (drawable != null)
                        drawable.draw(canvas);
                    markerLayout.draw(canvas);
                // A missing or non-numeric latitude or longitude throws here; the catch skips that
                // offer's marker and the loop moves on to the next offer.
                try {
                    LatLng frsys = new LatLng(Double.valueOf(storesFregment.aofferchosen.get(i).getLat_loca()), Double.parseDouble(storesFregment.aofferchosen.get(i).getLong_loca()));
                    // The offer is attached as the marker tag so the click listener can get it
                    // back without a lookup by index.
                    googleMap.addMarker(new MarkerOptions()
                            .position(frsys)
                            .title(storesFregment.aofferchosen.get(i).getName()).icon(BitmapDescriptorFactory.fromBitmap(bitmap))).setTag(storesFregment.aofferchosen.get(i));




                    // Each pass installs the same listener, replacing the one before, so the map
                    // holds only one. Returning true consumes the click, so the map neither shows
                    // its default info window nor recentres.
                    googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                        @Override
                        public boolean onMarkerClick(Marker marker) {
                            final offer_model position = (offer_model) marker.getTag();
                            offerss_adapter.offer_chosen = (offer_model) marker.getTag();
                            System.out.println(position + "positionposition");
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            center_details fragment = new center_details();
                           fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();
                            return true;

                        }

                    });
                    // Only the last offer moves the camera, at zoom 12; if its coordinates fail to
                    // parse, the exception skips this step and the camera stays where it was.
                    if (i == storesFregment.aofferchosen.size() - 1) {
                        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(frsys, 12));

                    }

                }catch(Exception e){

                }

                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults[0] matches ACCESS_COARSE_LOCATION because that permission is the first
        // entry in the array requested in onMapReady.
        if (requestCode == 1 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // A new instance is swapped in so that its onMapReady runs again, now with permission,
            // and draws the markers; this uses the fragmentManager field set in onCreateView.
            Fragment fragment = new doctor_map();
            fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();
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
        // Forwarded here because the MapView belongs to this view hierarchy and is discarded with
        // it.
        mapView.onDestroy();
    }
}
