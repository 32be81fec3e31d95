/*
 * Runs a doctor-fee payment page in a WebView, reads a payment id from each loaded page,
 * auto-submits the page's form and returns to MainActivity on a success URL. onCreate applies the
 * stored language and loads the init URL built from the selected doctor's detection price, the
 * user id and the request id. It then configures the WebView and installs the client. The client's
 * onPageFinished does the per-page scraping, stores any PaymentId query parameter in the "pref1"
 * preferences and fires add_Card. shouldOverrideUrlLoading keeps every navigation inside the same
 * WebView.
 */
package com.velleren.BHSearch.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.velleren.BHSearch.R;
import com.velleren.BHSearch.SharedPrefManager;
import com.velleren.BHSearch.adapters.doctor_pagination_adapter;

import java.util.Locale;

public class Paymentshifa extends AppCompatActivity {
String payment_id;
    String  request_id,lang;
    final String FILE = "pref1";
    String js,ju;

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
        setContentView(R.layout.activity_paymentshifa);
        payment_id = getIntent().getStringExtra("payment_id");

        request_id=getIntent().getStringExtra("request_id");

        WebView webView = findViewById(R.id.pdf);
        webView.getSettings().setJavaScriptEnabled(true);
        // The price comes from the static doctor_pagination_adapter.doctor_model_selected, which
        // must already hold the chosen doctor. request_id is concatenated as is, so a missing
        // extra is sent as the text null.
        webView.loadUrl("https://care-portal.example/debit/init.php?amount=" + doctor_pagination_adapter.doctor_model_selected.getDetection_price()
                + "&client_id=" + SharedPrefManager.getInstance(getApplicationContext()).getUser().getId() + "&type=1&request_id="+request_id);

        webView.getSettings().setJavaScriptEnabled(true);

          webView.getSettings().setPluginState(WebSettings.PluginState.ON);
          webView.getSettings().setDomStorageEnabled(true);

          webView.getSettings().setDatabaseEnabled(true);

           webView.getSettings().setMinimumFontSize(1);
         webView.getSettings().setMinimumLogicalFontSize(1);
         WebSettings webSettings = webView.getSettings();
         webSettings.setSupportZoom(false);
          webSettings.setAllowFileAccess(true);

           webSettings.setAllowContentAccess(true);
        // reads the payment id from the page, then submits the form
        ju =  "document.getElementById('PaymentID').value;";
        js = "document.getElementById('submit').click();";

        webView.setWebViewClient(new Paymentshifa.MyWebViewClient());
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {

            // evaluateJavascript is asynchronous and passes its result JSON-encoded, so a found id
            // arrives wrapped in quotes, and a null or undefined result arrives as the text "null"
            // rather than a Java null. Both cases are filtered out, so payment_id keeps its
            // previous value.
            view.evaluateJavascript(ju, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                    if ( value != null && !value.equals("null")) {
                       payment_id=value;
                        Log.d("llll", value);
                    }
                }
            });

            // The submit click is sent on every finished page, including the success page; where
            // no element has the id submit, the script throws on null and nothing is clicked.
            view.evaluateJavascript(js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) { }
            });
            // This check is case-sensitive, unlike the success check below. getQueryParameter
            // reads only the query string, so a URL carrying PaymentId only in its path stores
            // null. apply updates the in-memory preferences at once and writes to disk in the
            // background.
            if (url.contains("PaymentId")) {
                Uri uri = Uri.parse(url);
                String PaymentId = uri.getQueryParameter("PaymentId");
                SharedPreferences sharedPref = getSharedPreferences(FILE, MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString("paymentId", PaymentId);
                editor.apply();
                Log.d("success", PaymentId);
            }

            // Matches "success" in any case and runs on each finished page that matches, so every
            // such page starts MainActivity again.
            if (url.toLowerCase().contains("success".toLowerCase()) ) {

                add_Card();

            }


            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            view.loadUrl(url);

            Log.d("kkkk", url);
            return true;
        }



    }
    /**
     * Starts MainActivity from the application context, which requires FLAG_ACTIVITY_NEW_TASK;
     * this activity is not finished here.
     */
    public void add_Card() {
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);

    }
}
