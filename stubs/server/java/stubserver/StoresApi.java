/*
 * Part of the stand-in web API (see StubServer): the stores: home, subcategories, stores, branches, districts and favourite stores.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class StoresApi {

    static void register() {
        StubServer.route("GET home", r -> {
            String lang = r.param("lang");
            JsonObject user = Endpoints.userById(r.param("client_id"));
            List<Map<String, Object>> categories = new ArrayList<>();
            for (JsonObject o : Endpoints.rows("store_categories", x -> true)) {
                Map<String, Object> category = new LinkedHashMap<>();
                category.put("id", Endpoints.str(o, "id"));
                category.put("name", Endpoints.text(o.get("name"), lang));
                category.put("image", Endpoints.str(o, "image"));
                category.put("has_subcategories", !Endpoints.rows("store_subcategories",
                        s -> Endpoints.str(s, "category_id").equals(Endpoints.str(o, "id"))).isEmpty());
                categories.add(category);
            }
            List<Map<String, Object>> ads = new ArrayList<>();
            for (JsonObject o : Endpoints.rows("store_ads", x -> true)) {
                Map<String, Object> ad = new LinkedHashMap<>();
                ad.put("image", Endpoints.str(o, "image"));
                JsonObject store = Endpoints.find("stores", "id", Endpoints.str(o, "store_id"));
                ad.put("store", store == null ? null : store(store, lang, user));
                ads.add(ad);
            }
            Map<String, Object> payload = new LinkedHashMap<>();
            payload.put("categories", categories);
            payload.put("ads", ads);
            return reply(true, null, payload);
        });
        StubServer.route("GET subcategories", r -> {
            String categoryId = r.param("category_id");
            String lang = r.param("lang");
            List<Map<String, Object>> subcategories = new ArrayList<>();
            for (JsonObject o : Endpoints.rows("store_subcategories", x -> Endpoints.str(x, "category_id").equals(categoryId))) {
                String name = Endpoints.text(o.get("name"), lang);
                if (contains(name, r.param("title"))) {
                    Map<String, Object> subcategory = new LinkedHashMap<>();
                    subcategory.put("id", Endpoints.str(o, "id"));
                    subcategory.put("name", name);
                    subcategory.put("category_id", categoryId);
                    subcategory.put("image", Endpoints.str(o, "image"));
                    subcategories.add(subcategory);
                }
            }
            return reply(true, null, subcategories);
        });
        StubServer.route("GET stores", r -> {
            String lang = r.param("lang");
            String category = r.param("category_id");
            String subcategory = r.param("sub_category_id");
            String region = r.param("region_id");
            JsonObject user = optionalUser(r);
            List<Map<String, Object>> stores = new ArrayList<>();
            for (JsonObject o : Endpoints.rows("stores", x -> true)) {
                if ((empty(category) || Endpoints.str(o, "category_id").equals(category))
                        && (empty(subcategory) || subcategory.equals("0") || Endpoints.str(o, "sub_category_id").equals(subcategory))
                        && (empty(region) || inDistrict(o, region))
                        && contains(Endpoints.text(o.get("name"), lang), r.param("title"))) {
                    stores.add(store(o, lang, user));
                }
            }
            List<Map<String, Object>> page = Endpoints.page(stores, Endpoints.intParam(r, "page", 1),
                    Endpoints.intParam(r, "itemsPerPage", 20));
            return reply(true, page.isEmpty() ? "No stores found" : "", page);
        });
        StubServer.route("GET store/*", r -> {
            JsonObject o = Endpoints.find("stores", "id", r.lastSegment());
            if (o == null) {
                throw new StubServer.Reply(404, Endpoints.message(false, "Store not found"));
            }
            String lang = r.param("lang");
            Map<String, Object> store = new LinkedHashMap<>();
            store.put("id", Endpoints.str(o, "id"));
            store.put("name", Endpoints.text(o.get("name"), lang));
            store.put("image", Endpoints.str(o, "image"));
            List<Map<String, Object>> branches = new ArrayList<>();
            for (JsonElement e : o.getAsJsonArray("branches")) {
                branches.add(branch(e.getAsJsonObject(), lang));
            }
            store.put("branches", branches);
            return reply(true, "", store);
        });
        StubServer.route("GET districts", r -> {
            List<Map<String, Object>> districts = new ArrayList<>();
            for (JsonObject o : Endpoints.rows("districts", x -> true)) {
                Map<String, Object> district = new LinkedHashMap<>();
                district.put("id", Endpoints.str(o, "id"));
                district.put("name", Endpoints.text(o.get("name"), r.param("lang")));
                districts.add(district);
            }
            return reply(true, null, districts);
        });
        StubServer.route("POST favourit", r -> {
            JsonArray favs = CommonApi.favourites(Endpoints.userByToken(r));
            JsonPrimitive id = new JsonPrimitive(existingStore(r.param("store_id")));
            if (favs.contains(id)) {
                throw new StubServer.Reply(422, Endpoints.message(false, "The store is already in your favourites"));
            }
            favs.add(id);
            return Endpoints.message(true, "Added to your favourites");
        });
        StubServer.route("DELETE favourit/*", r -> {
            JsonArray favs = CommonApi.favourites(Endpoints.userByToken(r));
            if (!favs.remove(new JsonPrimitive(existingStore(r.lastSegment())))) {
                throw new StubServer.Reply(422, Endpoints.message(false, "The store is not in your favourites"));
            }
            return Endpoints.message(true, "Removed from your favourites");
        });
        StubServer.route("GET favourit", r -> {
            JsonObject user = Endpoints.userByToken(r);
            JsonArray favs = CommonApi.favourites(user);
            List<Map<String, Object>> stores = new ArrayList<>();
            for (JsonObject o : Endpoints.rows("stores", x -> favs.contains(new JsonPrimitive(Endpoints.str(x, "id"))))) {
                stores.add(store(o, r.param("lang"), user));
            }
            return reply(true, stores.isEmpty() ? "You have no favourite stores yet" : "", stores);
        });
    }

    /** A store as the lists show it; fav says whether the user (null for a guest) hearted it. */
    private static Map<String, Object> store(JsonObject o, String lang, JsonObject user) {
        Map<String, Object> store = new LinkedHashMap<>();
        store.put("id", Endpoints.str(o, "id"));
        store.put("name", Endpoints.text(o.get("name"), lang));
        store.put("image", Endpoints.str(o, "image"));
        store.put("subCategoryId", Endpoints.str(o, "sub_category_id"));
        boolean fav = user != null && CommonApi.favourites(user).contains(new JsonPrimitive(Endpoints.str(o, "id")));
        store.put("fav", String.valueOf(fav));
        return store;
    }

    /** A branch with the links its buttons open, made from its phone, Instagram user, place and site. */
    private static Map<String, Object> branch(JsonObject o, String lang) {
        String phone = Endpoints.str(o, "phone");
        String code = StubServer.data.get("store_country_code").getAsString();
        String insta = Endpoints.str(o, "instagram");
        String link = Endpoints.str(o, "link");
        Map<String, Object> branch = new LinkedHashMap<>();
        branch.put("name", Endpoints.text(o.get("name"), lang));
        branch.put("phone", phone);
        branch.put("phoneWithCountryCode", "+" + code + phone);
        branch.put("address_text", Endpoints.text(o.get("address"), lang));
        branch.put("address_link", o.has("lat") ? "geo:" + o.get("lat") + "," + o.get("lng") + "?q=" + o.get("lat") + "," + o.get("lng") : null);
        branch.put("instagram_user", insta.isEmpty() ? null : insta);
        branch.put("instaLink", insta.isEmpty() ? null : "https://instagram.com/" + insta);
        branch.put("whatsappLink", "https://wa.me/" + phone);
        branch.put("whatsappLinkWithCountryCode", "https://wa.me/" + code + phone);
        branch.put("domain", link.isEmpty() ? null : link.replaceFirst("^https?://", "").replaceFirst("/.*$", ""));
        branch.put("link", link.isEmpty() ? null : link);
        Map<String, Object> district = new LinkedHashMap<>();
        district.put("name", Endpoints.text(Endpoints.find("districts", "id", Endpoints.str(o, "district_id")).get("name"), lang));
        branch.put("district", district);
        return branch;
    }

    /** The user of the bearer token, or null for a guest. */
    private static JsonObject optionalUser(StubServer.Request r) {
        try {
            return Endpoints.userByToken(r);
        } catch (StubServer.Reply guest) {
            return null;
        }
    }

    /** The id of a store in the data; 404 otherwise. */
    private static String existingStore(String id) throws StubServer.Reply {
        if (id == null || Endpoints.find("stores", "id", id) == null) {
            throw new StubServer.Reply(404, Endpoints.message(false, "Store not found"));
        }
        return id;
    }

    /** Whether one of the store's branches is in the district. */
    private static boolean inDistrict(JsonObject store, String districtId) {
        for (JsonElement e : store.getAsJsonArray("branches")) {
            if (Endpoints.str(e.getAsJsonObject(), "district_id").equals(districtId)) {
                return true;
            }
        }
        return false;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** Whether the name holds the searched text (any case); an empty search matches all. */
    private static boolean contains(String name, String search) {
        return empty(search) || name.toLowerCase(Locale.ROOT).contains(search.trim().toLowerCase(Locale.ROOT));
    }

    private static Map<String, Object> reply(boolean success, String msg, Object payload) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("success", success);
        if (msg != null) {
            map.put("msg", msg);
        }
        map.put("payload", payload);
        return map;
    }
}
