/*
 * Wires every menu id in MENU to one click handler, which swaps the matching fragment into the
 * container and pushes it on the back stack, so back steps through the screens that were opened.
 * The first fragment is added without a back-stack entry and only on a fresh start. That way, back
 * on the first screen reaches the exit dialog. The account entry needs a signed-in user and
 * otherwise opens Login_Activity.
 */
package com.velleren.BHSearch.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.dialog;
import com.velleren.BHSearch.fragments.shifaaa.aboutapp;
import com.velleren.BHSearch.fragments.shifaaa.cateazherr;
import com.velleren.BHSearch.fragments.shifaaa.center_details;
import com.velleren.BHSearch.fragments.shifaaa.favscreen;
import com.velleren.BHSearch.fragments.shifaaa.mangment_user;
import com.velleren.BHSearch.fragments.shifaaa.privacy_policy;
import com.velleren.BHSearch.fragments.shifaaa.question;
import com.velleren.BHSearch.fragments.shifaaa.shifa_Card_home;
import com.velleren.BHSearch.fragments.shifaaa.shifa_card_center;
import com.velleren.BHSearch.fragments.shifaaa.shifaa_reservations;
import com.velleren.BHSearch.fragments.shifaaa.shifaa_sections;
import com.velleren.BHSearch.fragments.shifaaa.shome;
import com.velleren.BHSearch.fragments.shifaaa.support;
import com.velleren.BHSearch.fragments.shifaaa.termsandcondition;

/**
 * The main frame: a toolbar shared by the screens, a menu of the top-level screens, and the
 * container the screens are shown in. It starts with shome, or with the offer of the advert when
 * started with the extra type "center".
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each id here must be in activity_main, or onCreate calls setOnClickListener on null.
     * menu_home has no branch of its own in onClick and falls through to shome.
     */
    private static final int[] MENU = {R.id.menu_home, R.id.menu_sections, R.id.menu_stores, R.id.menu_reservations,
            R.id.menu_favourites, R.id.menu_centres, R.id.menu_account, R.id.menu_tabs, R.id.menu_questions,
            R.id.menu_support, R.id.menu_about, R.id.menu_privacy, R.id.menu_terms};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog.getlangdirection(this);
        setContentView(R.layout.activity_main);
        for (int id : MENU) {
            findViewById(id).setOnClickListener(this);
        }
        // The toolbar's back button goes through onBackPressed, so on the first screen it also
        // shows the exit dialog.
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        // On recreation the fragment manager restores the fragments that were shown, and replacing
        // here would throw them away.
        if (savedInstanceState == null) {
            // Any other type extra, or none at all, starts on shome.
            Fragment first = "center".equals(getIntent().getStringExtra("type")) ? new center_details() : new shome();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, first).commit();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // This is checked before any fragment is made, so a signed-out user cannot reach
        // mangment_user from the menu. The login screen opens on top of the current screen.
        if (id == R.id.menu_account && !SharedPrefManager.getInstance(this).isLoggedIn()) {
            startActivity(new Intent(this, Login_Activity.class));
            return;
        }
        Fragment fragment;
        // Any id without a branch of its own, menu_home among them, gets a new shome.
        if (id == R.id.menu_sections) fragment = new shifaa_sections();
        else if (id == R.id.menu_stores) fragment = new shifa_Card_home();
        else if (id == R.id.menu_reservations) fragment = new shifaa_reservations();
        else if (id == R.id.menu_favourites) fragment = new favscreen();
        else if (id == R.id.menu_centres) fragment = new shifa_card_center();
        else if (id == R.id.menu_account) fragment = new mangment_user();
        else if (id == R.id.menu_tabs) fragment = new cateazherr();
        else if (id == R.id.menu_questions) fragment = new question();
        else if (id == R.id.menu_support) fragment = new support();
        else if (id == R.id.menu_about) fragment = new aboutapp();
        else if (id == R.id.menu_privacy) fragment = new privacy_policy();
        else if (id == R.id.menu_terms) fragment = new termsandcondition();
        else fragment = new shome();
        // Each click adds a back-stack entry, even when it opens the screen already shown, so back
        // first returns to the earlier copy.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
    }

    @Override
    public void onBackPressed() {
        // No entries means the first fragment is showing, so back goes to dialog_exit instead of
        // the default handling, which would finish the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            dialog.dialog_exit(this, this, findViewById(R.id.container));
        } else {
            super.onBackPressed();
        }
    }
}
