package com.velleren.BHSearch.activities;

import android.content.Intent;
import android.content.res.Configuration;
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
import com.velleren.BHSearch.fragments.shifaaa.shifa_Card_home;

import java.util.Locale;

/**
 * Debit card payment of the health card: loads the debit gateway page for the card price and the
 * logged-in client, and opens MainActivity when the gateway reaches its success URL. Debit twin of
 * Payment2 (credit).
 */
public class Payment extends AppCompatActivity {
    WebView webView;
    ProgressBar progressBar;
    String lang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lang = SharedPrefManager.getInstance(this).getLang();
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

        setContentView(R.layout.activity_payment2);
        webView = findViewById(R.id.pdf);
        progressBar = findViewById(R.id.progressBar);

        webView.getSettings().setJavaScriptEnabled(true);
        // Same gateway as Payment2 with the debit path; like the doctors' debit page
        // (Paymentshifa) it takes no order id.
        webView.loadUrl("https://wellbeing-pay.example/debit/init.php?amount=" + shifa_Card_home.cardprice +
                "&client_id=" + SharedPrefManager.getInstance(getApplicationContext()).getUser().getId() + "&type=APP");

        webView.setWebViewClient(new MyWebViewClient());
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        /**
         * Every gateway step stays in this WebView. The success URL ends the payment.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("kkkk", url);
            if (url.toLowerCase().contains("success".toLowerCase())) {
                confirm();
            } else {
                view.loadUrl(url);
            }
            return true;
        }
    }

    public void confirm() {
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
}
