package com.velleren.BHSearch.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.iid.FirebaseInstanceId;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.dialog;

/**
 * First step of sign-up: takes the phone number, keeps it and the device token in static fields
 * and opens compeleteDataActivity, or compeletesubscrebtion to sign up with the health card.
 */
public class RgisterActivity extends AppCompatActivity {
    /**
     * The phone typed here, read by compeletesubscrebtion and subscreption_Card.
     */
    public static String clientphone;
    /**
     * The device token, sent with the health card sign-up.
     */
    public static String device_token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog.getlangdirection(this);
        setContentView(R.layout.activity_rgister);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        EditText phone = findViewById(R.id.phone);
        Button next = findViewById(R.id.next);
        Button card = findViewById(R.id.card);
        TextView warning1 = findViewById(R.id.warning1);
        warning1.setVisibility(View.INVISIBLE);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone_ = phone.getText().toString().trim();
                if (phone_.isEmpty()) {
                    warning1.setVisibility(View.VISIBLE);
                    phone.requestFocus();
                } else {
                    warning1.setVisibility(View.INVISIBLE);
                    clientphone = phone_;
                    device_token = FirebaseInstanceId.getInstance().getToken();
                    Intent i;
                    if (v.getId() == R.id.card) {
                        i = new Intent(RgisterActivity.this, compeletesubscrebtion.class);
                    } else {
                        i = new Intent(RgisterActivity.this, compeleteDataActivity.class);
                        i.putExtra("phone", phone_);
                    }
                    startActivity(i);
                }
            }
        };
        next.setOnClickListener(listener);
        card.setOnClickListener(listener);
    }
}
