/*
 * Everything lives in one private preferences file. The user is kept as a Gson JSON string and the
 * other values as plain strings. Writes use apply, so a read sees them at once while the disk
 * write happens in the background. One instance is shared per application context.
 */
package com.velleren.BHSearch;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.velleren.BHSearch.Beans.User;

/**
 * Keeps the signed-in user, the token, the language and the advert flag in SharedPreferences.
 */
public class SharedPrefManager {
    private static final String PREFS = "bhsearch";
    private static final String KEY_USER = "user";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_LANG = "lang";
    private static final String KEY_ADV = "adv";
    private static final String KEY_DATA = "data";
    private static final String KEY_CONTACT = "contact";
    private static SharedPrefManager instance;
    private final Context appContext;
    private final SharedPreferences prefs;

    private SharedPrefManager(Context appContext) {
        this.appContext = appContext;
        prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPrefManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // A new instance replaces the old one when a different application context arrives;
        // synchronized keeps two threads from building separate instances.
        if (instance == null || instance.appContext != appContext) {
            instance = new SharedPrefManager(appContext);
        }
        return instance;
    }

    public String getLang() {
        // Returns "en" until a language has been saved.
        return prefs.getString(KEY_LANG, "en");
    }

    public void userLogin(User user) {
        prefs.edit().putString(KEY_USER, new Gson().toJson(user)).apply();
    }

    /**
     * The stored user, or an empty one when nobody is signed in.
     */
    public User getUser() {
        String json = prefs.getString(KEY_USER, null);
        // An empty User is returned instead of null, so Splash2 can read its user type without a
        // null check.
        return json == null ? new User() : new Gson().fromJson(json, User.class);
    }

    public boolean isLoggedIn() {
        // Signed in means only that user JSON is stored; the token is not checked.
        return prefs.getString(KEY_USER, null) != null;
    }

    public void userToken(String token) {
        prefs.edit().putString(KEY_TOKEN, token).apply();
    }

    public String get_token() {
        return prefs.getString(KEY_TOKEN, null);
    }

    public void set_data(String data) {
        prefs.edit().putString(KEY_DATA, data).apply();
    }

    public void set_CONTACT(String contact) {
        prefs.edit().putString(KEY_CONTACT, contact).apply();
    }

    public void Adv_Cancel(String cancel) {
        prefs.edit().putString(KEY_ADV, cancel).apply();
    }

    /**
     * Returns null until Adv_Cancel has stored a value.
     */
    public String Adv_Check() {
        return prefs.getString(KEY_ADV, null);
    }

    /**
     * Signs the user out: the user and the token are removed.
     */
    public void logout() {
        // The language, advert flag, data and contact entries stay after sign-out.
        prefs.edit().remove(KEY_USER).remove(KEY_TOKEN).apply();
    }
}
