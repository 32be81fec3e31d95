/*
 * Part of the stand-in web API (see StubServer): the sections, medical facilities, information texts, Data_Manger's lists and the section tabs.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Data keys: "medical_facilities" (ids 301-399; categories, doctors by id), the texts "about",
 * "privacy" and "terms", "questions", "support", "sub_category_comments", "sub_category_images",
 * "additions" and "removes" (of a category_id and size_id), "sub_services" and
 * "service_companies" (of a service_id).
 */
class SectionsApi {

    /** Medical facilities per page; the reply's count_all carries it, as the app hands count_all to its pager as the page size. */
    static final int FACILITIES_PAGE = 5;

    static void register() {
        StubServer.route("POST medical-facilities-android.php", r -> {
            String lang = r.param("lang");
            List<Object> product = new ArrayList<>();
            for (JsonObject o : Endpoints.page(Endpoints.rows("medical_facilities", x -> true), Endpoints.intParam(r, "page", 1), FACILITIES_PAGE)) {
                product.add(facility(o, lang));
            }
            Map<String, Object> map = OnboardingApi.reply(1, product);
            map.put("count_all", String.valueOf(FACILITIES_PAGE));
            return map;
        });
        StubServer.route("GET about", r -> one("payload", one("text", Endpoints.text(StubServer.data.get("about"), r.param("lang")))));
        StubServer.route("GET privacy-police", r -> one("payload", Endpoints.text(StubServer.data.get("privacy"), r.param("lang"))));
        StubServer.route("GET get-terms-conditions.php", r -> {
            List<Object> terms = new ArrayList<>();
            if (StubServer.data.has("terms")) {
                terms.add(one("name", Endpoints.text(StubServer.data.get("terms"), r.param("lang"))));
            }
            return one("terms", terms);
        });
        StubServer.route("GET questions.php", r -> OnboardingApi.reply(1, localized("questions", x -> true, r.param("lang"))));
        StubServer.route("GET support.php", r -> OnboardingApi.reply(1, localized("support", x -> true, r.param("lang"))));
        StubServer.route("GET get-sub-category-comments.php", r -> {
            List<Object> comments = new ArrayList<>();
            for (JsonObject o : Endpoints.rows("sub_category_comments", x -> Endpoints.str(x, "sub_category_id").equals(r.param("sub_category_id")))) {
                JsonObject client = Endpoints.userById(Endpoints.str(o, "client_id"));
                o.addProperty("client_name", client == null ? "" : Endpoints.str(client, "name"));
                comments.add(o);
            }
            return OnboardingApi.reply(1, comments);
        });
        StubServer.route("GET get-sub-categories-images.php", r -> OnboardingApi.reply(1, Endpoints.rows("sub_category_images",
                x -> Endpoints.str(x, "sub_category_id").equals(r.param("sub_category_id")))));
        StubServer.route("GET get-addition-prices.php", r -> OnboardingApi.reply(1, localized("additions", x -> ofSize(x, r), r.param("lang"))));
        StubServer.route("GET get-removes.php", r -> OnboardingApi.reply(1, localized("removes", x -> ofSize(x, r), r.param("lang"))));
        // Nothing in the app sets section_adapter.sevice_id, so service_id never comes: every service is a tab.
        StubServer.route("GET getSubServices.php", r -> {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("success", 1);
            map.put("services", localized("sub_services", x -> true, r.param("lang")));
            return map;
        });
        StubServer.route("GET getCompaniesByServiceId.php", r -> OnboardingApi.reply(1, localized("service_companies",
                x -> Endpoints.str(x, "service_id").equals(r.param("service_id")), r.param("lang"))));
    }

    /** A medical facility as mesical_model reads it: its texts in the language asked, its categories and doctors looked up by id. */
    static Map<String, Object> facility(JsonObject o, String lang) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String field : new String[]{"image", "lat_loca", "long_loca"}) {
            m.put(field, Endpoints.str(o, field));
        }
        for (String field : new String[]{"name", "desc", "address"}) {
            m.put(field, Endpoints.text(o.get(field), lang));
        }
        JsonObject region = Endpoints.find("regions", "id", Endpoints.str(o, "region_id"));
        m.put("region_name", region == null ? "" : Endpoints.text(region.get("name"), lang));
        List<Object> categories = new ArrayList<>();
        List<Object> doctors = new ArrayList<>();
        for (JsonElement id : list(o, "category_ids")) {
            categories.add(OnboardingApi.category(Endpoints.find("categories", "id", id.getAsString()), lang));
        }
        for (JsonElement id : list(o, "doctor_ids")) {
            doctors.add(DoctorsApi.doctor(Endpoints.find("doctors", "id", id.getAsString()), lang, ""));
        }
        m.put("categories", categories);
        m.put("doctors", doctors);
        for (String field : new String[]{"possibilities", "services"}) {
            List<Object> names = new ArrayList<>();
            for (JsonElement name : list(o, field)) {
                names.add(one("name", Endpoints.text(name, lang)));
            }
            m.put(field, names);
        }
        for (String field : new String[]{"certificates", "images"}) {
            List<Object> images = new ArrayList<>();
            for (JsonElement image : list(o, field)) {
                images.add(one("image", image.getAsString()));
            }
            m.put(field, images);
        }
        return m;
    }

    /** An addition or remove of the category (parent_category_id) and size (restaurant_id) asked. */
    private static boolean ofSize(JsonObject o, StubServer.Request r) {
        return Endpoints.str(o, "category_id").equals(r.param("parent_category_id")) && Endpoints.str(o, "size_id").equals(r.param("restaurant_id"));
    }

    /** The rows of a table that pass the test, each {"en":..,"ar":..} field turned into the text of the language asked. */
    private static List<JsonObject> localized(String table, Predicate<JsonObject> test, String lang) {
        List<JsonObject> rows = Endpoints.rows(table, test);
        for (JsonObject o : rows) {
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (e.getValue().isJsonObject()) {
                    e.setValue(new JsonPrimitive(Endpoints.text(e.getValue(), lang)));
                }
            }
        }
        return rows;
    }

    private static Iterable<JsonElement> list(JsonObject o, String field) {
        return o.has(field) ? o.getAsJsonArray(field) : new JsonArray();
    }

    /** A map of one entry. */
    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }
}
