/*
 * Checks the two fields locally, then checks connectivity before calling login2 with the Firebase
 * device token and the saved language. On success it stores the user and the token in
 * SharedPrefManager before starting the next screen, so that screen can read them. A refused
 * reply, an error body or a network failure each end in a message dialog anchored on the clicked
 * button. The progress bar shows only while a call is in flight and is hidden first thing in both
 * callbacks.
 */
package com.velleren.BHSearch.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.iid.FirebaseInstanceId;
import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.User;
import com.velleren.BHSearch.Beans.newLoginResp;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.dialog;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in screen. Phone and password go to login2; the returned user and token are stored and
 * MainActivity opens, or edit_doctor_account for a doctor (user type "2"). A link opens
 * RgisterActivity.
 */
public class Login_Activity extends AppCompatActivity {
    String lang;
    /**
     * These are fields so that login can read the values trimmed in the click handler; login must
     * run only after they are set.
     */
    String phone_, password_;
    ProgressBar progressBar;
    ConnectionDetection connectionDetection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog.getlangdirection(this);
        setContentView(R.layout.activity_login);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The language is read once here, so a language change while this screen is open does not
        // reach the request.
        lang = SharedPrefManager.getInstance(this).getLang();
        // Passing the application context keeps the checker from holding on to this activity.
        connectionDetection = new ConnectionDetection(getApplicationContext());

        EditText phone = findViewById(R.id.phone);
        EditText password = findViewById(R.id.password);
        Button login = findViewById(R.id.login);
        TextView register = findViewById(R.id.register);
        TextView warning1 = findViewById(R.id.warning1);
        TextView warning2 = findViewById(R.id.warning2);
        progressBar = findViewById(R.id.progressBar);

        warning1.setVisibility(View.INVISIBLE);
        warning2.setVisibility(View.INVISIBLE);

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input of only spaces counts as empty.
                phone_ = phone.getText().toString().trim();
                password_ = password.getText().toString().trim();

                // Phone first, then password: only the first empty field shows its warning.
                if (phone_.isEmpty()) {
                    warning1.setVisibility(View.VISIBLE);
                    phone.requestFocus();
                } else {
                    warning1.setVisibility(View.INVISIBLE);
                    if (password_.isEmpty()) {
                        warning2.setVisibility(View.VISIBLE);
                        password.requestFocus();
                    } else {
                        warning2.setVisibility(View.INVISIBLE);
                        // The clicked button is passed on as the anchor view for any message
                        // dialog.
                        login(v);
                    }
                }
            }
        });

        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Login_Activity.this, RgisterActivity.class));
            }
        });
    }

    private void login(View v) {
        // When offline, no request is made and the progress bar stays hidden; only the toast
        // appears.
        if (connectionDetection.isConnected()) {
            progressBar.setVisibility(View.VISIBLE);
            Api_Service apiService = Config.getClient().create(Api_Service.class);
            // getToken can return null before a token exists, and the value is sent unchanged.
            String token = FirebaseInstanceId.getInstance().getToken();
            apiService.login2(phone_, password_, token, lang).enqueue(new Callback<newLoginResp>() {
                @Override
                public void onResponse(Call<newLoginResp> call, Response<newLoginResp> response) {
                    // The progress bar is hidden before any branch, so it stops on success, on a
                    // refusal and on the error-body path alike.
                    progressBar.setVisibility(View.GONE);
                    newLoginResp resp = response.body();
                    if (resp != null) {
                        if (resp.isSuccess()) {
                            // The user is saved before the token, and both are saved before the
                            // next screen starts, so that screen finds them in SharedPrefManager.
                            User user = resp.getPayload().getUser();
                            SharedPrefManager.getInstance(getApplicationContext()).userLogin(user);
                            SharedPrefManager.getInstance(getApplicationContext())
                                    .userToken(resp.getPayload().getToken());

                            // A doctor goes to his own account screen, anyone else to the main
                            // frame; CLEAR_TASK leaves no way back to this screen.
                            Intent i = new Intent(Login_Activity.this, "2".equals(user.getUser_type())
                                    ? edit_doctor_account.class : MainActivity.class);
                            // CLEAR_TASK only takes effect together with NEW_TASK, so both flags
                            // are needed to empty the old task.
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(i);
                            finish();
                        } else {
                            dialog.dialog(Login_Activity.this, resp.getMsg(), v);
                        }
                    } else {
                        // A non-2xx reply has a null body; its error body carries the "msg".
                        try {
                            // string() consumes the error body, so it can be read only once. If
                            // the body is not JSON or has no "msg", the exception is only logged
                            // and no dialog appears.
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            dialog.dialog(Login_Activity.this, jObjError.getString("msg"), v);
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<newLoginResp> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    // Retrofit calls this for network errors and for replies it cannot convert,
                    // and the throwable's own message is shown as it is.
                    dialog.dialog(Login_Activity.this, t.getMessage(), v);
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
    }
}
