/*
 * Part of the stand-in web API (see StubServer): what several parts share: the payment methods
 * with the card price, and each client's favourites (doctors, offers and centres, by id).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.Map;

class CommonApi {

    static void register() {
        StubServer.route("GET get-payment-methods.php", r -> {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("card_price", StubServer.data.get("card_price").getAsDouble());
            map.put("product", Endpoints.rows("payment_methods", x -> true));
            return map;
        });
        StubServer.route("GET add-fav.php", r -> {
            JsonObject user = Endpoints.userById(r.param("client_id"));
            if (user == null) {
                return favReply(0, "Please log in first");
            }
            JsonArray favs = favourites(user);
            JsonPrimitive id = new JsonPrimitive(r.param("offer_id"));
            if (favs.contains(id)) {
                favs.remove(id);
                return favReply(1, "Removed from your favourites");
            }
            favs.add(id);
            return favReply(1, "Added to your favourites");
        });
    }

    /** The ids the client has marked as favourites (doctors, offers and centres). */
    static JsonArray favourites(JsonObject user) {
        if (!user.has("favourites")) {
            user.add("favourites", new JsonArray());
        }
        return user.getAsJsonArray("favourites");
    }

    /** 1 when the client of that id has marked the item as a favourite, else 0. */
    static int isFav(String clientId, String itemId) {
        JsonObject user = Endpoints.userById(clientId);
        return user != null && favourites(user).contains(new JsonPrimitive(itemId)) ? 1 : 0;
    }

    private static Map<String, Object> favReply(int success, String message) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("success", success);
        map.put("message", message);
        return map;
    }
}
