/*
 * Follows the launch chain from Splash2 through the three onboarding activities into MainActivity,
 * and checks that the region and category ticked in the popups reach the home search's labels.
 * Robolectric does not start activities on its own, so next reads the intent the previous activity
 * fired and builds the target with it. pick scans the popup's list for a label and clicks that
 * row's checkbox. The second test stores a user before the splash is built and checks only which
 * activity the splash sends it to.
 */
package com.velleren.BHSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.BHSearch.activities.MainActivity;
import com.velleren.BHSearch.activities.Splash2;
import com.velleren.BHSearch.activities.edit_doctor_account;
import com.velleren.BHSearch.activities.firstActivity;
import com.velleren.BHSearch.activities.secondActivity;
import com.velleren.BHSearch.activities.thirdActivity;
import com.velleren.BHSearch.Beans.User;
import com.velleren.BHSearch.fragments.shifaaa.shome;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** From the launcher through the onboarding to the home search. */
public class OnboardingTest extends AppTest {

    /** Starts the activity that the given one started last. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Asserting the class first gives a clear failure when the chain goes to another activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building with the same intent keeps the extras the previous screen put in it, which is
        // how the chosen region and category travel on.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Ticks the row of the popup's list that shows the text. */
    static void pick(String text) {
        RecyclerView list = dialog.popupWindow.getContentView().findViewById(R.id.recycler);
        // The list fills only after its data arrives; without this wait the loop would see no rows
        // and throw.
        waitFor(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.text)).getText().toString().equals(text)) {
                row.findViewById(R.id.cb).performClick();
                return;
            }
        }
        // The message lists the rows that were seen, so a changed label is plain at once.
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    @Test
    public void onboardingCarriesTheChoicesToTheHomeSearch() {
        Splash2 splash = Robolectric.buildActivity(Splash2.class).setup().get();
        firstActivity first = next(splash, firstActivity.class);
        waitFor(AppTest::popupShowing);
        // regions is a static field on the activity; it must hold four entries once the popup
        // shows.
        assertEquals(4, firstActivity.regions.size());
        pick("Muharraq");
        dialog.popupWindow.getContentView().findViewById(R.id.search).performClick();

        secondActivity second = next(first, secondActivity.class);
        waitFor(AppTest::popupShowing);
        assertEquals(3, secondActivity.categoris.size());
        pick("Dermatology");
        dialog.popupWindow.getContentView().findViewById(R.id.search).performClick();

        thirdActivity third = next(second, thirdActivity.class);
        third.findViewById(R.id.next).performClick();
        // Clicking next opens a dialog; after it is cancelled, the next button must still be
        // enabled.
        ShadowDialog.getLatestDialog().cancel();
        waitFor(() -> true);
        assertTrue(third.findViewById(R.id.next).isEnabled());
        // Skip is what leads on to MainActivity here.
        third.findViewById(R.id.skip).performClick();
        MainActivity main = next(third, MainActivity.class);
        waitFor(() -> true);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof shome);
        // The home screen's two labels must show the choices ticked in the first two popups.
        assertEquals("Muharraq", ((TextView) main.findViewById(R.id.loc_text)).getText().toString());
        assertEquals("Dermatology", ((TextView) main.findViewById(R.id.cat_text)).getText().toString());
    }

    @Test
    public void aStoredDoctorStartsInTheDoctorsAccount() {
        // A user with id 7 and user_type 2, saved as the logged-in user before Splash2 is built,
        // must send the splash straight to edit_doctor_account.
        User doctor = new com.google.gson.Gson().fromJson("{\"id\":\"7\",\"user_type\":\"2\"}", User.class);
        SharedPrefManager.getInstance(context()).userLogin(doctor);
        Splash2 splash = Robolectric.buildActivity(Splash2.class).setup().get();
        assertEquals(edit_doctor_account.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
