/*
 * Runs the region step. onCreate clears any earlier pick, requests the regions in the stored
 * language, keeps them in the static regions list, and then opens the location popup whether or
 * not the request worked. The popup reports back through the GET_DATA callbacks, and only get_ID
 * and remove_ID act here, setting or resetting the static region_selected.
 */
package com.velleren.BHSearch.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.Branch_Model;
import com.velleren.BHSearch.Beans.appointments_model;
import com.velleren.BHSearch.Beans.cateshifaa_model;
import com.velleren.BHSearch.Beans.data_mode;
import com.velleren.BHSearch.Beans.store_model;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.GET_DATA;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.dialog;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * First onboarding step: loads the regions and shows the location popup, where one is picked
 * before the search goes on to the categories.
 */
public class firstActivity extends AppCompatActivity implements GET_DATA {
    /**
     * This is static, so the last list loaded outlives this activity. A failed or empty reply
     * leaves it as it was, which on a first run is empty.
     */
    public static ArrayList<Branch_Model.Branch> regions = new ArrayList<>();
    /**
     * The blank Branch built from "", "" and 0 stands for "no region picked". onCreate and
     * remove_ID build the same value.
     */
    public static Branch_Model.Branch region_selected = new Branch_Model.Branch("", "", 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog.getlangdirection(this);
        setContentView(R.layout.activity_onboarding);
        // This is reset on each creation. Otherwise the static field would still hold the pick
        // from an earlier visit.
        region_selected = new Branch_Model.Branch("", "", 0);
        Config.getClient().create(Api_Service.class).get_regions(SharedPrefManager.getInstance(this).getLang())
                .enqueue(new Callback<Branch_Model>() {
                    @Override
                    public void onResponse(Call<Branch_Model> call, Response<Branch_Model> response) {
                        // Only a reply with a body and a non-null list replaces regions. Retrofit
                        // gives a null body for an error status, so the previous list stays.
                        if (response.body() != null && response.body().getProduct() != null) {
                            regions = response.body().getProduct();
                        }
                        showRegions();
                    }

                    @Override
                    public void onFailure(Call<Branch_Model> call, Throwable t) {
                        // A network failure still opens the popup, which then lists whatever
                        // regions already held.
                        showRegions();
                    }
                });
    }

    /**
     * The location popup, with the regions listed in it.
     */
    private void showRegions() {
        View root = findViewById(R.id.root);
        // Posting to root queues the popup on the main thread instead of building it in the middle
        // of the callback.
        root.post(() -> {
            dialog.dialogloction(firstActivity.this, root, firstActivity.this);
        });
    }

    @Override
    public void get_ID(Branch_Model.Branch region) {
        region_selected = region;
    }

    @Override
    public void remove_ID() {
        // This restores the blank Branch rather than null, so region_selected is never null after
        // this runs.
        region_selected = new Branch_Model.Branch("", "", 0);
    }

    /**
     * The category, store, date, sort, insurance and fee callbacks do nothing, because this step
     * handles only the region.
     */
    @Override
    public void get_catID(cateshifaa_model cate_selected) {
    }

    @Override
    public void remove_catID() {
    }

    @Override
    public void get_storID(store_model store_selected) {
    }

    @Override
    public void remove_storeID() {
    }

    @Override
    public void get_date_id(appointments_model date_selected) {
    }

    @Override
    public void remove_date_id() {
    }

    @Override
    public void get_sort(data_mode sort) {
    }

    @Override
    public void remov_sort() {
    }

    @Override
    public void get_insurance(data_mode insurance, int from) {
    }

    @Override
    public void get_fees(data_mode fees, int from) {
    }
}
