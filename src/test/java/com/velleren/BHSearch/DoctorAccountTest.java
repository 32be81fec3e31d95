/*
 * Drives the edit_doctor_account screen as the doctor signed in as user "2": its helpers open the
 * screen, tap a working day on its day strip, find slot rows and add a slot through the time
 * picker. Tapping a day fills the static edit_doctor_account.formattedDate, which the second test
 * reads to book that day's slot through Api_Service. Booked slots are set either through the API
 * or by adding a reservation straight into StubServer.data(), and each re-tap of the day reloads
 * the list so the change shows.
 */
package com.velleren.BHSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velleren.BHSearch.activities.Splash2;
import com.velleren.BHSearch.activities.edit_doctor_account;
import com.velleren.BHSearch.activities.firstActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import stubserver.StubServer;

/** The doctor's own account and slots (doctor 101, signed in as user "2"). */
public class DoctorAccountTest extends AppTest {

    /** Taps a day on the strip on which doctor 101 works (not a Friday), and waits for its slots. */
    static void tapWorkingDay(edit_doctor_account screen) {
        // Strip child 0 is taken to be today, so child 1 is tomorrow; if tomorrow is a Friday,
        // child 2 (Saturday) is used instead.
        int i = 1;
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        if (day.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            i = 2;
        }
        // The picker's first child is the row that holds one view per day.
        ViewGroup days = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.day_date_picker)).getChildAt(0);
        days.getChildAt(i).performClick();
        // The 09:00 row showing is the sign that this day's slot list has arrived.
        waitFor(() -> row(screen, "09:00") != null);
    }

    /** The slot row showing that time, or null. */
    static View row(edit_doctor_account screen, String time) {
        // Only rows currently laid out are children of the RecyclerView, so a slot scrolled out of
        // view is reported as null; callers scroll first.
        RecyclerView list = screen.findViewById(R.id.recyclertime);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.date)).getText().toString().equals(time)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static void addSlot(edit_doctor_account screen, int hour, int minute) {
        screen.findViewById(R.id.add).performClick();
        // Tapping add is expected to open a TimePickerDialog, taken as the latest dialog shown.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static edit_doctor_account open() {
        // Sign-in happens before the activity is built, so the screen starts with user "2" already
        // in place.
        signIn("2");
        return Robolectric.buildActivity(edit_doctor_account.class).setup().get();
    }

    @Test
    public void theDoctorAddsASlotOnADayDeletesItAndLogsOut() {
        // Clears any date a previous test left in the static field, so that no day counts as
        // chosen when add is tapped below.
        edit_doctor_account.formattedDate = null;
        edit_doctor_account screen = open();
        waitFor(() -> ((EditText) screen.findViewById(R.id.nameET)).getText().toString().equals("Dr. Omar Hassan"));
        assertEquals("15", ((EditText) screen.findViewById(R.id.price)).getText().toString());
        screen.findViewById(R.id.add).performClick();
        assertEquals(screen.getString(R.string.chosday), AccountTest.popupText());

        tapWorkingDay(screen);
        addSlot(screen, 10, 15);
        waitFor(() -> row(screen, "10:15") != null);
        row(screen, "10:15").findViewById(R.id.delete).performClick();
        // Deleting a slot is expected to start a new edit_doctor_account, and the checks continue
        // on that instance.
        edit_doctor_account again = AccountTest.waitNext(screen, edit_doctor_account.class);
        tapWorkingDay(again);
        assertEquals(null, row(again, "10:15"));

        again.findViewById(R.id.logout).performClick();
        // Logging out leads through Splash2 to firstActivity and clears the stored login.
        Splash2 splash = OnboardingTest.next(again, Splash2.class);
        assertFalse(SharedPrefManager.getInstance(context()).isLoggedIn());
        OnboardingTest.next(splash, firstActivity.class);
    }

    @Test
    public void anAddedSlotIsFreeForBookingAndOnceBookedCannotBeDeleted() throws Exception {
        edit_doctor_account screen = open();
        tapWorkingDay(screen);
        addSlot(screen, 15, 30);
        RecyclerView list = screen.findViewById(R.id.recyclertime);
        // The day's eight slots plus the new one make nine, so 15:30, the latest time, sits at
        // position 8.
        waitFor(() -> list.getAdapter().getItemCount() == 9);
        list.scrollToPosition(8);
        waitFor(() -> row(screen, "15:30") != null);
        assertEquals(View.VISIBLE, row(screen, "15:30").findViewById(R.id.delete).getVisibility());

        Api_Service api = Config.getClient().create(Api_Service.class);
        String date = edit_doctor_account.formattedDate;
        // The new slot must be among the afternoon times the server reports as free for that date.
        assertTrue(api.get_time_reserv("en", date, "101").execute().body().getPm().contains("15:30"));
        assertEquals(1, api.add_reservations("101", "en", date, "15:30", "1", "1", "Sara Ali", "33000001", "",
                "sara@example.com", "1", "1").execute().body().getSuccess());

        // Tapping the day again reloads its slots, so the booked 15:30 row now hides its delete
        // button.
        tapWorkingDay(screen);
        screen.<RecyclerView>findViewById(R.id.recyclertime).scrollToPosition(8);
        waitFor(() -> row(screen, "15:30") != null && row(screen, "15:30").findViewById(R.id.delete).getVisibility() == View.GONE);
        // With 09:00 booked too, its row is reused for a later free slot, which keeps its delete button.
        JsonObject booking = new JsonObject();
        booking.addProperty("doctor_id", "101");
        booking.addProperty("reservation_date", date);
        booking.addProperty("reservation_time", "09:00");
        StubServer.data().getAsJsonArray("reservations").add(booking);
        tapWorkingDay(screen);
        waitFor(() -> row(screen, "09:00") != null && row(screen, "09:00").findViewById(R.id.delete).getVisibility() == View.GONE);
        // Every position is scrolled into view and bound in turn; only the two booked rows, 09:00
        // and 15:30, may hide delete, and the assert message is the row's text.
        for (int p = 0; p < 9; p++) {
            list.scrollToPosition(p);
            waitFor(() -> true);
            View slot = list.findViewHolderForAdapterPosition(p).itemView;
            boolean booked = texts(slot).equals("09:00\n") || texts(slot).equals("15:30\n");
            assertEquals(texts(slot), booked ? View.GONE : View.VISIBLE, slot.findViewById(R.id.delete).getVisibility());
        }
    }
}
