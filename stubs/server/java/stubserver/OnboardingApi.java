/*
 * Part of the stand-in web API (see StubServer): regions, categories and the home adverts, for the
 * onboarding and the home search.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class OnboardingApi {

    static void register() {
        StubServer.route("GET get-regions.php", r -> {
            List<Map<String, Object>> regions = new ArrayList<>();
            for (JsonObject o : Endpoints.rows("regions", x -> true)) {
                Map<String, Object> region = new LinkedHashMap<>();
                String name = Endpoints.text(o.get("name"), r.param("lang"));
                region.put("region_id", Endpoints.str(o, "id"));
                region.put("region_name", name);
                region.put("name", name);
                regions.add(region);
            }
            return reply(1, regions);
        });
        StubServer.route("GET get-categories.php", r -> {
            List<Map<String, Object>> categories = new ArrayList<>();
            for (JsonObject o : Endpoints.rows("categories", x -> true)) {
                categories.add(category(o, r.param("lang")));
            }
            return reply(1, categories);
        });
        StubServer.route("GET get-home.php", r -> {
            List<Map<String, Object>> popUps = new ArrayList<>();
            for (JsonObject o : Endpoints.rows("adverts", x -> true)) {
                Map<String, Object> popUp = new LinkedHashMap<>();
                popUp.put("image", Endpoints.str(o, "image"));
                popUp.put("offers", Endpoints.find("offers", "id", Endpoints.str(o, "offer_id")));
                popUps.add(popUp);
            }
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("success", popUps.isEmpty() ? 0 : 1);
            map.put("popUp", popUps);
            return map;
        });
    }

    /** A doctors' category as the app reads it; its id is also its category_id. */
    static Map<String, Object> category(JsonObject o, String lang) {
        Map<String, Object> category = new LinkedHashMap<>();
        category.put("id", Endpoints.str(o, "id"));
        category.put("category_id", Endpoints.str(o, "id"));
        category.put("name", Endpoints.text(o.get("name"), lang));
        category.put("image", Endpoints.str(o, "image"));
        category.put("has_subcategories", o.has("has_subcategories") && o.get("has_subcategories").getAsBoolean());
        return category;
    }

    static Map<String, Object> reply(int success, Object product) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("success", success);
        map.put("product", product);
        return map;
    }
}
