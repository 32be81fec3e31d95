/*
 * Shows a store's name, image and branch list. At view creation it reads the cached store and puts
 * its name in the hosting activity's title. getstore then asks the server for the same id and
 * fills the header and the list from the reply. The fragment passes itself to the branch adapter,
 * and the public methods after getstore are the actions its rows trigger. isPermissionGranted has
 * to return true before call_action is used, because ACTION_CALL needs CALL_PHONE.
 */
package com.velleren.BHSearch.fragments.shifaaa;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.SeenResponse;
import com.velleren.BHSearch.Beans.store_model;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.adapters.store_ranches_Adapter;
import com.velleren.BHSearch.adapters.stores_Adapter;
import com.velleren.BHSearch.dialog;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One store and its branches. The store is the one last tapped (stores_Adapter.Storeobj, which
 * every store list and the ads slider set); it is loaded again from GET store/{id} and its
 * branches are listed through store_ranches_Adapter, whose taps call, or open Instagram,
 * WhatsApp, the map or the link.
 */
public class store_branches extends Fragment {
    View view;
    Context context;
    AppCompatActivity activity;
    String lang;
    ConnectionDetection connectionDetection;
    /**
     * Only the id and the name of this cached object are used; the header text and the branches
     * come from the server's reply instead.
     */
    store_model store;
    RecyclerView recycler;
    ProgressBar progressBar;
    ImageView image;
    TextView name;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_store_branches, container, false);
        context = getContext();
        activity = (AppCompatActivity) getActivity();
        connectionDetection = new ConnectionDetection(context);
        lang = SharedPrefManager.getInstance(activity).getLang();
        // Precondition: a store must have been tapped before this fragment is created, since its
        // name and id are read at once.
        store = stores_Adapter.Storeobj;

        // The title view belongs to the hosting activity's layout, not to this fragment's view, so
        // it is looked up through getActivity().
        TextView title = getActivity().findViewById(R.id.title);
        title.setText(store.getName());

        recycler = view.findViewById(R.id.recycler);
        progressBar = view.findViewById(R.id.progressBar);
        image = view.findViewById(R.id.image);
        name = view.findViewById(R.id.name);
        recycler.setLayoutManager(new LinearLayoutManager(context));

        // Runs on every view creation, so coming back to this fragment fetches the store again.
        getstore();
        return view;
    }

    public void getstore() {
        // Offline, only a toast is shown: the list stays empty and the header keeps its layout
        // defaults.
        if (connectionDetection.isConnected()) {
            progressBar.setVisibility(View.VISIBLE);
            // The stored token is sent as a bearer header; a token "abc" becomes "Bearer abc".
            String authtoken = "Bearer " + SharedPrefManager.getInstance(context).get_token();
            Config.getClient().create(Api_Service.class).get_stores(authtoken, store.getId()).enqueue(new Callback<SeenResponse>() {
                @Override
                public void onResponse(Call<SeenResponse> call, Response<SeenResponse> response) {
                    // Hidden before the body is inspected, so every reply path ends the spinner.
                    progressBar.setVisibility(View.GONE);
                    SeenResponse resp = response.body();
                    // Retrofit gives a null body for a non-2xx status. The JSON error body is then
                    // read for its "msg". If that body is not JSON or lacks "msg", the exception
                    // is only logged and no message appears.
                    if (resp != null) {
                        if (resp.isSuccess()) {
                            SeenResponse.Store s = resp.getPayload();
                            name.setText(s.getName());
                            // With no image, the layout's own image stays; with one, splash_logo
                            // shows while loading and if loading fails.
                            if (s.getImage() != null) {
                                Glide.with(context).load(s.getImage())
                                        .error(R.drawable.splash_logo)
                                        .placeholder(R.drawable.splash_logo)
                                        .into(image);
                            }
                            recycler.setAdapter(new store_ranches_Adapter(context, s.getBranches(), store_branches.this));
                        } else {
                            // The server answered but refused: its own message is shown in the
                            // app's popup, anchored to this fragment's view.
                            dialog.dialog(context, resp.getMsg(), view);
                        }
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            dialog.dialog(context, jsonObject.getString("msg"), view);
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<SeenResponse> call, Throwable t) {
                    // Reached when no HTTP reply arrives at all, such as a refused connection;
                    // only the generic error toast appears.
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(context, context.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True when the app may place calls; otherwise asks for CALL_PHONE and returns false, so the
     * tap that asked dials nothing.
     */
    public boolean isPermissionGranted() {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Request code 1: the answer goes to the hosting activity's onRequestPermissionsResult,
        // and nothing here dials once it is granted.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
        return false;
    }

    public void call_action(String phone) {
        // Dials at once with no dialer confirmation; a phone "17000204" gives the URI
        // "tel:17000204".
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }

    public void insta(String link) {
        // The link is handed to whichever app handles its URI; insta and whats do exactly the same
        // thing.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    public void whats(String link) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /**
     * Opens the branch's address link (a maps URL or a geo: URI).
     */
    public void map(String link) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /**
     * Opens the branch's web link.
     */
    public void loc(String link) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
