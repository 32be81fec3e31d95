/*
 * Exercises the sections grid inside MainActivity, its name search, the paged medical facilities
 * with their details and map, and the tabbed services screen. The static helpers open, screen and
 * rows are also used by InfoTest. open builds MainActivity and clicks a menu button, screen waits
 * until the container holds a fragment of a given type and returns its view, and rows waits until
 * a list has enough children. Two tests stop the StubServer or pause the activity mid-request, to
 * check that the screens cope with a failed or a late answer.
 */
package com.velleren.BHSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;
import com.velleren.BHSearch.activities.MainActivity;
import com.velleren.BHSearch.fragments.shifaaa.cateazherr;
import com.velleren.BHSearch.fragments.shifaaa.doctor_details;
import com.velleren.BHSearch.fragments.shifaaa.doctors;
import com.velleren.BHSearch.fragments.shifaaa.medical_details;
import com.velleren.BHSearch.fragments.shifaaa.medical_facility;
import com.velleren.BHSearch.fragments.shifaaa.offerszher;
import com.velleren.BHSearch.fragments.shifaaa.shifaa_sections;
import com.velleren.BHSearch.fragments.shifaaa.shome;
import com.velleren.BHSearch.fragments.shifaaa.storesFregment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The sections grid, its search and the medical facilities; the sections as tabs. */
public class SectionsTest extends AppTest {

    /** MainActivity (the home advert closed once) with the screen of that menu button open. */
    static MainActivity open(int menu) {
        // Closing the home advert first keeps its popup from covering the screen the test opens.
        SharedPrefManager.getInstance(context()).Adv_Cancel("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(menu).performClick();
        waitFor(() -> true);
        return main;
    }

    /** The screen the container shows, once it is of that type. */
    static View screen(MainActivity main, Class<? extends Fragment> type) {
        // Checking the type, not just non-null, keeps the previous screen from being returned
        // while the switch is still pending.
        waitFor(() -> type.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.container)));
        return main.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    /** The list, once it shows at least that many rows. */
    static RecyclerView rows(View screen, int id, int count) {
        RecyclerView list = screen.findViewById(id);
        // getChildCount counts only the rows that are laid out, not the adapter's items.
        waitFor(() -> list.getChildCount() >= count);
        return list;
    }

    @Test
    public void aTileOpensItsScreenAndTheSearchListsTheDoctorsSearched() {
        MainActivity main = open(R.id.menu_sections);
        // Tile 2 leads to offerszher and tile 0 to storesFregment; after each back the grid is
        // looked up again and its rows waited for anew.
        rows(screen(main, shifaa_sections.class), R.id.recycler, 3).getChildAt(2).performClick();
        screen(main, offerszher.class);
        main.onBackPressed();
        rows(screen(main, shifaa_sections.class), R.id.recycler, 3).getChildAt(0).performClick();
        screen(main, storesFregment.class);
        main.onBackPressed();

        View sections = screen(main, shifaa_sections.class);
        ((EditText) sections.findViewById(R.id.search)).setText("layla");
        // The search icon sends the query, and the result replaces the grid with the doctors
        // screen.
        sections.findViewById(R.id.search_icon).performClick();
        RecyclerView list = rows(screen(main, doctors.class), R.id.recycler, 1);
        // The adapter count, not the laid-out rows, shows that exactly one doctor matched layla.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list).startsWith("Dr. Layla Ahmed\n"));
    }

    @Test
    public void theGridSaysWhenItCannotLoadAndASearchMayAnswerInTheBackground() throws Exception {
        // With the server down, the grid's request fails: the test expects an error popup and the
        // progress view pp hidden.
        StubServer.stop();
        try {
            View sections = screen(open(R.id.menu_sections), shifaa_sections.class);
            waitFor(AppTest::popupShowing);
            assertEquals(View.GONE, sections.findViewById(R.id.pp).getVisibility());
        } finally {
            // Restarted in finally, so a failed assertion does not leave the later tests without a
            // server.
            StubServer.start();
        }

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.menu_sections).performClick();
        View sections = screen(main, shifaa_sections.class);
        ((EditText) sections.findViewById(R.id.search)).setText("layla");
        sections.findViewById(R.id.search_icon).performClick();
        // Pausing and stopping the activity right after the search is sent checks that the answer,
        // arriving while it is stopped, still switches to the doctors screen.
        controller.pause().stop();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof doctors);
        // Resumed before the list is read, so that its rows get laid out.
        controller.start().resume();
        assertEquals(1, rows(screen(main, doctors.class), R.id.recycler, 1).getAdapter().getItemCount());
    }

    @Test
    public void medicalFacilitiesComePagedAndOneShowsItsDetails() {
        MainActivity main = open(R.id.menu_sections);
        screen(main, shifaa_sections.class).findViewById(R.id.medical_Rel).performClick();
        RecyclerView list = rows(screen(main, medical_facility.class), R.id.recycler, 1);
        assertTrue(texts(list.getChildAt(0)).startsWith("Capital Medical Complex\nCapital\n"));
        // The first page brings five facilities. Scrolling to the fifth, position 4, makes the
        // list ask for more, and the total becomes six.
        waitFor(() -> list.getAdapter().getItemCount() >= 5);
        list.scrollToPosition(4);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        list.scrollToPosition(5);
        waitFor(() -> true);
        // Scrolling to the sixth row must not add anything: the count stays at six.
        assertEquals(6, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        // Row 0 was off screen, so the test waits for its holder to be bound again before clicking
        // it.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        View details = screen(main, medical_details.class);
        String shown = texts(details);
        for (String text : new String[]{"A day hospital", "Road 2803, Seef", "Free parking", "X-ray", "Dermatology", "Dr. Layla Ahmed"}) {
            // On failure the message names the missing text and shows all of the screen's text.
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        // The slider's first child holds the slides; this facility must show two.
        assertEquals(2, ((ViewGroup) ((SliderView) details.findViewById(R.id.slider)).getChildAt(0)).getChildCount());
        grantLocation(main);
        List<Marker> markers = new ArrayList<>();
        ((MapView) details.findViewById(R.id.mapView)).getMapAsync(map -> markers.addAll(map.getMarkers()));
        // getMapAsync hands over the map later, so the marker list fills asynchronously; the wait
        // ends once the facility's marker is there.
        waitFor(() -> !markers.isEmpty());
        assertEquals("Capital Medical Complex", markers.get(0).getTitle());

        // The doctors list under the details needs two rows; clicking the second must open a
        // doctor_details screen that names Dr. Layla Ahmed.
        rows(details, R.id.recyclerdoctor, 2).getChildAt(1).performClick();
        assertTrue(texts(screen(main, doctor_details.class)).contains("Dr. Layla Ahmed"));
    }

    @Test
    public void theSectionTabsShowEachServicesCompanies() {
        View tabs = screen(open(R.id.menu_tabs), cateazherr.class);
        TabLayout tabLayout = tabs.findViewById(R.id.tabDots);
        // The tabs are built from the server's answer, so the test waits until both exist.
        waitFor(() -> tabLayout.getTabCount() == 2);
        assertEquals("Beauty", tabLayout.getTabAt(0).getText().toString());
        assertEquals("Fitness", tabLayout.getTabAt(1).getText().toString());
        ViewPager pager = tabs.findViewById(R.id.pager);
        // Each line of companies' result is one company shown on that tab's list.
        assertEquals("Glow Salon\nPure Skin Clinic\n", companies(pager, 0));
        tabLayout.getTabAt(1).select();
        // Selecting the tab must also move the pager to page 1.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Active Gym\n", companies(pager, 1));
    }

    @Test
    public void theTabsMayAnswerAfterTheScreenLeft() {
        SharedPrefManager.getInstance(context()).Adv_Cancel("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_tabs).performClick();
        // executePendingTransactions shows the tabs screen at once, so back removes it before its
        // request is answered; the wait for answered lets the late reply arrive, and home must
        // still be shown afterwards.
        main.getSupportFragmentManager().executePendingTransactions();
        main.onBackPressed();
        waitFor(AppTest::answered);
        screen(main, shome.class);
    }

    private static String companies(ViewPager pager, int page) {
        // The test waits for this fragment's view, so it relies on getItem returning the fragment
        // the pager has attached.
        Fragment tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        waitFor(() -> tab.getView() != null);
        return texts(rows(tab.getView(), R.id.recycler, 1));
    }
}
