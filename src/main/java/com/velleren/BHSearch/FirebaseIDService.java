/*
 * Listens for Firebase instance-ID token refreshes; on each refresh it asks FirebaseInstanceId for
 * the current token and writes a debug log line.
 */
package com.velleren.BHSearch;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class FirebaseIDService extends FirebaseInstanceIdService {
    private static final String TAG = "FirebaseIDService";
    @Override
    public void onTokenRefresh() {
        FirebaseInstanceId.getInstance().getToken();
        Log.d("lllllllllllllll", "Refreshed token");

    }

    private void sendRegistrationToServer(String token) {
    }
}
