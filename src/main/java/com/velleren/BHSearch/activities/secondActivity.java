/*
 * Runs the category step in the same way as the region step. onCreate clears any earlier pick,
 * requests the categories in the stored language, keeps them in the static categoris list, and
 * opens the category popup after either outcome. Picks come back through get_catID and
 * remove_catID, which set or reset the static cate_selected. The other GET_DATA callbacks are
 * empty.
 */
package com.velleren.BHSearch.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.Branch_Model;
import com.velleren.BHSearch.Beans.appointments_model;
import com.velleren.BHSearch.Beans.cateshifaa;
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
 * Second onboarding step: loads the categories and shows the category popup, where one is picked
 * before the search goes on to the date.
 */
public class secondActivity extends AppCompatActivity implements GET_DATA {
    /**
     * This is static, so the list survives this activity. A failed or bodiless reply leaves the
     * last list loaded in place, and on a first run that list is empty.
     */
    public static ArrayList<cateshifaa_model> categoris = new ArrayList<>();
    /**
     * The blank model built from three empty strings and 0 means "no category picked". onCreate
     * and remove_catID rebuild it.
     */
    public static cateshifaa_model cate_selected = new cateshifaa_model("", "", "", 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog.getlangdirection(this);
        setContentView(R.layout.activity_onboarding);
        // Clears a pick left in the static field by an earlier visit before the popup can show it.
        cate_selected = new cateshifaa_model("", "", "", 0);
        Config.getClient().create(Api_Service.class).get_cate(SharedPrefManager.getInstance(this).getLang())
                .enqueue(new Callback<cateshifaa>() {
                    @Override
                    public void onResponse(Call<cateshifaa> call, Response<cateshifaa> response) {
                        // Retrofit returns a null body for a non-2xx status, so only a successful
                        // reply carrying a list replaces categoris.
                        if (response.body() != null && response.body().getProduct() != null) {
                            categoris = response.body().getProduct();
                        }
                        showCategories();
                    }

                    @Override
                    public void onFailure(Call<cateshifaa> call, Throwable t) {
                        // On a network failure the popup still opens, listing the previously
                        // loaded categories, if any.
                        showCategories();
                    }
                });
    }

    /**
     * The category popup, which lists the categories itself.
     */
    private void showCategories() {
        View root = findViewById(R.id.root);
        // The popup is queued on root's message queue rather than built inside the network
        // callback. Passing this as the listener routes the pick back to get_catID.
        root.post(() -> dialog.dialogcat(secondActivity.this, root, secondActivity.this));
    }

    @Override
    public void get_ID(Branch_Model.Branch region) {
    }

    @Override
    public void remove_ID() {
    }

    @Override
    public void get_catID(cateshifaa_model cate) {
        // The chosen model is kept as the popup passed it.
        cate_selected = cate;
    }

    @Override
    public void remove_catID() {
        // Resets to the blank model rather than null, so cate_selected is never null after a
        // removal.
        cate_selected = new cateshifaa_model("", "", "", 0);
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
