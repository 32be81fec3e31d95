/*
 * Tests signing up, signing in, editing the client's account and card, and deleting an account,
 * against the StubServer data. Screens are chained by taking each started activity through
 * OnboardingTest.next. Two pieces of static state carry between steps: the user and token in
 * SharedPrefManager, and dialog.popupWindow. The latter is cleared before a click so that
 * popupText waits for the popup that click produces.
 */
package com.velleren.BHSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velleren.BHSearch.Beans.User;
import com.velleren.BHSearch.activities.Login_Activity;
import com.velleren.BHSearch.activities.MainActivity;
import com.velleren.BHSearch.activities.RgisterActivity;
import com.velleren.BHSearch.activities.compeleteDataActivity;
import com.velleren.BHSearch.activities.edit_doctor_account;
import com.velleren.BHSearch.fragments.shifaaa.displaycard;
import com.velleren.BHSearch.fragments.shifaaa.edit_account;
import com.velleren.BHSearch.fragments.shifaaa.editcard;
import com.velleren.BHSearch.fragments.shifaaa.mangment_user;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Signing up and in, and the client's own account and card. */
public class AccountTest extends AppTest {

    /**
     * Sets the text directly; no key events or focus changes are simulated.
     */
    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Waits until the activity starts another, then starts that one. */
    static <T extends Activity> T waitNext(Activity from, Class<T> type) {
        // waitFor idles the main looper until an activity start has been recorded, so network
        // replies that lead to the start get delivered.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return OnboardingTest.next(from, type);
    }

    static MainActivity openAccount() {
        // Stored before MainActivity is built, so the activity's setup already sees it.
        SharedPrefManager.getInstance(context()).Adv_Cancel("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_account).performClick();
        // The condition is already true, so the loop never runs; only the final idle of the main
        // looper happens, which lets the tap's fragment change go through.
        waitFor(() -> true);
        return main;
    }

    static Fragment shown(MainActivity main) {
        // Whatever fragment occupies the container right now; it can be null before the first
        // transaction.
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static Login_Activity logIn(Activity from, String phone, String password) {
        // With no source activity, a fresh Login_Activity is built; otherwise the login screen
        // that activity started is used.
        Login_Activity login = from == null ? Robolectric.buildActivity(Login_Activity.class).setup().get()
                : OnboardingTest.next(from, Login_Activity.class);
        type(login.getWindow().getDecorView(), R.id.phone, phone);
        type(login.getWindow().getDecorView(), R.id.password, password);
        // Cleared so that popupText waits for the popup of this login, not one left over from an
        // earlier step.
        dialog.popupWindow = null;
        login.findViewById(R.id.login).performClick();
        return login;
    }

    static String popupText() {
        // Fails with an AssertionError after 10 s if no popup shows.
        waitFor(AppTest::popupShowing);
        return ((TextView) dialog.popupWindow.getContentView().findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void aNewUserSignsUpWithAPhoneThenSignsInAgain() {
        MainActivity main = openAccount();
        Login_Activity login = OnboardingTest.next(main, Login_Activity.class);
        login.findViewById(R.id.register).performClick();
        RgisterActivity register = OnboardingTest.next(login, RgisterActivity.class);
        type(register.getWindow().getDecorView(), R.id.phone, "33123456");
        register.findViewById(R.id.next).performClick();
        // The typed phone is kept in a static field for the next screen of the sign-up.
        assertEquals("33123456", RgisterActivity.clientphone);
        assertFalse(RgisterActivity.device_token.isEmpty());
        // The token service is registered and runs on the Firebase stand-in.
        assertEquals(FirebaseIDService.class.getName(), context().getPackageManager().resolveService(
                new android.content.Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(context().getPackageName()), 0).serviceInfo.name);
        Robolectric.buildService(FirebaseIDService.class).create().startCommand(0, 1);

        compeleteDataActivity data = OnboardingTest.next(register, compeleteDataActivity.class);
        View form = data.getWindow().getDecorView();
        assertEquals("33123456", ((EditText) form.findViewById(R.id.phone)).getText().toString());
        type(form, R.id.name, "Ali Saleh");
        type(form, R.id.cpassword, "pass1234");
        // "pass1243" differs from the confirmation "pass1234", so the first sign-up must stop at
        // passwordnotmatch; the next step corrects it.
        type(form, R.id.password, "pass1243");
        data.findViewById(R.id.signup).performClick();
        assertEquals(data.getString(R.string.passwordnotmatch), popupText());
        type(form, R.id.password, "pass1234");
        data.findViewById(R.id.signup).performClick();
        waitNext(data, MainActivity.class);
        assertEquals("Ali Saleh", SharedPrefManager.getInstance(context()).getUser().getName());

        // Logging out clears the stored user, so the sign-in below has to go through the server.
        SharedPrefManager.getInstance(context()).logout();
        waitNext(logIn(null, "33123456", "pass1234"), MainActivity.class);
        assertEquals("33123456", SharedPrefManager.getInstance(context()).getUser().getPhone());
        // users[2], the third entry, follows the two accounts the other tests use and is the one
        // just created; its token must be what the app stored.
        assertEquals(StubServer.data().getAsJsonArray("users").get(2).getAsJsonObject().get("token").getAsString(),
                SharedPrefManager.getInstance(context()).get_token());
    }

    @Test
    public void signInIsRefusedWithTheServersMessageAndADoctorGoesToHisAccount() {
        // With both fields empty, warning1 appears under the form.
        Login_Activity login = logIn(null, "", "");
        assertEquals(View.VISIBLE, login.findViewById(R.id.warning1).getVisibility());

        // These two failures show the server's message text exactly as sent.
        logIn(null, "33000001", "wrong");
        assertEquals("The password is incorrect", popupText());
        logIn(null, "39999999", "secret1");
        assertEquals("This phone number is not registered", popupText());
        assertFalse(SharedPrefManager.getInstance(context()).isLoggedIn());

        // A doctor's account leads to edit_doctor_account instead of MainActivity, and the
        // doctor's token is stored.
        waitNext(logIn(null, "33000002", "secret2"), edit_doctor_account.class);
        assertEquals("doctor-token-2", SharedPrefManager.getInstance(context()).get_token());
    }

    @Test
    public void theClientEditsHisAccountAndHisCard() {
        // Writes user 1 and that user's token into SharedPrefManager without going through the
        // login screen.
        signIn("1");
        MainActivity main = openAccount();
        shown(main).getView().findViewById(R.id.card1).performClick();
        waitFor(() -> shown(main) instanceof edit_account);
        View form = shown(main).getView();
        assertEquals("Sara Ali", ((EditText) form.findViewById(R.id.name)).getText().toString());
        type(form, R.id.name, "Sara Hassan");
        form.findViewById(R.id.save).performClick();
        waitFor(() -> "Sara Hassan".equals(SharedPrefManager.getInstance(context()).getUser().getName()));
        // Saving a new name must leave the password on the server as it was.
        assertEquals("secret1", StubServer.data().getAsJsonArray("users").get(0).getAsJsonObject().get("password").getAsString());

        main.onBackPressed();
        waitFor(() -> shown(main) instanceof mangment_user);
        shown(main).getView().findViewById(R.id.card4).performClick();
        // displaycard fills after its reply, so the wait is for both the fragment and the card
        // number "100001" in its text.
        waitFor(() -> shown(main) instanceof displaycard && texts(shown(main).getView()).contains("100001"));
        shown(main).getView().findViewById(R.id.edit).performClick();
        waitFor(() -> shown(main) instanceof editcard);
        View card = shown(main).getView();
        assertEquals("33000001", ((EditText) card.findViewById(R.id.phone)).getText().toString());
        type(card, R.id.name, "Sara M. Ali");
        type(card, R.id.phone, "33000099");
        card.findViewById(R.id.save).performClick();
        waitFor(() -> shown(main) instanceof displaycard && texts(shown(main).getView()).contains("33000099"));
        assertTrue(texts(shown(main).getView()).contains("Sara M. Ali"));
    }

    @Test
    public void aDeletedAccountCanNoLongerSignInAndItsTokenIsRefused() {
        signIn("1");
        User user = SharedPrefManager.getInstance(context()).getUser();
        MainActivity main = openAccount();
        shown(main).getView().findViewById(R.id.card3).performClick();
        // The delete button's confirmation is a plain PopupWindow, taken from the shadow
        // application's latest popup.
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.yes).performClick();
        // Deleting signs the user out and restarts MainActivity.
        waitNext(main, MainActivity.class);
        assertFalse(SharedPrefManager.getInstance(context()).isLoggedIn());

        logIn(null, "33000001", "secret1");
        assertEquals("This phone number is not registered", popupText());

        // Another device still holding the deleted account's token.
        SharedPrefManager.getInstance(context()).userLogin(user);
        // "client-token-1" belongs to the deleted user; saving with it must get the server's
        // "Unauthenticated." reply.
        SharedPrefManager.getInstance(context()).userToken("client-token-1");
        MainActivity other = openAccount();
        shown(other).getView().findViewById(R.id.card1).performClick();
        waitFor(() -> shown(other) instanceof edit_account);
        // Cleared so that popupText waits for the reply to this save.
        dialog.popupWindow = null;
        shown(other).getView().findViewById(R.id.save).performClick();
        assertEquals("Unauthenticated.", popupText());
    }
}
