/*
 * Walks the stores part of MainActivity: from the stores home through categories and subcategories
 * to a paged store list, then its filter and name search, a store's branches with call and
 * Instagram links, the toolbar search, the advert slider and the favourites. The main field holds
 * one activity per test; menu builds it on first use, and the helper screen and the tests reuse
 * it. Several tests edit StubServer.data() before the first screen loads, so the app reads the
 * changed data. Others stop the server to check error handling and restart it in finally.
 */
package com.velleren.BHSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.BHSearch.activities.MainActivity;
import com.velleren.BHSearch.adapters.storesPaginationAdapter;
import com.velleren.BHSearch.fragments.shifaaa.favscreen;
import com.velleren.BHSearch.fragments.shifaaa.filterbhh;
import com.velleren.BHSearch.fragments.shifaaa.offerszher;
import com.velleren.BHSearch.fragments.shifaaa.searchazher;
import com.velleren.BHSearch.fragments.shifaaa.shifa_Card_home;
import com.velleren.BHSearch.fragments.shifaaa.store_branches;
import com.velleren.BHSearch.fragments.shifaaa.storesFregment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The stores from their home to a branch, and the favourite stores. */
public class StoresTest extends AppTest {

    /**
     * Null until menu first runs; JUnit makes a new instance for each test, so each test gets its
     * own activity.
     */
    MainActivity main;

    /** Opens a screen from MainActivity's menu. */
    void menu(int id) {
        // Only the first call builds the activity, with the home advert closed first; later calls
        // click in the same activity.
        if (main == null) {
            SharedPrefManager.getInstance(context()).Adv_Cancel("1");
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        main.findViewById(id).performClick();
    }

    /** Waits until the container shows a screen of that type; its list. */
    RecyclerView screen(Class<? extends Fragment> type) {
        // Waiting on the type keeps the previous screen's list from being returned while the
        // switch is pending.
        waitFor(() -> type.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.container)));
        return main.getSupportFragmentManager().findFragmentById(R.id.container).getView().findViewById(R.id.recycler);
    }

    /** The row of the list that shows the text, scrolled into view. */
    static View row(RecyclerView list, String text) {
        // At least one item must be present; an empty list would otherwise fall straight to the
        // no-row error.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int position = i;
            // Each position is scrolled into view in turn, because a row off screen has no holder
            // and its text cannot be read.
            list.scrollToPosition(position);
            waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            if (texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The names of the stores a store list holds. */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Names come from the adapter's items, so rows that are not laid out count too; a null
        // adapter gives an empty list.
        storesPaginationAdapter adapter = (storesPaginationAdapter) list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            names.add(adapter.getItem(i).getName());
        }
        return names;
    }

    /** Scrolls the list to its end, where the next page is asked for. */
    static void scrollToEnd(RecyclerView list) {
        // This only moves to the last item and waits once; the list's own scroll handling is what
        // asks for the page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> true);
    }

    static void search(View screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
        // Setting the text sends nothing; the icon click is what sends the search.
        screen.findViewById(R.id.search_icon).performClick();
    }

    /** Waits for the message popup and closes it; its text. */
    static String message() {
        waitFor(AppTest::popupShowing);
        String text = ((TextView) dialog.popupWindow.getContentView().findViewById(R.id.text)).getText().toString();
        // Dismissing the popup lets the next message call wait for a new popup instead of finding
        // this one still open.
        dialog.popupWindow.dismiss();
        return text;
    }

    @Test
    public void aGuestGoesFromTheStoresHomeToABranchAndCallsIt() {
        // Manama Pharmacy gets more branches than the screen holds, its Riffa branch (no Instagram, no site) last.
        JsonArray branchList = StubServer.data().getAsJsonArray("stores").get(0).getAsJsonObject().getAsJsonArray("branches");
        // Riffa is taken out of the first store's branches, six copies of the first branch are
        // added, and Riffa goes back in at the end. That puts it past the rows the screen holds,
        // so row has to scroll to reach it.
        JsonElement riffa = branchList.remove(1);
        for (int i = 0; i < 6; i++) {
            branchList.add(branchList.get(0).deepCopy());
        }
        branchList.add(riffa);
        menu(R.id.menu_stores);
        row(screen(shifa_Card_home.class), "Pharmacies").performClick();
        RecyclerView subcategories = screen(offerszher.class);
        // Pharmacies has two subcategories: searching nothing leaves none, and community leaves
        // one.
        waitFor(() -> subcategories.getAdapter() != null && subcategories.getAdapter().getItemCount() == 2);
        search((View) subcategories.getParent(), R.id.searchh, "nothing");
        waitFor(() -> subcategories.getAdapter().getItemCount() == 0);
        search((View) subcategories.getParent(), R.id.searchh, "community");
        waitFor(() -> subcategories.getAdapter().getItemCount() == 1);
        row(subcategories, "Community pharmacies").performClick();
        RecyclerView stores = screen(storesFregment.class);
        // The first page of the store list holds twenty stores.
        waitFor(() -> names(stores).size() == 20);

        row(stores, "Seef Pharmacy").findViewById(R.id.fav).performClick();
        // A guest who taps a store's heart gets the must-log-in message instead of a new
        // favourite.
        assertEquals(main.getString(R.string.mustlog), message());

        row(stores, "Manama Pharmacy").performClick();
        RecyclerView branches = screen(store_branches.class);
        assertEquals("Manama Pharmacy", ((TextView) main.findViewById(R.id.title)).getText().toString());
        View branch = row(branches, "Riffa branch");
        assertTrue(texts(branch).contains("Road 12, Riffa"));
        // The Riffa branch has no Instagram, so the handle must not appear in its row.
        assertFalse(texts(branch).contains("manamapharmacy"));
        branch.findViewById(R.id.phonetext).performClick();
        // Without CALL_PHONE granted, the tap asks for the permission and starts no call.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertNotEquals(Intent.ACTION_CALL, shadowOf(main).getNextStartedActivity().getAction());
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        branch.findViewById(R.id.phonetext).performClick();
        // Once the permission is granted, the same tap starts an ACTION_CALL to the branch's
        // number.
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:17000411", call.getDataString());
        row(branches, "Main branch").findViewById(R.id.instatext).performClick();
        assertEquals("https://instagram.com/manamapharmacy", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void theStoresListPagesFiltersAndSearchesByName() {
        menu(R.id.menu_stores);
        row(screen(shifa_Card_home.class), "Pharmacies").performClick();
        row(screen(offerszher.class), "Community pharmacies").performClick();
        RecyclerView stores = screen(storesFregment.class);
        // Twenty stores first, then four more once the end is reached, for twenty-four; scrolling
        // to the end again must not raise a popup.
        waitFor(() -> names(stores).size() == 20);
        scrollToEnd(stores);
        waitFor(() -> names(stores).size() == 24);
        scrollToEnd(stores);
        assertFalse(popupShowing());

        main.findViewById(R.id.filterbh).performClick();
        screen(filterbhh.class);
        View filter = main.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        filter.findViewById(R.id.regionauto).performClick();
        // Ticking Manama and searching opens a new stores list for that region: twenty stores,
        // then twenty-two after paging, none of them Muharraq Pharmacy.
        row(filter.findViewById(R.id.region_recycler), "Manama").findViewById(R.id.cb).performClick();
        filter.findViewById(R.id.search).performClick();
        RecyclerView manama = screen(storesFregment.class);
        waitFor(() -> names(manama).size() == 20);
        scrollToEnd(manama);
        waitFor(() -> names(manama).size() == 22);
        assertFalse(names(manama).contains("Muharraq Pharmacy"));

        search((View) manama.getParent(), R.id.searchh, "seef");
        // The results are read through screen again each time, not from the manama list held
        // above.
        waitFor(() -> names(screen(storesFregment.class)).size() == 1);
        assertEquals("Seef Pharmacy", names(screen(storesFregment.class)).get(0));
        search((View) manama.getParent(), R.id.searchh, "nothing");
        // A search with no match shows the no-stores message and leaves the list empty.
        assertEquals("No stores found", message());
        assertTrue(names(screen(storesFregment.class)).isEmpty());
    }

    @Test
    public void theStoresHomeStopsLoadingAndSaysSoWhenTheServerCannotBeReached() throws Exception {
        StubServer.stop();
        try {
            menu(R.id.menu_stores);
            screen(shifa_Card_home.class);
            View home = main.findViewById(R.id.container);
            // With the server down, the home's progress bar must go away and the error toast must
            // show.
            waitFor(() -> home.findViewById(R.id.progressBar).getVisibility() == View.GONE);
            assertEquals(main.getString(R.string.errortryagain), ShadowToast.getTextOfLatestToast());
        } finally {
            StubServer.start();
        }
    }

    /** Opens the filter from the stores list and leaves it at once; waits until its requests are answered. */
    void leaveTheFilterAtOnce() {
        // The stores list must be up before the filter button is pressed.
        screen(storesFregment.class);
        main.findViewById(R.id.filterbh).performClick();
        // executePendingTransactions shows the filter at once, so back removes it before its
        // requests return; answered then waits for those replies.
        main.getSupportFragmentManager().executePendingTransactions();
        main.onBackPressed();
        waitFor(AppTest::answered);
    }

    @Test
    public void theFilterMayAnswerOrFailAfterItLeft() throws Exception {
        menu(R.id.menu_stores);
        row(screen(shifa_Card_home.class), "Pharmacies").performClick();
        row(screen(offerszher.class), "Community pharmacies").performClick();
        // The filter is left twice: first with the server up, so the late answers succeed, then
        // with it down, so they fail. The failure must show the error toast.
        leaveTheFilterAtOnce();
        StubServer.stop();
        try {
            leaveTheFilterAtOnce();
        } finally {
            StubServer.start();
        }
        assertTrue(ShadowToast.showedToast(main.getString(R.string.errortryagain)));
    }

    @Test
    public void theToolbarSearchListsTheMatchesAndAnAdOpensItsStore() {
        // An extra advert with store_id 0 becomes the third slide; tapping it must keep the stores
        // home shown.
        JsonObject adWithoutStore = new JsonObject();
        adWithoutStore.addProperty("image", "http://127.0.0.1:8089/img/store_ad3.png");
        adWithoutStore.addProperty("store_id", "0");
        StubServer.data().getAsJsonArray("store_ads").add(adWithoutStore);
        menu(R.id.menu_stores);
        screen(shifa_Card_home.class);
        main.findViewById(R.id.search).performClick();
        RecyclerView found = screen(searchazher.class);
        // The toolbar search lists ten stores before any text is entered; lens narrows them to
        // one.
        waitFor(() -> names(found).size() == 10);
        search((View) found.getParent(), R.id.search, "lens");
        waitFor(() -> names(screen(searchazher.class)).size() == 1);
        assertEquals("Lens Corner", names(screen(searchazher.class)).get(0));

        main.onBackPressed();
        screen(shifa_Card_home.class);
        ViewGroup slides = (ViewGroup) ((ViewGroup) main.findViewById(R.id.slider)).getChildAt(0);
        // Three slides, the last of them the advert added above.
        waitFor(() -> slides.getChildCount() == 3);
        slides.getChildAt(2).findViewById(R.id.ii).performClick();
        screen(shifa_Card_home.class);
        // Tapping the first advert must open Vision Optics' branches, among them the Muharraq
        // branch.
        slides.getChildAt(0).findViewById(R.id.ii).performClick();
        row(screen(store_branches.class), "Muharraq branch");
        assertEquals("Vision Optics", ((TextView) main.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void heartedStoresAreTheFavouritesUntilUnhearted() {
        // The user is signed in, so a heart adds a favourite instead of asking to log in.
        signIn("1");
        menu(R.id.menu_stores);
        row(screen(shifa_Card_home.class), "Optics").performClick();
        row(screen(offerszher.class), "Eyeglasses").performClick();
        RecyclerView stores = screen(storesFregment.class);
        row(stores, "Vision Optics").findViewById(R.id.fav).performClick();
        assertEquals("Added to your favourites", message());
        row(stores, "Clear Sight").findViewById(R.id.fav).performClick();
        assertEquals("Added to your favourites", message());

        menu(R.id.menu_favourites);
        RecyclerView favourites = screen(favscreen.class);
        waitFor(() -> names(favourites).size() == 2);
        row(favourites, "Vision Optics").findViewById(R.id.fav).performClick();
        // The wait needs a favourites list other than the one held before, with one store left, so
        // the old list object is not read again.
        waitFor(() -> screen(favscreen.class) != favourites && names(screen(favscreen.class)).size() == 1);
        assertEquals("Clear Sight", names(screen(favscreen.class)).get(0));
    }
}
