/*
 * Tests buying the health card: from the sign-up screen compeletesubscrebtion, and from the
 * subscreption_Card fragment in the main frame. They check discount codes, the order in which the
 * form is validated, the choice of payment and the gateway pages of card payments. Each screen is
 * opened and then held until every request to the server is answered, so its payment methods are
 * in place before any tap.
 */
package com.velleren.BHSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.velleren.BHSearch.activities.MainActivity;
import com.velleren.BHSearch.activities.Payment;
import com.velleren.BHSearch.activities.Payment2;
import com.velleren.BHSearch.activities.RgisterActivity;
import com.velleren.BHSearch.activities.compeletesubscrebtion;
import com.velleren.BHSearch.activities.termsactivity;
import com.velleren.BHSearch.fragments.shifaaa.subscreption_Card;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;

/** Buying the health card while signing up. */
public class CardTest extends AppTest {

    /** The card sign-up of a new phone number, with its payment methods loaded. */
    private static compeletesubscrebtion open(String phone) {
        // A freshly built sign-up screen; the card button starts the card purchase for the typed
        // phone.
        RgisterActivity register = Robolectric.buildActivity(RgisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.phone)).setText(phone);
        register.findViewById(R.id.card).performClick();
        compeletesubscrebtion card = OnboardingTest.next(register, compeletesubscrebtion.class);
        // answered counts running and queued calls on the app's OkHttp dispatcher. waitFor's last
        // idle of the main looper then delivers the callbacks.
        waitFor(AppTest::answered);
        return card;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Only idles the main looper once, which delivers work the click posted.
        waitFor(() -> true);
    }

    /**
     * A complete, valid form, with matching passwords "pw123".
     */
    private static void fill(Activity activity) {
        ((EditText) activity.findViewById(R.id.name)).setText("Huda Saleh");
        ((EditText) activity.findViewById(R.id.cpr)).setText("900101234");
        ((EditText) activity.findViewById(R.id.email)).setText("huda@example.com");
        ((EditText) activity.findViewById(R.id.password)).setText("pw123");
        ((EditText) activity.findViewById(R.id.cpassword)).setText("pw123");
    }

    private static String popupText() {
        // Reads whichever popup dialog set last, without waiting, so each check looks for text
        // that the step just before produces.
        return texts(dialog.popupWindow.getContentView());
    }

    @Test
    public void cashPurchaseChecksTheCodeAndTheFormThenSignsInAndOpensTheMainFrame() {
        // A method without an image can be chosen all the same.
        StubServer.data().getAsJsonArray("payment_methods").get(0).getAsJsonObject().remove("image");
        compeletesubscrebtion card = open("36000001");
        ((EditText) card.findViewById(R.id.dicscount_code_val)).setText("NOPE");
        click(card, R.id.codebutton);
        waitFor(AppTest::popupShowing);
        assertTrue(popupText().contains("This discount code does not exist"));
        // A rejected code leaves the full fee of 25.0 BD.
        assertEquals("25.0 BD", text(card, R.id.subsucrebtion_fees));
        ((EditText) card.findViewById(R.id.dicscount_code_val)).setText("WELL20");
        click(card, R.id.codebutton);
        // WELL20 takes 20% off: 25.0 − 5.0 = 20.0 BD.
        waitFor(() -> text(card, R.id.subsucrebtion_fees).equals("20.0 BD"));
        assertTrue(popupText().contains("Code accepted: 20% off the card"));

        click(card, R.id.terms);
        assertEquals(termsactivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());

        click(card, R.id.subss);
        // The checks come in this order: empty form gives completedata, mismatched passwords give
        // passwordnotmatch, no payment method gives choosepayment, and terms unchecked give
        // agree_terms2.
        assertTrue(popupText().contains(card.getString(R.string.completedata)));
        fill(card);
        ((EditText) card.findViewById(R.id.cpassword)).setText("pw124");
        click(card, R.id.subss);
        assertTrue(popupText().contains(card.getString(R.string.passwordnotmatch)));
        fill(card);
        click(card, R.id.subss);
        assertTrue(popupText().contains(card.getString(R.string.choosepayment)));
        click(card, R.id.cash);
        // Choosing cash ticks the terms box, so the next click on checkk unticks it to reach the
        // terms message.
        assertTrue(((CheckBox) card.findViewById(R.id.checkk)).isChecked());
        click(card, R.id.checkk);
        click(card, R.id.subss);
        assertTrue(popupText().contains(card.getString(R.string.agree_terms2)));
        click(card, R.id.checkk);
        click(card, R.id.subss);

        // A purchase that succeeds signs the new user in, shows the created message and starts
        // MainActivity.
        waitFor(() -> SharedPrefManager.getInstance(context()).isLoggedIn());
        assertEquals("Huda Saleh", SharedPrefManager.getInstance(context()).getUser().getName());
        assertTrue(popupText().contains("Your health card account has been created"));
        assertEquals(MainActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cardPaymentsLoadTheirGatewayAndReturnToTheMainFrameOnSuccess() {
        // The two arrays pair up by index: debit leads to Payment and credit leads to Payment2.
        int[] methods = {R.id.debit, R.id.credit};
        Class<?>[] screens = {Payment.class, Payment2.class};
        for (int i = 0; i < 2; i++) {
            // Logging out first makes the isLoggedIn wait below depend on this round's purchase.
            SharedPrefManager.getInstance(context()).logout();
            // The phones are "36000010" and "36000011", so each round signs up a new number.
            compeletesubscrebtion card = open("3600001" + i);
            fill(card);
            click(card, methods[i]);
            click(card, R.id.subss);
            waitFor(() -> SharedPrefManager.getInstance(context()).isLoggedIn());
            Activity payment = OnboardingTest.next(card, screens[i].asSubclass(Activity.class));
            WebView web = payment.findViewById(R.id.pdf);
            String url = shadowOf(web).getLastLoadedUrl();
            String id = SharedPrefManager.getInstance(context()).getUser().getId();
            // With no code, the gateway URL carries the full 25.0 and the id of the client just
            // created.
            assertTrue(url, url.contains("amount=25.0") && url.contains("client_id=" + id));

            // Feeding the success page URL to the WebView's client must make the payment screen
            // start MainActivity.
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://wellbeing-pay.example/pay/success.php");
            assertEquals(MainActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theCardScreenOfTheMainFrameWantsTheConfirmedPasswordAndTakesCashShownWithoutAnImage() {
        StubServer.data().getAsJsonArray("payment_methods").get(0).getAsJsonObject().remove("image");
        RgisterActivity.clientphone = "36000002";
        MainActivity main = SectionsTest.open(R.id.menu_home);
        // The fragment is put straight into the container in place of the home screen.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container, new subscreption_Card()).commit();
        SectionsTest.screen(main, subscreption_Card.class);
        waitFor(AppTest::answered);
        // The fragment's views live in the activity's window, so fill can find them through main.
        fill(main);
        ((EditText) main.findViewById(R.id.cpassword)).setText("pw124");
        click(main, R.id.cash);
        click(main, R.id.subss);
        assertTrue(popupText().contains(main.getString(R.string.passwordnotmatch)));
        ((EditText) main.findViewById(R.id.cpassword)).setText("pw123");
        click(main, R.id.subss);
        waitFor(() -> SharedPrefManager.getInstance(context()).isLoggedIn());
        assertEquals("36000002", SharedPrefManager.getInstance(context()).getUser().getPhone());
    }
}
