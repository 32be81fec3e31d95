/*
 * Part of the stand-in web API (see StubServer): the health card purchase, discount codes, card centres and their offers.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The card centres (data key "card_centres", ids 201-299) own the rows of "offers" whose
 * company_id is their id. A code of "discount_codes" takes its percent off "card_price".
 * get-beauty-clinics.php answers a page of PAGE_SIZE centres matching search_key by name:
 * "count_all" is that page size (the app hands it to its pager, which asks for another page only
 * after a full one), "count_result" the number found, "pagesCount" the number of pages. The sort
 * codes of sort2: "0" nearest to loca_lat/loca_long, "1" newest, "2" name ascending, "3" name
 * descending; none: by id (and "0" without a place too).
 */
class CardApi {

    static final int PAGE_SIZE = 10;

    static void register() {
        StubServer.route("GET discount-code.php", r -> {
            String lang = r.param("lang");
            String code = r.param("copune_code") == null ? "" : r.param("copune_code").trim();
            JsonObject row = Endpoints.find("discount_codes", "code", code);
            Map<String, Object> map = new LinkedHashMap<>();
            if (row == null) {
                map.put("success", 0);
                map.put("code_message", Endpoints.text(StubServer.data.get("discount_code_unknown"), lang));
                return map;
            }
            double price = StubServer.data.get("card_price").getAsDouble();
            map.put("success", 1);
            map.put("code_name", code);
            map.put("code_status", "1");
            map.put("code_message", Endpoints.text(row.get("message"), lang));
            map.put("summary", String.valueOf(price * (100 - row.get("percent").getAsDouble()) / 100));
            return map;
        });
        StubServer.route("POST get-beauty-clinics.php", r -> {
            String key = r.param("search_key") == null ? "" : r.param("search_key").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> found = Endpoints.rows("card_centres",
                    c -> Endpoints.str(c, "name").toLowerCase(Locale.ROOT).contains(key));
            found.sort(order(r));
            List<Map<String, Object>> product = new ArrayList<>();
            for (JsonObject c : Endpoints.page(found, Endpoints.intParam(r, "page", 1), PAGE_SIZE)) {
                product.add(centre(c, r));
            }
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("success", 1);
            map.put("count_all", String.valueOf(PAGE_SIZE));
            map.put("count_result", String.valueOf(found.size()));
            map.put("pagesCount", String.valueOf((found.size() + PAGE_SIZE - 1) / PAGE_SIZE));
            map.put("product", product);
            return map;
        });
        StubServer.route("GET offerDetails.php", r -> {
            JsonObject o = Endpoints.find("offers", "id", String.valueOf(r.param("id")));
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("success", o == null ? 0 : 1);
            map.put("offers", o == null ? null : offer(o, r));
            return map;
        });
    }

    /** The order of the sort code of the request. */
    private static Comparator<JsonObject> order(StubServer.Request r) {
        Comparator<JsonObject> byName = Comparator.comparing(c -> Endpoints.str(c, "name"));
        String sort = r.param("sort") == null ? "" : r.param("sort");
        switch (sort) {
            case "0":
                return Comparator.comparingDouble((JsonObject c) -> distance(r, c) == null ? 0 : distance(r, c));
            case "1":
                return Comparator.comparing((JsonObject c) -> Endpoints.str(c, "date_added")).reversed();
            case "2":
                return byName;
            case "3":
                return byName.reversed();
            default:
                return Comparator.comparingInt(c -> Integer.parseInt(Endpoints.str(c, "id")));
        }
    }

    /** A centre as center_model reads it, with its offers and images. */
    private static Map<String, Object> centre(JsonObject c, StubServer.Request r) {
        String lang = r.param("lang");
        String id = Endpoints.str(c, "id");
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", id);
        map.put("name", Endpoints.str(c, "name"));
        map.put("image", Endpoints.str(c, "image"));
        map.put("address", Endpoints.text(c.get("address"), lang));
        JsonObject region = Endpoints.find("regions", "id", Endpoints.str(c, "region_id"));
        map.put("region_name", region == null ? "" : Endpoints.text(region.get("name"), lang));
        map.put("company_name", Endpoints.str(c, "name"));
        map.put("distance", distanceText(r, c));
        map.put("is_fav", CommonApi.isFav(r.param("client_id"), id));
        map.put("phone", Endpoints.str(c, "phone"));
        map.put("lat_loca", Endpoints.str(c, "lat_loca"));
        map.put("long_loca", Endpoints.str(c, "long_loca"));
        List<Map<String, Object>> offers = new ArrayList<>();
        for (JsonObject o : Endpoints.rows("offers", o -> id.equals(Endpoints.str(o, "company_id")))) {
            offers.add(offer(o, r));
        }
        map.put("offers", offers);
        List<Map<String, Object>> images = new ArrayList<>();
        for (JsonElement e : c.has("images") ? c.getAsJsonArray("images") : new JsonArray()) {
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("image", e.getAsString());
            images.add(image);
        }
        map.put("images", images);
        return map;
    }

    /** An offer as offer_model reads it: its row, with its centre's name and place where it has none. */
    private static Map<String, Object> offer(JsonObject o, StubServer.Request r) {
        JsonObject c = Endpoints.find("card_centres", "id", Endpoints.str(o, "company_id"));
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            map.put(e.getKey(), e.getValue().getAsString());
        }
        map.put("offer_id", Endpoints.str(o, "id"));
        if (c != null) {
            map.putIfAbsent("company_name", Endpoints.str(c, "name"));
            map.putIfAbsent("address", Endpoints.text(c.get("address"), r.param("lang")));
            map.putIfAbsent("lat_loca", Endpoints.str(c, "lat_loca"));
            map.putIfAbsent("long_loca", Endpoints.str(c, "long_loca"));
        }
        map.put("distance", distanceText(r, c == null ? o : c));
        map.put("is_fav", CommonApi.isFav(r.param("client_id"), Endpoints.str(o, "id")));
        return map;
    }

    private static String distanceText(StubServer.Request r, JsonObject place) {
        Double km = distance(r, place);
        return km == null ? "" : String.format(Locale.ROOT, "%.1f km", km);
    }

    /** Kilometres from the place sent (loca_lat, loca_long) to the row's place; null without both. */
    private static Double distance(StubServer.Request r, JsonObject place) {
        try {
            double lat1 = Math.toRadians(Double.parseDouble(r.param("loca_lat")));
            double lon1 = Math.toRadians(Double.parseDouble(r.param("loca_long")));
            double lat2 = Math.toRadians(Double.parseDouble(Endpoints.str(place, "lat_loca")));
            double lon2 = Math.toRadians(Double.parseDouble(Endpoints.str(place, "long_loca")));
            double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                    + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lon2 - lon1) / 2), 2);
            return 6371 * 2 * Math.asin(Math.sqrt(a));
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }
}
