/*
 * Drives MainActivity's menu buttons and the terms activity under Robolectric, and checks that
 * each information screen ends up showing the text held in the StubServer data. The helper shows
 * clicks a menu button, then waits on a view inside the container. The questions list is read
 * before and after a row is clicked, to see an answer appear. The last two tests change shared
 * state first, the server data or the stored language, and only then build the activity, so setup
 * already sees the change.
 */
package com.velleren.BHSearch;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.BHSearch.activities.MainActivity;
import com.velleren.BHSearch.activities.termsactivity;
import com.velleren.BHSearch.fragments.shifaaa.question;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;

/** The information screens show the texts the server holds for the language sent. */
public class InfoTest extends AppTest {

    /** The text of that view of the screen the menu button opens, once it is the expected one. */
    private static void shows(MainActivity main, int menu, int view, String expected) {
        // The text may not be there right after the click, so the helper waits; searching inside
        // R.id.container limits the lookup to the screen the menu put there.
        main.findViewById(menu).performClick();
        waitFor(() -> {
            TextView text = main.findViewById(R.id.container).findViewById(view);
            // A null view means the new screen isn't laid out yet; returning false keeps the wait
            // going instead of failing.
            return text != null && expected.equals(text.getText().toString());
        });
    }

    @Test
    public void theInformationScreensShowTheServersTexts() {
        MainActivity main = SectionsTest.open(R.id.menu_home);
        shows(main, R.id.menu_about, R.id.content, "BHSearch finds doctors, medical facilities, centres, offers and stores near you.");
        shows(main, R.id.menu_privacy, R.id.content, "We keep your name, phone and bookings only to serve your reservations.");
        shows(main, R.id.menu_terms, R.id.content, "Bookings are confirmed by the clinic; cancel at least one day before.");
        shows(main, R.id.menu_support, R.id.txt1, "Call our support team");
        // The support number sits in a second view, read only after the first view has matched.
        assertEquals("17001234", ((TextView) main.findViewById(R.id.txt2)).getText().toString());

        main.findViewById(R.id.menu_questions).performClick();
        // The list starts with two rows, one for each question, with no answer shown.
        RecyclerView questions = SectionsTest.rows(SectionsTest.screen(main, question.class), R.id.recycler, 2);
        assertEquals("How do I book a doctor?\nCan I pay in cash?\n", texts(questions));
        // Clicking the second question shows its answer under it, so the collected text gains a
        // third line while the first question stays as it was.
        questions.getChildAt(1).performClick();
        assertEquals("How do I book a doctor?\nCan I pay in cash?\nYes, choose cash when you complete the booking.\n", texts(questions));
    }

    @Test
    public void termsWithAnEmptyListLeaveTheScreenAsItIs() {
        // Removing the key takes the terms list out of what the server sends back.
        StubServer.data().remove("terms");
        termsactivity terms = Robolectric.buildActivity(termsactivity.class).setup().get();
        // There is no text to wait for here, so the test lets a full second of wall time pass for
        // any late answer, then checks that the view is still empty.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals("", ((TextView) terms.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void termsInArabicShowTheArabicText() {
        // commit rather than apply writes the language before the next line runs, so the activity
        // built after it already asks for ar.
        context().getSharedPreferences("bhsearch", Context.MODE_PRIVATE).edit().putString("lang", "ar").commit();
        termsactivity terms = Robolectric.buildActivity(termsactivity.class).setup().get();
        waitFor(() -> ((TextView) terms.findViewById(R.id.content)).getText().toString().equals("تؤكد العيادة الحجوزات؛ ألغِ قبل يوم على الأقل."));
    }
}
