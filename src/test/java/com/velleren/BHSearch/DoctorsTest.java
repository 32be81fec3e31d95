/*
 * Drives MainActivity against the stub server through the home doctor search, the paged doctors
 * list, filter, sort and map, doctor details, booking with cash, debit or credit, the advert popup
 * and the menu's reservations tabs. The screens share static choices (the filter fields, sort
 * value, search text, date, category and region), so clearChoices resets them and reloads regions
 * and categories before each test. Helpers wait rather than assume timing: shown waits for a
 * fragment type in the container, doctorsList for a row count, tap scrolls row by row, and
 * popupText waits for the app's popup. toCompletion chains the helpers from shome to
 * compelete_reservation for doctor 101, and the booking tests start from it.
 */
package com.velleren.BHSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.BHSearch.Beans.Branch_Model;
import com.velleren.BHSearch.Beans.cateshifaa_model;
import com.velleren.BHSearch.activities.MainActivity;
import com.velleren.BHSearch.activities.firstActivity;
import com.velleren.BHSearch.activities.secondActivity;
import com.velleren.BHSearch.activities.thirdActivity;
import com.velleren.BHSearch.activities.Paymentshifa;
import com.velleren.BHSearch.activities.Paymentshifa2;
import com.velleren.BHSearch.adapters.doctor_pagination_adapter;
import com.velleren.BHSearch.fragments.shifaaa.center_details;
import com.velleren.BHSearch.fragments.shifaaa.choose_time_reservation;
import com.velleren.BHSearch.fragments.shifaaa.compelete_reservation;
import com.velleren.BHSearch.fragments.shifaaa.doctor_details;
import com.velleren.BHSearch.fragments.shifaaa.doctor_map;
import com.velleren.BHSearch.fragments.shifaaa.doctors;
import com.velleren.BHSearch.fragments.shifaaa.Last_reservation;
import com.velleren.BHSearch.fragments.shifaaa.current_reservation;
import com.velleren.BHSearch.fragments.shifaaa.shifaa_reservations;
import com.velleren.BHSearch.fragments.shifaaa.filter_pop_fregmant;
import com.velleren.BHSearch.fragments.shifaaa.shome;
import com.velleren.BHSearch.fragments.shifaaa.sort;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import stubserver.StubServer;

/** The home doctor search, the doctors list, booking and my reservations. */
public class DoctorsTest extends AppTest {

    @Before
    public void clearChoices() throws Exception {
        // Static fields outlive each test's activity, so a choice made in one test would otherwise
        // carry into the next.
        filter_pop_fregmant.flagfilter = 0;
        filter_pop_fregmant.Gender = filter_pop_fregmant.Insurance = filter_pop_fregmant.Fee = filter_pop_fregmant.Sort = "";
        sort.sortval = shome.se = "";
        thirdActivity.date_serch = null;
        secondActivity.cate_selected = new cateshifaa_model("", "", "", 0);
        firstActivity.region_selected = new Branch_Model.Branch("", "", 0);
        // Region and category lists are fetched synchronously with execute() and stored where the
        // first and second screens keep them; one test selects their first entries.
        Api_Service api = Config.getClient().create(Api_Service.class);
        firstActivity.regions = api.get_regions("en").execute().body().getProduct();
        secondActivity.categoris = api.get_cate("en").execute().body().getProduct();
        // Location is granted by default; the map test denies it itself.
        shadowOf((android.app.Application) context()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** MainActivity on shome, its advert closed before. */
    static MainActivity main() {
        // Marking the advert as closed before the activity starts keeps its popup from covering
        // the home screen; the advert test builds MainActivity without this.
        SharedPrefManager.getInstance(context()).Adv_Cancel("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> true);
        return main;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        // The unchecked cast matches the type that was just waited for in the container.
        waitFor(() -> type.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.container)));
        return (T) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The doctors list once it shows at least n rows. */
    static RecyclerView doctorsList(MainActivity main, int n) {
        RecyclerView list = shown(main, doctors.class).getView().findViewById(R.id.recycler);
        // The adapter can still be null before the first answer, and n is a lower bound because
        // paging may already have added rows.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= n);
        return list;
    }

    /** Scrolls the list to the row showing the text and taps its view of that id (or the row for 0). */
    static void tap(RecyclerView list, String text, int id) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The list is scrolled one position at a time because only laid-out rows are children; the
        // first row whose text contains the text is tapped, and an id of 0 taps the row itself.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            waitFor(() -> true);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (texts(row).contains(text)) {
                    click(id == 0 ? row : row.findViewById(id));
                    return;
                }
            }
        }
        // The failure message includes the list's visible text to show what was there instead.
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** The names of the doctors the list holds, in order. */
    static String names(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Names come from the adapter's items, not its views, so rows scrolled off screen are
            // included.
            sb.append(i == 0 ? "" : ", ").append(((doctor_pagination_adapter) list.getAdapter()).getItem(i).getName());
        }
        return sb.toString();
    }

    static void click(View v) {
        v.performClick();
        waitFor(() -> true);
    }

    static String popupText() {
        waitFor(AppTest::popupShowing);
        return texts(dialog.popupWindow.getContentView());
    }

    static GoogleMap map(View mapView) {
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) mapView).getMapAsync(m -> map[0] = m);
        waitFor(() -> map[0] != null);
        return map[0];
    }

    /** From shome's "next" (all doctors) to compelete_reservation for doctor 101 at that time of its next working day. */
    static View toCompletion(MainActivity main, String time) {
        click(main.findViewById(R.id.next));
        tap(doctorsList(main, 10), "Dr. Omar Hassan", 0);
        click(shown(main, doctor_details.class).getView().findViewById(R.id.reserv));
        View choose = shown(main, choose_time_reservation.class).getView();
        ViewGroup days = (ViewGroup) ((ViewGroup) choose.findViewById(R.id.day_date_picker)).getChildAt(0);
        // Child 0 is today unless today is a Friday, in which case child 1 is taken.
        click(days.getChildAt(LocalDate.now().getDayOfWeek() == DayOfWeek.FRIDAY ? 1 : 0));
        // Zero-padded times compare as strings: "09:30" sorts before "12:00" and uses the morning
        // list, while "16:00" sorts after it and uses recyclertime2.
        tap(choose.findViewById(time.compareTo("12:00") < 0 ? R.id.recyclertime : R.id.recyclertime2), time, 0);
        click(choose.findViewById(R.id.reserv));
        View complete = shown(main, compelete_reservation.class).getView();
        // The completion screen is returned only after the server has answered.
        waitFor(AppTest::answered);
        return complete;
    }

    @Test
    public void homeSearchOpensTheDoctorsOfTheCategoryAndRegionOrOfTheSearchText() {
        MainActivity main = main();
        click(main.findViewById(R.id.cat_rel));
        // Each pick is confirmed with the popup's search button before the next chooser opens.
        OnboardingTest.pick("Dentistry");
        click(dialog.popupWindow.getContentView().findViewById(R.id.search));
        click(main.findViewById(R.id.loc_rel));
        OnboardingTest.pick("Capital");
        click(dialog.popupWindow.getContentView().findViewById(R.id.search));
        click(main.findViewById(R.id.next));
        RecyclerView list = doctorsList(main, 10);
        // Dentistry in Capital fills exactly one page of ten doctors.
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("Dr. Omar Hassan"));

        main.onBackPressed();
        View home = shown(main, shome.class).getView();
        ((TextView) home.findViewById(R.id.search)).setText("layla");
        click(home.findViewById(R.id.search_icon));
        list = doctorsList(main, 1);
        waitFor(() -> true);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("Dr. Layla Ahmed"));

        main.onBackPressed();
        home = shown(main, shome.class).getView();
        ((TextView) home.findViewById(R.id.search)).setText("dr");
        click(home.findViewById(R.id.search_icon));
        RecyclerView all = doctorsList(main, 10);
        all.scrollToPosition(9);
        // Scrolling to the tenth "dr" result loads a second page, bringing the count to 20.
        waitFor(() -> all.getAdapter().getItemCount() == 20);
    }

    @Test
    public void untickingTheRegionOrTheCategorySearchesWithoutIt() {
        MainActivity main = main();
        click(main.findViewById(R.id.cat_rel));
        OnboardingTest.pick("Dermatology");
        click(dialog.popupWindow.getContentView().findViewById(R.id.search));
        click(main.findViewById(R.id.loc_rel));
        // Picking Capital a second time unticks it, so the location label returns to its prompt
        // and the search runs without a region.
        OnboardingTest.pick("Capital");
        OnboardingTest.pick("Capital");
        click(dialog.popupWindow.getContentView().findViewById(R.id.search));
        assertEquals(main.getString(R.string.entersite), ((TextView) main.findViewById(R.id.loc_text)).getText().toString());
        click(main.findViewById(R.id.next));
        // Dermatology alone yields these five doctors in the server's order.
        waitFor(() -> names(doctorsList(main, 1)).equals("Dr. Tariq Salman, Dr. Amal Hadi, Dr. Jamal Isa, Dr. Majed Fahad, Dr. Hala Sabah"));

        main.onBackPressed();
        click(shown(main, shome.class).getView().findViewById(R.id.cat_rel));
        OnboardingTest.pick("Dermatology");
        click(dialog.popupWindow.getContentView().findViewById(R.id.search));
        assertEquals(main.getString(R.string.whats), ((TextView) main.findViewById(R.id.cat_text)).getText().toString());
        click(main.findViewById(R.id.next));
        assertEquals(10, doctorsList(main, 10).getAdapter().getItemCount());
    }

    @Test
    public void theDateLabelShowsThePickedDayAndNotACancelledPick() {
        MainActivity main = main();
        TextView label = main.findViewById(R.id.time_text);
        click(main.findViewById(R.id.time_rel));
        // Cancelling the picker must leave the prompt in place.
        click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(main.getString(R.string.chosttime), label.getText().toString());
        click(main.findViewById(R.id.time_rel));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so this is 6 January 2030, shown as month/day/two-digit
        // year.
        picker.updateDate(2030, 0, 6);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("01/06/30", label.getText().toString());
    }

    @Test
    public void theDoctorsOwnSearchPagesItsTextAndMayAnswerAfterTheScreenLeft() {
        MainActivity main = main();
        click(main.findViewById(R.id.next));
        RecyclerView list = doctorsList(main, 10);
        RecyclerView.Adapter<?> before = list.getAdapter();
        View screen = shown(main, doctors.class).getView();
        ((TextView) screen.findViewById(R.id.search)).setText("dentistry");
        click(screen.findViewById(R.id.search_icon));
        // A new search replaces the adapter, so the wait also requires a different adapter
        // instance than the one seen before.
        waitFor(() -> list.getAdapter() != before && list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        // Scrolling to the end of the first ten loads the remaining four dentistry results.
        waitFor(() -> list.getAdapter().getItemCount() == 14);

        ((TextView) screen.findViewById(R.id.search)).setText("nobody");
        // The tap is not followed by a wait, so the empty answer arrives after back has left the
        // screen, and the no-results popup must still appear.
        screen.findViewById(R.id.search_icon).performClick();
        main.onBackPressed();
        assertTrue(popupText().contains(main.getString(R.string.norr)));
    }

    @Test
    public void withoutLocationTheMapsAskOnceAndDrawOnceItIsGranted() {
        shadowOf((android.app.Application) context()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = main();
        click(main.findViewById(R.id.next));
        tap(doctorsList(main, 10), "Dr. Omar Hassan", 0);
        GoogleMap map = map(shown(main, doctor_details.class).getView().findViewById(R.id.mapView));
        waitFor(() -> true);
        // Without permission the map draws no marker; granting it draws the doctor's single
        // marker.
        assertTrue(map.getMarkers().isEmpty());
        grantLocation(main);
        waitFor(() -> map.getMarkers().size() == 1);

        main.onBackPressed();
        shadowOf(main.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        int entries = main.getSupportFragmentManager().getBackStackEntryCount();
        shown(main, doctors.class).getView().findViewById(R.id.map_rel).performClick();
        // Runs a fixed number of main-looper tasks instead of waiting on a condition, since the
        // expected back-stack count is checked right after.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Without permission, the map tap adds one back-stack entry, and granting location adds a
        // second.
        assertEquals(entries + 1, main.getSupportFragmentManager().getBackStackEntryCount());
        grantLocation(main);
        waitFor(() -> true);
        assertEquals(entries + 2, main.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void theAdvertShowsUntilClosedOnceAndItsImageOpensItsOffer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This launch skips Adv_Cancel, so the advert popup shows.
        waitFor(AppTest::popupShowing);
        click(dialog.popupWindow.getContentView().findViewById(R.id.image));
        Intent next = shadowOf(main).getNextStartedActivity();
        // The advert image starts MainActivity with type "center", which shows center_details with
        // the offer text.
        assertEquals("center", next.getStringExtra("type"));
        MainActivity offer = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> texts(shown(offer, center_details.class).getView()).contains("Teeth whitening 30% off"));

        // Clearing the stored popup keeps the first advert from counting as a new one.
        dialog.popupWindow = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        // A full second passes with no popup on this second launch.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
        assertFalse(popupShowing());
    }

    @Test
    public void doctorsListPagesOnScrollAndItsHeartNeedsALogin() {
        secondActivity.cate_selected = secondActivity.categoris.get(0);
        firstActivity.region_selected = firstActivity.regions.get(0);
        MainActivity main = main();
        click(main.findViewById(R.id.next));
        RecyclerView list = doctorsList(main, 10);
        list.scrollToPosition(9);
        // With a category and region chosen, scrolling to row 9 loads two more doctors, twelve in
        // all.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(0);
        waitFor(() -> texts(list).contains("Dr. Omar Hassan"));
        assertTrue(texts(list.getChildAt(0)).contains("Dentistry"));
        assertTrue(texts(list.getChildAt(0)).contains("15 min"));

        tap(list, "Dr. Omar Hassan", R.id.fav);
        // A guest tapping the heart gets the must-log-in popup; after signing in as "1" the same
        // tap stores doctor 101 among the favourites of the first stored user.
        assertTrue(popupText().contains(main.getString(R.string.mustlog)));
        signIn("1");
        tap(list, "Dr. Omar Hassan", R.id.fav);
        waitFor(() -> popupText().contains("Added to your favourites"));
        assertTrue(StubServer.data().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("favourites").toString().contains("101"));
    }

    @Test
    public void filterAndSortShowTheServersDoctorsAndTheMapOpensEmpty() {
        MainActivity main = main();
        click(main.findViewById(R.id.next));
        click(shown(main, doctors.class).getView().findViewById(R.id.filter_rel));
        View filter = shown(main, filter_pop_fregmant.class).getView();
        click(filter.findViewById(R.id.female));
        tap(filter.findViewById(R.id.inusrance_recycler), "Takaful Plus", R.id.cb);
        tap(filter.findViewById(R.id.pConsultation_recycler), "20 BD and more", R.id.cb);
        assertTrue(((CheckBox) StoresTest.row(filter.findViewById(R.id.inusrance_recycler), "Takaful Plus").findViewById(R.id.cb)).isChecked());
        assertTrue(((CheckBox) StoresTest.row(filter.findViewById(R.id.pConsultation_recycler), "20 BD and more").findViewById(R.id.cb)).isChecked());
        // Female, Takaful Plus and "20 BD and more" together leave these three doctors.
        click(filter.findViewById(R.id.applay));
        RecyclerView list = doctorsList(main, 3);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Dr. Huda Faisal, Dr. Hala Sabah, Dr. Lulwa Hamza", names(list));

        click(shown(main, doctors.class).getView().findViewById(R.id.oranize_rel));
        View sortView = shown(main, sort.class).getView();
        click(sortView.findViewById(R.id.DESC));
        click(sortView.findViewById(R.id.applay));
        RecyclerView sorted = doctorsList(main, 10);
        // Descending sort reorders the full first page, so only its leading names are checked.
        assertTrue(names(sorted).startsWith("Dr. Noor Jaber, Dr. Hala Sabah, Dr. Sami Yaqoob"));

        click(shown(main, doctors.class).getView().findViewById(R.id.map_rel));
        // The map screen opened from the filtered and sorted list shows no markers.
        assertTrue(map(shown(main, doctor_map.class).getView().findViewById(R.id.mapView)).getMarkers().isEmpty());
    }

    @Test
    public void doctorDetailsShowItsTimesServicesAndPlaceAndAGuestMustLogInToReserve() {
        MainActivity main = main();
        click(main.findViewById(R.id.next));
        tap(doctorsList(main, 10), "Dr. Omar Hassan", 0);
        View details = shown(main, doctor_details.class).getView();
        RecyclerView times = details.findViewById(R.id.recyclertime);
        RecyclerView services = details.findViewById(R.id.recyclerservice);
        // Doctor 101 has six working-day rows and three services; both lists load after the
        // details screen appears.
        waitFor(() -> times.getAdapter().getItemCount() == 6 && services.getAdapter().getItemCount() == 3);
        assertTrue(texts(times).contains("Saturday\n09:00 - 17:00") && texts(services).contains("Check-up"));
        GoogleMap map = map(details.findViewById(R.id.mapView));
        waitFor(() -> map.getMarkers().size() == 1);
        assertTrue(texts(details.findViewById(R.id.mapView)).contains("Dr. Omar Hassan"));
        click(details.findViewById(R.id.mapView));
        // Tapping the map launches navigation to the doctor's coordinates.
        assertEquals("google.navigation:q=26.2000,50.5500", shadowOf(main).getNextStartedActivity().getDataString());

        click(details.findViewById(R.id.reserv));
        assertTrue(popupText().contains(main.getString(R.string.mustlog)));
    }

    @Test
    public void bookingWithCashStoresTheReservationAfterTheCheckedMistakes() {
        signIn("1");
        MainActivity main = main();
        click(main.findViewById(R.id.next));
        tap(doctorsList(main, 10), "Dr. Omar Hassan", 0);
        click(shown(main, doctor_details.class).getView().findViewById(R.id.reserv));
        click(shown(main, choose_time_reservation.class).getView().findViewById(R.id.reserv));
        // Reserving without a chosen time shows the choose-time popup.
        assertTrue(popupText().contains(main.getString(R.string.chosttime)));

        // A fresh MainActivity is started for the full flow at 09:30.
        View complete = toCompletion(main = main(), "09:30");
        click(complete.findViewById(R.id.reserv));
        // Reserving without a payment method shows the choose-payment popup.
        assertTrue(popupText().contains(main.getString(R.string.choosepayment)));
        click(complete.findViewById(R.id.cash));
        complete.findViewById(R.id.reserv).performClick();
        // The reserve button turns disabled as soon as it is tapped, before the answer arrives.
        assertFalse(complete.findViewById(R.id.reserv).isEnabled());
        shown(main, shome.class);
        assertTrue(popupText().contains("Your reservation is booked"));
        // A cash booking is stored with reservation_type "1" for client "1".
        assertTrue(StubServer.data().getAsJsonArray("reservations").toString().contains("\"reservation_time\":\"09:30\",\"reservation_type\":\"1\",\"client_id\":\"1\""));
    }

    @Test
    public void debitAndCreditStoreTheReservationUnpaidAndOpenTheirGateway() {
        signIn("1");
        MainActivity main = main();
        click(toCompletion(main, "10:00").findViewById(R.id.debit));
        click(shown(main, compelete_reservation.class).getView().findViewById(R.id.reserv));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent debit = shadowOf(main).getNextStartedActivity();
        // Debit opens Paymentshifa, whose WebView loads the gateway with the amount, client, type
        // and request id.
        assertEquals(Paymentshifa.class.getName(), debit.getComponent().getClassName());
        Paymentshifa page = Robolectric.buildActivity(Paymentshifa.class, debit).setup().get();
        assertEquals("https://care-portal.example/debit/init.php?amount=15&client_id=1&type=1&request_id=3",
                shadowOf((WebView) page.findViewById(R.id.pdf)).getLastLoadedUrl());

        MainActivity main2 = main();
        click(toCompletion(main2, "16:00").findViewById(R.id.credit));
        click(shown(main2, compelete_reservation.class).getView().findViewById(R.id.reserv));
        waitFor(() -> shadowOf(main2).peekNextStartedActivity() != null);
        // Credit opens Paymentshifa2, and the 16:00 reservation is stored before the gateway
        // opens.
        assertEquals(Paymentshifa2.class.getName(), shadowOf(main2).getNextStartedActivity().getComponent().getClassName());
        assertTrue(StubServer.data().getAsJsonArray("reservations").toString().contains("\"reservation_time\":\"16:00\""));
    }

    @Test
    public void anotherDayDropsTheSlotsAndTheTimeOfTheDayBefore() throws Exception {
        signIn("1");
        MainActivity main = main();
        click(main.findViewById(R.id.next));
        tap(doctorsList(main, 10), "Dr. Omar Hassan", 0);
        click(shown(main, doctor_details.class).getView().findViewById(R.id.reserv));
        View choose = shown(main, choose_time_reservation.class).getView();
        ViewGroup days = (ViewGroup) ((ViewGroup) choose.findViewById(R.id.day_date_picker)).getChildAt(0);
        int work = LocalDate.now().getDayOfWeek() == DayOfWeek.FRIDAY ? 1 : 0;
        RecyclerView am = choose.findViewById(R.id.recyclertime);
        click(days.getChildAt(work));
        tap(am, "09:30", 0);
        // With the server stopped, picking the same weekday a week later shows the error popup and
        // drops the morning list, and with it the time picked before.
        StubServer.stop();
        try {
            click(days.getChildAt(work + 7));
            assertTrue(popupText().contains(main.getString(R.string.errortryagain)));
            assertEquals(null, am.getAdapter());
        } finally {
            // The server is restarted even if an assertion fails, so later tests still have it.
            StubServer.start();
        }
        // The error popup is dismissed so the next popupText reads the new popup.
        dialog.popupWindow.dismiss();
        click(choose.findViewById(R.id.reserv));
        assertTrue(popupText().contains(main.getString(R.string.chosttime)));

        click(days.getChildAt(work));
        waitFor(() -> am.getAdapter() != null && am.getAdapter().getItemCount() > 0);
        // With the first doctor record gone from the stub data, the later day loads no morning
        // slots.
        StubServer.data().getAsJsonArray("doctors").remove(0);
        click(days.getChildAt(work + 7));
        waitFor(() -> am.getAdapter() == null);
    }

    @Test
    public void aReservationsReplyMayComeInTheBackgroundOrAfterTheScreenLeft() {
        signIn("1");
        SharedPrefManager.getInstance(context()).Adv_Cancel("1");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(toCompletion(main, "09:30").findViewById(R.id.cash));
        shown(main, compelete_reservation.class).getView().findViewById(R.id.reserv).performClick();
        // The reservation's answer arrives while the activity is stopped, and it must still bring
        // the container back to shome.
        controller.pause().stop();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof shome);
        controller.start().resume();

        MainActivity main2 = main();
        click(toCompletion(main2, "10:00").findViewById(R.id.debit));
        shown(main2, compelete_reservation.class).getView().findViewById(R.id.reserv).performClick();
        // Leaving the completion screen before the debit answer still starts the payment activity.
        main2.onBackPressed();
        waitFor(() -> shadowOf(main2).peekNextStartedActivity() != null);
        assertEquals(Paymentshifa.class.getName(), shadowOf(main2).getNextStartedActivity().getComponent().getClassName());
    }

    /** The names and statements of a reservations tab, or "" when it shows none. */
    static String reservations(Fragment tab) {
        RecyclerView list = tab.getView().findViewById(R.id.recycler);
        View none = tab.getView().findViewById(R.id.ww);
        // Waits until either rows appear or the empty view ww is shown.
        waitFor(() -> list.getChildCount() > 0 || none.getVisibility() == View.VISIBLE);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row adds its name and t1 text with no separator between rows, so an empty tab
            // gives "".
            sb.append(((TextView) row.findViewById(R.id.name)).getText()).append(' ').append(((TextView) row.findViewById(R.id.t1)).getText());
        }
        return sb.toString();
    }

    /** The current and last reservations the menu's reservations screen shows. */
    static String myReservations() {
        MainActivity main = main();
        click(main.findViewById(R.id.menu_reservations));
        Fragment tabs = shown(main, shifaa_reservations.class);
        // Both tabs must be attached before they are looked up among the child fragments.
        waitFor(() -> tabs.getChildFragmentManager().getFragments().size() == 2);
        Fragment current = tabs.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof current_reservation).findFirst().get();
        Fragment last = tabs.getChildFragmentManager().getFragments().stream().filter(f -> f.getClass() == Last_reservation.class).findFirst().get();
        return reservations(current) + " | " + reservations(last);
    }

    @Test
    public void myReservationsAreTheSignedInUsersCurrentAndLastOnes() {
        signIn("1");
        // User "1" has one current and one last reservation, while user "2" has none, giving just
        // the separator " | ".
        assertEquals("Dr. Tariq Salman 2030-01-06 16:30 | Dr. Yusuf Karim 2025-11-02 10:00", myReservations());
        signIn("2");
        assertEquals(" | ", myReservations());
    }
}
