/*
 * Checks that the four Data_Manger calls each deliver the list for the ids they were given to one
 * shared Get_Photos receiver. The test fires all four requests at once, waits until each callback
 * has stored its list under its own key, and then reads single fields from the delivered beans.
 */
package com.velleren.BHSearch;

import static org.junit.Assert.assertEquals;

import com.velleren.BHSearch.Beans.Additions_Model;
import com.velleren.BHSearch.Beans.Remove_Response;
import com.velleren.BHSearch.Beans.Reviews_Model;
import com.velleren.BHSearch.Beans.Sub_Cat_Images_Model;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Data_Manger's four calls hand the server's lists for the ids asked to the caller's Get_Photos. */
public class DataManagerTest extends AppTest {

    @Test
    public void theFourCallsHandTheListsOfTheIdsAskedToTheReceiver() {
        // Each callback stores its list under a fixed key, so the map reaching four entries means
        // all four answers arrived, in whatever order.
        Map<String, List<?>> got = new HashMap<>();
        Get_Photos receiver = new Get_Photos() {
            public void get_Comments(List<?> comments) {
                got.put("comments", comments);
            }

            public void get_Photos(List<?> photos) {
                got.put("photos", photos);
            }

            public void get_Additions(List<?> additions) {
                got.put("additions", additions);
            }

            public void get_Removes(List<?> removes) {
                got.put("removes", removes);
            }
        };
        // All four requests start before any wait, so the answers may arrive in any order; only
        // the map's size is waited on.
        Data_Manger.getComments(receiver, "11");
        Data_Manger.getPhtos(receiver, context(), "12");
        Data_Manger.get_Additions(receiver, context(), "1", "2");
        Data_Manger.get_Removes(receiver, context(), "1", "3");
        waitFor(() -> got.size() == 4);

        // Index 1 is the second review, so the list order of the answer matters as well as its
        // length.
        Reviews_Model.Review second = (Reviews_Model.Review) got.get("comments").get(1);
        assertEquals(2, got.get("comments").size());
        assertEquals("Dr. Omar Hassan: Open late, which helps.", second.getClient_name() + ": " + second.getComment());
        assertEquals(1, got.get("photos").size());
        assertEquals("http://127.0.0.1:8089/img/sub12a.png", ((Sub_Cat_Images_Model.Image) got.get("photos").get(0)).getImage());
        assertEquals(2, got.get("additions").size());
        Additions_Model.Addition mushrooms = (Additions_Model.Addition) got.get("additions").get(1);
        // The price must print as exactly "0.200", trailing zeros included.
        assertEquals("Mushrooms 0.200", mushrooms.getName() + " " + mushrooms.getPrice());
        assertEquals(1, got.get("removes").size());
        assertEquals("Tomato", ((Remove_Response.Remove) got.get("removes").get(0)).getName());
    }
}
