package com.velleren.BHSearch;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the web API. The base URL is a setting: the system property
 * "bhsearch.base_url" when given, else the API on this machine.
 */
public class Config {
    public static final String BASE_URL = System.getProperty("bhsearch.base_url", "http://127.0.0.1:8089/api/");
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            Handler main = new Handler(Looper.getMainLooper());
            // Replies are handed to the callbacks on the main thread, where they touch views.
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(main::post)
                    .build();
        }
        return retrofit;
    }
}
