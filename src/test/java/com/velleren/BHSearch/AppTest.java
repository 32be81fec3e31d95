package com.velleren.BHSearch;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import stubserver.StubServer;

/**
 * The base of the app's tests: the stand-in web API runs, with its data as in its file, and the
 * app starts with nothing stored.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void resetServer() throws Exception {
        StubServer.reset();
        dialog.popupWindow = null;
    }

    /** Runs the main looper until the condition holds (network replies arrive on it), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether every request sent so far has been answered; its callback then waits on the main looper. */
    public static boolean answered() {
        Dispatcher calls = ((OkHttpClient) Config.getClient().callFactory()).dispatcher();
        return calls.runningCallsCount() + calls.queuedCallsCount() == 0;
    }

    /** Signs in, as the app does after a login, the user of that id in the stand-in API's data. */
    public static void signIn(String id) {
        for (com.google.gson.JsonElement e : StubServer.data().getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                SharedPrefManager prefs = SharedPrefManager.getInstance(context());
                prefs.userLogin(new com.google.gson.Gson().fromJson(e, com.velleren.BHSearch.Beans.User.class));
                prefs.userToken(e.getAsJsonObject().get("token").getAsString());
                return;
            }
        }
        throw new AssertionError("no user " + id);
    }

    /** Grants location as the system's dialog does: it answers the activity's pending permission request. */
    public static void grantLocation(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent(request).putExtra(
                "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED}));
    }

    /** Whether a popup of dialog is showing. */
    public static boolean popupShowing() {
        return dialog.popupWindow != null && dialog.popupWindow.isShowing();
    }

    /** All the text a view tree shows, one line per TextView. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    public static android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
