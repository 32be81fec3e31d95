/*
 * Part of the stand-in web API (see StubServer): the shared helpers of the endpoint classes, and
 * the list of those classes.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class Endpoints {

    static void register() {
        OnboardingApi.register();
        CommonApi.register();
        DoctorsApi.register();
        SectionsApi.register();
        StoresApi.register();
        AccountApi.register();
        CardApi.register();
    }

    /** The user whose token the Authorization header ("Bearer " + token) carries; 401 otherwise. */
    static JsonObject userByToken(StubServer.Request r) throws StubServer.Reply {
        String auth = r.authorization == null ? "" : r.authorization;
        String token = auth.startsWith("Bearer ") ? auth.substring(7) : auth;
        JsonObject user = token.isEmpty() ? null : find("users", "token", token);
        if (user == null) {
            throw new StubServer.Reply(401, message(false, "Unauthenticated."));
        }
        return user;
    }

    /** The user of a client_id, or null. */
    static JsonObject userById(String id) {
        return id == null ? null : find("users", "id", id);
    }

    /** A reply with only a success flag and a message. */
    static Map<String, Object> message(boolean success, String msg) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("success", success);
        map.put("msg", msg);
        return map;
    }

    /** A top-level array of the data. */
    static JsonArray table(String name) {
        return StubServer.data.getAsJsonArray(name);
    }

    /** The rows of a table that pass the test, copied so that a reply can change them. */
    static List<JsonObject> rows(String name, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : table(name)) {
            if (test.test(e.getAsJsonObject())) {
                list.add(e.getAsJsonObject().deepCopy());
            }
        }
        return list;
    }

    /** The row whose field equals the value, or null. */
    static JsonObject find(String name, String field, String value) {
        for (JsonElement e : table(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** A field of a row as a string; "" when absent. */
    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    /** Texts in the data are {"en": ..., "ar": ...}: the one of the language asked, else English. */
    static String text(JsonElement texts, String lang) {
        if (texts == null || !texts.isJsonObject()) {
            return texts == null || texts.isJsonNull() ? "" : texts.getAsString();
        }
        JsonObject o = texts.getAsJsonObject();
        return o.has(lang) ? o.get(lang).getAsString() : o.get("en").getAsString();
    }

    /** Page pageNumber (from 1) of pageSize items. */
    static <T> List<T> page(List<T> items, int pageNumber, int pageSize) {
        int from = Math.max(0, (pageNumber - 1) * pageSize);
        return new ArrayList<>(items.subList(Math.min(from, items.size()), Math.min(from + pageSize, items.size())));
    }

    /** A number parameter, or the default when absent or empty. */
    static int intParam(StubServer.Request r, String name, int def) {
        String v = r.param(name);
        return v == null || v.isEmpty() ? def : Integer.parseInt(v);
    }
}
