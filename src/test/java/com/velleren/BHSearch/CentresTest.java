/*
 * Tests the card centres list: grid and list layouts, sorting, paging, search by name and the map
 * of listed offers. They also cover an offer's page, the centre's own page with its map, call and
 * favourite actions, and offers that fail or finish loading after the app closes. Statics that
 * survive between tests are reset first, and location is granted unless a test denies it.
 */
package com.velleren.BHSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.smarteist.autoimageslider.SliderView;
import com.velleren.BHSearch.Beans.cateshifaa_model;
import com.velleren.BHSearch.activities.MainActivity;
import com.velleren.BHSearch.activities.secondActivity;
import com.velleren.BHSearch.adapters.card_center_adapter;
import com.velleren.BHSearch.fragments.shifaaa.center_details;
import com.velleren.BHSearch.fragments.shifaaa.doctor_map;
import com.velleren.BHSearch.fragments.shifaaa.service_card_shifaa;
import com.velleren.BHSearch.fragments.shifaaa.shifa_card_center;
import com.velleren.BHSearch.fragments.shifaaa.sort2;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;


import stubserver.StubServer;

/** The card centres, a centre and its offers; the advert's offer. */
public class CentresTest extends AppTest {

    @Before
    public void allowLocation() {
        // The sort choice and grid mode are static, so they are reset here or an earlier test's
        // values would carry over.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        sort2.SORTVAl = "";
        shifa_card_center.grid = 0;
    }

    /** The row of the list that starts with the text, once shown. */
    private static View row(RecyclerView list, String text) {
        // Waits until the text is on screen. A row matches only if its first line is exactly the
        // text, so "Spa" would not match a row that starts "Spa 212".
        waitFor(() -> texts(list).contains(text));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).startsWith(text + "\n")) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in " + texts(list));
    }

    private static void click(View view, int id) {
        view.findViewById(id).performClick();
        waitFor(() -> true);
    }

    private static boolean isFav(String clientId, String itemId) {
        // The users array is looked up by id minus one, so id "1" reads users[0].
        return StubServer.data().getAsJsonArray("users").get(Integer.parseInt(clientId) - 1).getAsJsonObject()
                .getAsJsonArray("favourites").contains(new JsonPrimitive(itemId));
    }

    @Test
    public void aSortedGridOpensTheTappedCentresOfferAndTheCentre() {
        MainActivity main = SectionsTest.open(R.id.menu_centres);
        // Switches the list to a grid, then opens the sort screen, chooses descending and applies
        // it.
        click(SectionsTest.screen(main, shifa_card_center.class), R.id.girdeicon);
        click(SectionsTest.screen(main, shifa_card_center.class), R.id.oranize_rel);
        click(SectionsTest.screen(main, sort2.class), R.id.DESC);
        click(SectionsTest.screen(main, sort2.class), R.id.applay);
        RecyclerView grid = SectionsTest.rows(SectionsTest.screen(main, shifa_card_center.class), R.id.recyclercard, 2);
        assertTrue(grid.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(texts(grid).startsWith("Vision Plus\nNorthern\nSmile Centre\n"));

        row(grid, "Vision Plus").performClick();
        View offer = SectionsTest.screen(main, center_details.class);
        waitFor(() -> texts(offer).contains("Eye test 40% off"));
        assertTrue(texts(offer).startsWith("Vision Plus\n"));
        // Without a signed-in user, fav shows the mustlog popup. After signIn("1"), the same tap
        // records offer "4" among user 1's favourites on the server.
        click(offer, R.id.fav);
        assertTrue(texts(dialog.popupWindow.getContentView()).contains(main.getString(R.string.mustlog)));
        signIn("1");
        click(offer, R.id.fav);
        waitFor(() -> isFav("1", "4"));
        click(offer, R.id.share);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is a URL whose "link" query parameter is the offer's own URL.
        assertEquals("https://offers.example/offer?offerID=4",
                Uri.parse(share.getStringExtra(Intent.EXTRA_TEXT)).getQueryParameter("link"));

        // Location is denied before the centre opens, so the screen has to ask. grantLocation then
        // answers that pending request as granted.
        shadowOf(main.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        click(offer, R.id.service_rel);
        View centre = SectionsTest.screen(main, service_card_shifaa.class);
        assertTrue(texts(centre).startsWith("Vision Plus\nRoad 5, Hamad Town\n"));
        grantLocation(main);
        assertEquals(2, ((ViewGroup) ((SliderView) centre.findViewById(R.id.slider)).getChildAt(0)).getChildCount());
        List<GoogleMap> map = new ArrayList<>();
        ((MapView) centre.findViewById(R.id.mapView)).getMapAsync(map::add);
        waitFor(() -> !map.isEmpty() && !map.get(0).getMarkers().isEmpty());
        assertEquals("Vision Plus", map.get(0).getMarkers().get(0).getTitle());
        click(centre, R.id.mapView);
        assertEquals("google.navigation:q=26.1150,50.5060", shadowOf(main).getNextStartedActivity().getDataString());
        click(centre, R.id.call);
        // The call button requests CALL_PHONE. The test grants it and passes the result back to
        // the activity, which then dials the centre's number.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("tel:17000204", shadowOf(main).getNextStartedActivity().getDataString());
        click(centre, R.id.fav);
        waitFor(() -> isFav("1", "204"));
        SectionsTest.screen(main, center_details.class);
    }

    @Test
    public void theCentresGridPagesSearchesByNameAndMapsTheListedOffers() {
        // Both statics are set before the centres screen is created, so it reads them from the
        // start.
        secondActivity.cate_selected = new cateshifaa_model("", "", "", 0);
        shifa_card_center.grid = 1;
        MainActivity main = SectionsTest.open(R.id.menu_centres);
        View centres = SectionsTest.screen(main, shifa_card_center.class);
        RecyclerView list = SectionsTest.rows(centres, R.id.recyclercard, 1);
        // The first page holds 10 centres; scrolling to the last row loads the next page, which
        // brings one more.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 11);

        ((EditText) centres.findViewById(R.id.search)).setText("spa");
        click(centres, R.id.search_icon);
        // "spa" matches one centre by name, Calm Spa.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(list).startsWith("Calm Spa\n"));

        click(centres, R.id.map1);
        View mapScreen = SectionsTest.screen(main, doctor_map.class);
        List<GoogleMap> map = new ArrayList<>();
        ((MapView) mapScreen.findViewById(R.id.mapView)).getMapAsync(map::add);
        waitFor(() -> !map.isEmpty() && !map.get(0).getMarkers().isEmpty());
        // The map shows markers only for the listed offers, here one; tapping it opens that offer.
        assertEquals(1, map.get(0).getMarkers().size());
        map.get(0).performMarkerClick(map.get(0).getMarkers().get(0));
        View offer = SectionsTest.screen(main, center_details.class);
        waitFor(() -> texts(offer).contains("Massage 20% off"));
    }

    @Test
    public void aSearchOfMoreThanAPageLoadsItsNextPageAndOneWithoutMatchesEmptiesTheList() {
        JsonArray data = StubServer.data().getAsJsonArray("card_centres");
        // Adds 10 copies of the eleventh centre, with ids 212 to 221 and names "Spa 212" to "Spa
        // 221". "spa" then matches 11 centres: a first page of 10 and a next page of one, so item
        // 10 is "Spa 221".
        for (int id = 212; id <= 221; id++) {
            JsonObject spa = data.get(10).getAsJsonObject().deepCopy();
            spa.addProperty("id", String.valueOf(id));
            spa.addProperty("name", "Spa " + id);
            data.add(spa);
        }
        View centres = SectionsTest.screen(SectionsTest.open(R.id.menu_centres), shifa_card_center.class);
        RecyclerView list = SectionsTest.rows(centres, R.id.recyclercard, 1);
        ((EditText) centres.findViewById(R.id.search)).setText("spa");
        click(centres, R.id.search_icon);
        waitFor(() -> texts(list).startsWith("Calm Spa\n"));
        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("Spa 221", ((card_center_adapter) list.getAdapter()).getItem(10).getName());

        ((EditText) centres.findViewById(R.id.search)).setText("nothing");
        click(centres, R.id.search_icon);
        // A search with no matches empties the list rather than keeping the old rows.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void anOfferThatCannotLoadSaysSoAndOneLoadingAsTheAppClosesIsDropped() throws Exception {
        SharedPrefManager.getInstance(context()).Adv_Cancel("1");
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = app.get();
        main.findViewById(R.id.menu_centres).performClick();
        RecyclerView list = SectionsTest.rows(SectionsTest.screen(main, shifa_card_center.class), R.id.recyclercard, 1);
        // With the server stopped, the offer's request fails: its progress bar is hidden and the
        // errortryagain toast appears. The finally block restarts the server for the steps and
        // tests that follow.
        StubServer.stop();
        try {
            list.getChildAt(0).performClick();
            View offer = SectionsTest.screen(main, center_details.class);
            waitFor(() -> offer.findViewById(R.id.progressBar).getVisibility() == View.GONE);
            assertEquals(main.getString(R.string.errortryagain), ShadowToast.getTextOfLatestToast());
        } finally {
            StubServer.start();
        }

        main.onBackPressed();
        SectionsTest.rows(SectionsTest.screen(main, shifa_card_center.class), R.id.recyclercard, 1).getChildAt(0).performClick();
        // Runs the pending transaction so the offer fragment exists and its request is sent before
        // the activity is torn down.
        main.getSupportFragmentManager().executePendingTransactions();
        app.pause().stop().destroy();
        // The reply arrives after the activity is destroyed; the test passes when its callback
        // runs without throwing.
        waitFor(AppTest::answered);
    }
}
