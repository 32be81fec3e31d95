/*
 * Shows the details of the offer held in offerss_adapter.offer_chosen. onCreateView binds the
 * views, picks fonts by language and reads the logged-in user id into client. It then stores a
 * last-known network location in the static latti/longi and calls getcenterby_id, whose response
 * fills the texts, the favourite icon and the image. Tapping fav sends add_fav and reloads the
 * details on success, service_rel swaps in service_card_shifaa, and share turns offerID into a
 * Firebase short dynamic link for a send intent. The location updates that getLocation registers
 * are removed in onDestroyView.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.center_by_id_responce;
import com.velleren.BHSearch.Beans.fav_Response;
import com.velleren.BHSearch.Beans.offer_model;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.adapters.offerss_adapter;
import com.velleren.BHSearch.dialog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class center_details extends Fragment {
    Bitmap bitmap;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.discount)
    TextView discount;
    @BindView(R.id.loc)
    TextView loc;
    @BindView(R.id.dis)
    TextView dis;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.service_rel)
    Button service_rel;
    /**
     * Holds the offer from the latest accepted details response; sharem reads its id, name and
     * image.
     */
    offer_model offerID;
    Toolbar toolbar;
    AppCompatActivity activity;
    Context context;
    ConnectionDetection connectionDetection;
    View view;
    TextView title;
    @BindView(R.id.slider)
    ImageView slider;
    @BindView(R.id.fav)
    ImageView fav;
    /**
     * User id sent with the details request. It keeps the empty string from the constructor when
     * nobody is logged in.
     */
    String client;
    FragmentManager fragmentManager;
    String lang;
    ProgressBar progressBar;
    Location location;
    Typeface typeface, typeface1;
    @BindView(R.id.vvv)
    RelativeLayout vvv;
    /**
     * These are passed to requestLocationUpdates as minDistance in metres and minTime in
     * milliseconds, which asks for updates no closer than 10 m and 5000 ms apart.
     */
    public static final int LOCATION_UPDATE_MIN_DISTANCE = 10;
    public static final int LOCATION_UPDATE_MIN_TIME = 5000;
    /**
     * Unregisters itself on the first non-null fix so no further updates arrive; the fix is not
     * stored, so latti and longi come only from getLastKnownLocation in getLocation.
     */
    private LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(final Location location) {

            if (location != null) {
                locationManager.removeUpdates(mLocationListener);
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
    LocationManager locationManager;
    /**
     * Static, so every instance shares the coordinates and they outlive this fragment. Both start
     * at 0.0 and change only when getLocation gets a non-null last-known location.
     */
    public static double latti, longi;
    @BindView(R.id.namecom)
    TextView namecom;
    @BindView(R.id.nameeof)
    TextView nameeof;
    @BindView(R.id.dic)
    TextView dic;
    @BindView(R.id.ee)
    TextView ee;
    @BindView(R.id.dics)
    TextView dics;
    /**
     * Neither parameter is used. The fragment gets an empty argument Bundle and reads its offer
     * from offerss_adapter.offer_chosen instead.
     */
    public static center_details newInstance(String param1, String param2) {
        center_details fragment = new center_details();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public center_details() {
        client = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_center_details, container, false);
        // Must run before any bound view is used; it fills the @BindView fields and attaches the
        // three click handlers.
        ButterKnife.bind(this, view);
        context = getContext();
        activity = ((AppCompatActivity) getActivity());
        fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction();
        connectionDetection = new ConnectionDetection(context);
        lang = SharedPrefManager.getInstance(activity).getLang();
        // The toolbar and its title are looked up in the host activity's layout, not in this
        // fragment's view.
        toolbar = getActivity().findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.title);
        lang = SharedPrefManager.getInstance(context).getLang();
        // For any language other than en or ar, both typefaces stay null when they are applied
        // below.
        if (lang.equals("en")) {
            typeface = ResourcesCompat.getFont(context, R.font.tajawalbold);
            typeface1 = ResourcesCompat.getFont(context, R.font.tajawalregular);
        }
        if (lang.equals("ar")) {
            typeface = ResourcesCompat.getFont(context, R.font.bein_black);
            typeface1 = ResourcesCompat.getFont(context, R.font.bein_black);
        }
        namecom.setTypeface(typeface);
        nameeof.setTypeface(typeface1);
        dic.setTypeface(typeface1);
        dis.setTypeface(typeface1);
        name.setTypeface(typeface1);
        ee.setTypeface(typeface);
        progressBar = view.findViewById(R.id.progressBar);
        // Stays visible until a successful response or a failure hides it. On success != 1 it
        // never goes away.
        progressBar.setVisibility(View.VISIBLE);

        // offer_chosen is read here and again on each reload, so it must be set before this
        // fragment is shown.
        title.setText(offerss_adapter.offer_chosen.getName());
        if (SharedPrefManager.getInstance(context).isLoggedIn()) {
            client = SharedPrefManager.getInstance(context).getUser().getId();
        }
        // getLocation runs first so that getcenterby_id sends fresh coordinates when they are
        // available. When permission has not been granted it only asks for it, and the request
        // goes out with the previous static values (0.0 if none were ever read).
        getLocation();
        getcenterby_id(offerss_adapter.offer_chosen.getId());


        return view;
    }

    /**
     * Branches on the id of the tapped view; the handlers for share, service_rel and fav all call
     * this method.
     */
    @OnClick({R.id.fav, R.id.service_rel, R.id.share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fav:
                // Guests get the login dialog instead of a favourite request.
                if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                    favv(fav);
                } else {
                    dialog.dialog_login(context, getResources().getString(R.string.mustlog), fav);

                }
                break;
            case R.id.service_rel:

                // Disabled before the transaction so that further taps on this view push no more
                // service_card_shifaa instances.
                service_rel.setEnabled(false);
                service_card_shifaa fragment = new service_card_shifaa();

                // Replaces the whole container and adds to the back stack. Going back recreates
                // this view, which runs onCreateView and the request again.
                fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();

                break;

            case R.id.share:
                sharem(share);
                break;
        }
    }

    /**
     * Only a response with success == 1 changes the screen, and only while this fragment is still
     * attached. That is also the only place offerID is set, which sharem depends on.
     */
    public void getcenterby_id(String id) {
        Api_Service service = Config.getClient().create(Api_Service.class);
        // Coordinates go out as strings from String.valueOf, so a latitude of 0.0 is sent as
        // "0.0".
        Call<center_by_id_responce> call = service.getshifaacenterbyid(lang, id, client, String.valueOf(latti), String.valueOf(longi));
        call.enqueue(new Callback<center_by_id_responce>() {
            @Override
            public void onResponse(Call<center_by_id_responce> call, Response<center_by_id_responce> response) {
                center_by_id_responce responce = response.body();
                // isAdded is checked before context and the views are used, because the callback
                // can arrive after the fragment has left its activity.
                if (responce != null && responce.getSuccess() == 1 && isAdded()) {
                    offerID = responce.getOffers();
                   // Each field is copied only when it is non-null, so a missing value leaves the
                   // text already in the view.
                   if (responce.getOffers().getCompany_name() != null) {
                        namecom.setText(responce.getOffers().getCompany_name());


                    }
                    if (responce.getOffers().getName() != null) {
                        nameeof.setText(responce.getOffers().getName());


                    }
                    if (responce.getOffers().getDiscount_percentage() != null) {
                        dic.setText(responce.getOffers().getDiscount_percentage());

                    }
                    // dics shows the same discount percentage as dic.
                    if (responce.getOffers().getDiscount_percentage() != null) {
                        dics.setText(responce.getOffers().getDiscount_percentage());

                    }
                    if (responce.getOffers().getName() != null) {
                        name.setText(responce.getOffers().getName());

                    }
                    if (responce.getOffers().getName() != null) {
                        name.setText(responce.getOffers().getName());

                    }
                    if (responce.getOffers().getDistance() != null) {
                        dis.setText(responce.getOffers().getDistance());

                    }
                    if (responce.getOffers().getAddress() != null) {
                        loc.setText(responce.getOffers().getAddress());
                    }

                    if (responce.getOffers().getDesc() != null) {
                        discount.setText(responce.getOffers().getDesc());

                    }
                    // is_fav 0 shows favu and any other value shows favs. The reload after favv
                    // refreshes this icon.
                    if (responce.getOffers().getIs_fav() == 0) {
                        fav.setImageDrawable(context.getResources().getDrawable(R.drawable.favu));
                    } else {
                        fav.setImageDrawable(context.getResources().getDrawable(R.drawable.favs));
                    }
                    if (responce.getOffers().getImage() != null) {
                        System.out.println(responce.getOffers().getImage() + "kfkfkfk");
                        // Glide shows splash_logo while the image loads and again if loading
                        // fails.
                        Glide.with(context).load(responce.getOffers().getImage()).error(R.drawable.splash_logo).placeholder(R.drawable.splash_logo).into(slider);

                    }
                    ArrayList<offer_model> rating_models = new ArrayList<>();
                    rating_models.add(responce.getOffers());

                    LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                    recycler.setLayoutManager(layoutManager);
                    recycler.setItemAnimator(new DefaultItemAnimator());
                    // The content container is shown and the progress bar hidden only after all
                    // the fields above have been filled.
                    vvv.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }

            // Retrofit calls this for network or conversion failures. HTTP error statuses reach
            // onResponse with a null body instead.
            @Override
            public void onFailure(Call<center_by_id_responce> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(context, context.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void sharem(View view) {
        // Assembles the long link on the device, with offerID's id as a query parameter of the
        // deep link. No network call happens until the builder below asks Firebase to shorten it.
        DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://offers.example/offer?offerID=" + offerID.getId()))
                .setDomainUriPrefix("https://YOUR_DOMAIN_PREFIX.page.link")
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder()
                                .build()
                )
                .setIosParameters(
                        new DynamicLink.IosParameters.Builder("com.velleren.BHSearch")
                                .setAppStoreId("YOUR_APP_STORE_ID")
                                .build()
                )
                .buildDynamicLink();
        // Sends the long link for shortening and adds offerID's image as the social preview. Tying
        // the listener to the activity drops the callback once that activity stops.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(dynamicLink.getUri())
                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setImageUrl(Uri.parse(offerID.getImage()))
                                .build()
                ).buildShortDynamicLink().addOnCompleteListener(getActivity(), new OnCompleteListener<ShortDynamicLink>() {
            @Override
            public void onComplete(@NonNull Task<ShortDynamicLink> task) {

                // A send intent starts only when shortening succeeds. Its text is the short link,
                // and the offer's id and name travel as extras.
                if (task.isSuccessful()) {

                    Intent intent = new Intent();
                    String msg = "" + task.getResult().getShortLink();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, msg);
                    intent.putExtra("id", offerID.getId());
                    intent.putExtra("name", offerID.getName());
                    // The wildcard type lets the system offer any activity that handles
                    // ACTION_SEND.
                    intent.setType("*/*");
                    startActivity(intent);
                    Uri shortLink = task.getResult().getPreviewLink();
                } else {
                    // A failed shortening is only logged, and nothing is shown to the user.
                    Log.d("tskkkk", task.getException().getMessage() + "   mmmm");


                }
            }
        });


    }

    /**
     * Posts add_fav for the logged-in user and offer_chosen. On success it shows the server's
     * message and reloads the details, so the icon is set again from the new is_fav.
     */
    public void favv(View view) {
        Api_Service service = Config.getClient().create(Api_Service.class);

        // getUser is used without a check; onViewClicked only calls this after confirming a login.
        Call<fav_Response> call = service.add_fav(lang, SharedPrefManager.getInstance(context).getUser().getId(), offerss_adapter.offer_chosen.getId());
        call.enqueue(new Callback<fav_Response>() {
            @Override
            public void onResponse(Call<fav_Response> call, Response<fav_Response> response) {
                fav_Response responce = response.body();
                if (responce != null && responce.getSuccess() == 1) {
                    dialog.dialog(context, responce.getMessage(), view);
                    getcenterby_id(offerss_adapter.offer_chosen.getId());


                }

            }

            @Override
            public void onFailure(Call<fav_Response> call, Throwable t) {
                // On failure the throwable's message is shown in the same dialog as a success
                // message.
                dialog.dialog(context, t.getMessage(), view);

            }
        });
    }

    /**
     * With neither location permission granted, it requests both with request code 1 and reads no
     * location this time.
     */
    void getLocation() {
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        //noinspection MissingPermission
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {


            // Both permissions must be granted here; if only one of them is, neither branch reads
            // a location.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                // Only the network provider is queried. If it is disabled, location keeps what an
                // earlier call in this instance stored, which is null the first time.
                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            LOCATION_UPDATE_MIN_TIME,
                            LOCATION_UPDATE_MIN_DISTANCE,
                            mLocationListener);
                    // Returns a cached fix at once, possibly null. The update requested just above
                    // arrives later, through mLocationListener.
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }

                if (location != null) {
                    latti = location.getLatitude();
                    longi = location.getLongitude();
                } else {
                    Log.e("Maps fragment", "Unable to find current location.");
                }
            }
        }

    }

    /**
     * getLocation assigns locationManager as its first step and onCreateView always calls it, so
     * the field is set here even when permission was refused.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The updates asked for in getLocation end with this view.
        locationManager.removeUpdates(mLocationListener);
    }
}
