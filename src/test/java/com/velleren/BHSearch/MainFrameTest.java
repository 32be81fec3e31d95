/*
 * Checks MainActivity's back handling: back from a menu screen returns to the home screen, and
 * back on the home screen opens a popup asking to exit.
 */
package com.velleren.BHSearch;

import static org.junit.Assert.assertTrue;

import com.velleren.BHSearch.activities.MainActivity;
import com.velleren.BHSearch.fragments.shifaaa.aboutapp;
import com.velleren.BHSearch.fragments.shifaaa.shome;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The main frame's menu and back. */
public class MainFrameTest extends AppTest {

    @Test
    public void menuOpensAScreenAndBackOnTheFirstScreenAsksToExit() {
        // The home advert is marked as cancelled before the activity is built, so its popup does
        // not cover the menu.
        SharedPrefManager.getInstance(context()).Adv_Cancel("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_about).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof aboutapp);

        main.onBackPressed();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof shome);

        main.onBackPressed();
        // The second back stays in the app; the popup it shows must hold the exit question.
        assertTrue(popupShowing());
        assertTrue(texts(dialog.popupWindow.getContentView()).contains(main.getString(R.string.lbl_exit_question)));
    }
}
