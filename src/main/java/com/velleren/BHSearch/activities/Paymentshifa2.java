/*
 * Runs the doctor-fee card payment page in a WebView and returns to MainActivity once the flow
 * reaches a sessionVersion URL. onCreate applies the stored language and loads the init URL built
 * from the selected doctor's detection price, the user id, a random order id and the request id.
 * The inner client filters each navigation by keyword and loads only entry, pay and auth pages
 * itself. It records the session id from the entry URL and hides the progress bar on pay and auth
 * pages.
 */
package com.velleren.BHSearch.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.adapters.doctor_pagination_adapter;

import java.util.Locale;
import java.util.Random;

public class Paymentshifa2 extends AppCompatActivity {
    WebView webView;
    ProgressBar progressBar;
String payment_id;
    String  request_id,lang;
    final String FILE = "pref1";
    String js,ju,session_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lang = SharedPrefManager.getInstance(this).getLang();
        // Any stored language other than "ar" falls back to English; lang must not be null, or
        // equals throws.
        if (lang.equals("ar")) {
            String languageToLoad = "ar";
            Locale locale = new Locale(languageToLoad);

            final DisplayMetrics dm = getResources().getDisplayMetrics();
            final Configuration conf = getResources().getConfiguration();
            conf.locale = locale;
            getResources().updateConfiguration(conf, dm);
            conf.setLayoutDirection(new Locale("ar"));
        } else {
            String languageToLoad = "en";
            Locale locale = new Locale(languageToLoad);

            final DisplayMetrics dm = getResources().getDisplayMetrics();
            final Configuration conf = getResources().getConfiguration();
            conf.locale = locale;
            getResources().updateConfiguration(conf, dm);
            conf.setLayoutDirection(new Locale("en"));
        }

        setContentView(R.layout.activity_paymentshifa2);
        payment_id = getIntent().getStringExtra("payment_id");


        request_id=getIntent().getStringExtra("request_id");

        webView = findViewById(R.id.pdf);
        progressBar = findViewById(R.id.progressBar);

        webView.getSettings().setJavaScriptEnabled(true);

        // order id is a random value around 8000000000
        Random r = new Random();

        // The remainder can be negative, so the order id lies between 7000000001 and 8999999999; a
        // remainder of 12345 gives 8000012345.
        long orderId1 = r.nextLong() % 1000000000;
        long orderId  = 8000000000L + orderId1;
        // The price comes from the static doctor_pagination_adapter.doctor_model_selected, which
        // must already be set. A missing request_id extra is sent as the text null.
        webView.loadUrl("https://care-portal.example/credit/init.php?amount=" + doctor_pagination_adapter.doctor_model_selected.getDetection_price()
                + "&client_id=" + SharedPrefManager.getInstance(getApplicationContext()).getUser().getId() +"&orderID="+orderId+"&type=1&request_id="+request_id);

        webView.setWebViewClient(new MyWebViewClient());

    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("kkkk", url);
            Uri uri = Uri.parse(url);



            if (url.toLowerCase().contains("entry".toLowerCase() )  ) {
                // the session id is the last path segment
                String[] sharedPref = url.split("/");
                 // For .../entry/abc?x=1 the value is abc?x=1, because splitting on / keeps any
                 // query string. A trailing slash yields the segment before it, since split drops
                 // trailing empty strings.
                 session_id= sharedPref[sharedPref.length - 1];
                Log.d("lll", session_id);
                webView.loadUrl(url);

            }
            if (url.toLowerCase().contains("pay".toLowerCase())   ) {
                progressBar.setVisibility(View.GONE);
                webView.loadUrl(url);
            }
            if (url.toLowerCase().contains("auth".toLowerCase())   ) {
                progressBar.setVisibility(View.GONE);
                webView.loadUrl(url);
            }
            // A sessionVersion URL ends the flow without being loaded, unless an earlier pay, auth
            // or entry check also matched it.
            if (url.toLowerCase().contains("sessionVersion".toLowerCase())) {


                confirm();

            }



            return true;
        }
    }
    /**
     * Starts MainActivity from the application context, which needs FLAG_ACTIVITY_NEW_TASK; this
     * activity is not finished here.
     */
    public void confirm() {
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);

    }
}
