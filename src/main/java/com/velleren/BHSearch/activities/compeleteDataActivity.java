/*
 * Finishes registering a phone number that arrives in the intent's "phone" extra by collecting a
 * name, a password with its confirmation and an optional email. onCreate applies the saved
 * language to the resources and layout direction, locks portrait mode, hides the four warnings and
 * wires focus listeners that clear each hint while its field is focused. The signup button checks
 * the fields in sequence and calls signup only when every check passes. signup sends the values
 * and the device token stored in the "pref1" preferences to the signup2 endpoint. On success with
 * a user, it saves the session through SharedPrefManager and restarts the app at MainActivity in a
 * fresh task.
 */
package com.velleren.BHSearch.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velleren.BHSearch.Api_Service;
import com.velleren.BHSearch.Beans.User;
import com.velleren.BHSearch.Beans.newLoginResp;
import com.velleren.BHSearch.Config;
import com.velleren.BHSearch.ConnectionDetection;
import com.velleren.BHSearch.FirebaseIDService;
import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.dialog;

import java.io.IOException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class compeleteDataActivity extends AppCompatActivity {
String lang;
    /**
     * phone_ is set once from the intent; the other three are refilled from the inputs on every
     * tap, and signup and its callback read them from here.
     */
    String phone_,name_,password_,cpassword_;
    EditText phone,email;
    /**
     * Name of the preferences file from which signup reads the device token under the key "token".
     */
    final String FILE="pref1";
    ProgressBar progressBar;                                    //user progress bar
    Context context;
    ConnectionDetection connectionDetection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.compelet);
        // Only "ar" selects Arabic; any other stored value falls through to the English branch
        // below.
        lang= SharedPrefManager.getInstance(this).getLang();
        Intent i=getIntent();
        phone_=i.getStringExtra("phone");
        System.out.println(phone_+"phone_phone_");

        // Changes the locale on the shared Resources configuration so getString calls below and in
        // the listeners return Arabic text.
        if(lang.equals("ar")){
            Locale locale = new Locale("ar");
            Resources resources = getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration config = resources.getConfiguration();
            config.locale = locale;
            resources.updateConfiguration(config, dm);
            Locale locale2 = new Locale("ar");
            config.setLayoutDirection(locale2);
        }
        else{
            Locale locale = new Locale("en");
            Resources resources = getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration config = resources.getConfiguration();
            config.locale = locale;
            resources.updateConfiguration(config, dm);
            Locale locale2 = new Locale("en");
            config.setLayoutDirection(locale2);
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        EditText password=findViewById(R.id.cpassword);
        EditText cpassword=findViewById(R.id.password);
        EditText name=findViewById(R.id.name);

        phone=findViewById(R.id.phone);
        email=findViewById(R.id.email);


        Button signup=findViewById(R.id.signup);


        TextView  warning2=findViewById(R.id.warning2);
        TextView  warning3=findViewById(R.id.warning3);
        TextView  warning4=findViewById(R.id.warning4);
        TextView  warning5=findViewById(R.id.warning5);

        warning2.setVisibility(View.INVISIBLE);
        warning3.setVisibility(View.INVISIBLE);
        warning4.setVisibility(View.INVISIBLE);
        warning5.setVisibility(View.INVISIBLE);

        // In Arabic, only the two password inputs are right-aligned here; the other inputs keep
        // their layout gravity.
        if(lang.equals("ar")) {
            password.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            cpassword.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

        }
         context=getApplicationContext();
        connectionDetection=new ConnectionDetection(context);

        progressBar=findViewById(R.id.progressBar);

        FirebaseIDService firebaseIDService =new FirebaseIDService();
        firebaseIDService.onTokenRefresh();

        /////////////show phone/////////////////
        phone.setText(phone_);

        // Clears the hint while the field has focus and restores it from string resources when
        // focus leaves, so the hint follows the current language.
        password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus)
                {
                    password.setHint("");
                }else
                {
                    password.setHint(getResources().getString(R.string.password));
                }
            }
        });
        name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus)
                {
                    name.setHint("");
                }else
                {
                    name.setHint(getResources().getString(R.string.name));
                }
            }
        });

        cpassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus)
                {
                    // This input gets a single space as its focused hint rather than an empty
                    // string.
                    cpassword.setHint(" ");
                }else
                {
                    cpassword.setHint(getResources().getString(R.string.confirmpassword));
                }
            }
        });



        signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                 // Trimming means an input of only spaces counts as empty in the checks below.
                 password_=password.getText().toString().trim();
                 name_=name.getText().toString().trim();
                 cpassword_=cpassword.getText().toString().trim();


                // Checks run in order: name, then password and its confirmation, then phone. Only
                // the first failing check shows its warning and takes focus. Warnings for later
                // fields keep whatever visibility they already had.
                if(name_.isEmpty()||name_.length()==0||name_.equals("")||name_==null) {
                     warning3.setVisibility(View.VISIBLE);
                     name.requestFocus();
                }else {
                    warning3.setVisibility(View.INVISIBLE);
                    name.clearFocus();

                    // An empty password shows warning2; a mismatch instead hides warning2 and
                    // reports the error in a dialog anchored to the signup button.
                    if(password_.isEmpty()||password_.length()==0||password_.equals("")||password_==null) {
                         warning2.setVisibility(View.VISIBLE);
                         password.requestFocus();
                    }else if(!password_.equals(cpassword_)) {
                         warning2.setVisibility(View.INVISIBLE);
                         cpassword.requestFocus();
                         dialog.dialog(compeleteDataActivity.this, getResources().getString(R.string.passwordnotmatch), signup);
                    }else {
                        warning2.setVisibility(View.INVISIBLE);
                        password.clearFocus();


                        // Checks phone_ from the intent, not the text in the phone input, so edits
                        // to that input do not affect this check. For example, "1234567" has
                        // length 7, which is under 8, so warning4 is shown.
                        if(phone_.isEmpty()||phone_.length()==0||phone_.equals("")||phone_==null || phone_.length()<8){
                            warning4.setVisibility(View.VISIBLE);
                            phone.requestFocus();
                        }else {
                                    // Reached only after name, password, confirmation and phone
                                    // have all passed.
                                    signup(signup);
                        }
                    }
                }

            }
        });


    }
    private void signup(View v) {

        // When offline, only a toast is shown; no request is sent and the progress bar is not
        // shown.
        if(connectionDetection.isConnected())
        {
            progressBar.setVisibility(View.VISIBLE);
            Api_Service apiService=Config.getClient().create(Api_Service.class);
            SharedPreferences pref= getSharedPreferences(FILE, MODE_PRIVATE);
            //get token
            String token=pref.getString("token","");

            User user =new User();
            user.setPhone(phone_);
            user.setName(name_);
            user.setPassword(password_);
            user.setEmail(email.getText().toString().trim());
            user.setType("android");
            user.setLang(lang);
            user.setDevice_token(token);
            // Arguments go in the order name, phone, email, confirmation, password, token,
            // language. Retrofit on Android runs these callbacks on the main thread, so they can
            // update views directly.
            apiService.signup2(name_,phone_,email.getText().toString().trim(),cpassword_,password_,token,lang).enqueue(new Callback<newLoginResp>() {
                @Override
                public void onResponse(Call<newLoginResp> call, Response<newLoginResp> response) {

                    // Retrofit returns a null body for non-2xx responses; that case is handled in
                    // the else branch by parsing the error body.
                    newLoginResp resp = response.body();

                    if (resp!=null) {
                        System.out.println(resp.isSuccess()+"successsuccess");
                        if (resp.isSuccess()) {


                            // A success with a null user leaves the progress bar visible and shows
                            // nothing.
                            User user =resp.getPayload().getUser();
                            if (user!=null) {

                                // Saves the returned user and session token, and sets the data and
                                // contact entries to null for the new account.
                                SharedPrefManager.getInstance(getApplicationContext())
                                        .userLogin(user);
                                SharedPrefManager.getInstance(getApplicationContext())
                                        .userToken(resp.getPayload().getToken());
                                SharedPrefManager.getInstance(getApplicationContext())
                                        .set_data(null);
                                SharedPrefManager.getInstance(getApplicationContext())
                                        .set_CONTACT(null);

                                Intent i = new Intent(getApplication(), MainActivity.class);
                                // NEW_TASK together with CLEAR_TASK removes this screen and
                                // everything below it, so Back from MainActivity does not return
                                // to registration.
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(i);
                                compeleteDataActivity.this.finish();
                                // Runs after finish, so it passes the application context instead
                                // of this activity.
                                dialog.dialog(getApplicationContext(), resp.getMsg(),v);

                            }
                        } else {
                            System.out.println("ffffffffffffffffff");

                            // A server-reported failure hides the progress bar and shows the
                            // message from the response.
                            progressBar.setVisibility(View.GONE);
                            dialog.dialog(getApplicationContext(), resp.getMsg(),v);
                        }
                    } else {
                        try {
                            // Expects a JSON error body with a "msg" field; if reading or parsing
                            // fails, only the stack trace is printed and the progress bar stays
                            // visible.
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            dialog.dialog(compeleteDataActivity.this, jObjError.getString("msg"),v);
                            progressBar.setVisibility(View.INVISIBLE);

                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }

                @Override
                public void onFailure(Call<newLoginResp> call, Throwable t) {
                    // Covers network or conversion errors, showing the throwable's message before
                    // hiding the progress bar.
                    dialog.dialog(getApplicationContext(), t.getMessage(),v);
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
        else {

            Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT);
            toast.show();



        }

    }

}
