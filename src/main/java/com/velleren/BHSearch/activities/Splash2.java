package com.velleren.BHSearch.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;

/**
 * The launcher: a stored doctor (user type "2") goes to the doctor's own account, anyone else to
 * the onboarding.
 */
public class Splash2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        boolean doctor = "2".equals(SharedPrefManager.getInstance(this).getUser().getUser_type());
        startActivity(new Intent(this, doctor ? edit_doctor_account.class : firstActivity.class));
        finish();
    }
}
