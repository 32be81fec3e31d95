/*
 * Part of the stand-in web API (see StubServer): sign in, sign up, the account, the card and the doctor's own appointments.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;

/**
 * Request handlers for the account, card and doctor-schedule routes; they read and change the JSON
 * rows kept by Endpoints in place, so a change made by one route is seen by the next request.
 */
class AccountApi {

    /**
     * Each route key is the HTTP method and the path, separated by one space, and each handler
     * returns the reply body or throws StubServer.Reply for an error status.
     */
    static void register() {
        StubServer.route("POST login", r -> {
            JsonObject user = Endpoints.find("users", "phone", str(r, "phone"));
            if (user == null) {
                throw new StubServer.Reply(401, Endpoints.message(false, "This phone number is not registered"));
            }
            // Passwords are stored and compared as plain strings; a missing password parameter
            // becomes "" through str.
            if (!Endpoints.str(user, "password").equals(str(r, "password"))) {
                throw new StubServer.Reply(401, Endpoints.message(false, "The password is incorrect"));
            }
            // The login overwrites the stored device_token, even with "" when the request sends
            // none.
            user.addProperty("device_token", str(r, "device_token"));
            return loginReply(user, "Welcome back");
        });
        // Form fields from the sign-up screen (reply: the user and token), or a JSON User from the
        // health card sign-up, which also makes the card (reply: the new client_id).
        StubServer.route("POST register", r -> {
            // A JSON body marks the health card sign-up; form requests have no json, so they take
            // the plain sign-up path.
            boolean card = r.json != null;
            // An empty phone is rejected too, so no two users can share the empty phone number.
            // The card flow reports failure as success 0 in a normal reply, while the form flow
            // gets a 422.
            if (Endpoints.find("users", "phone", str(r, "phone")) != null || str(r, "phone").isEmpty()) {
                String msg = str(r, "phone").isEmpty() ? "The phone number is required" : "This phone number is already registered";
                if (card) {
                    return cardSignupReply(0, msg, null);
                }
                throw new StubServer.Reply(422, Endpoints.message(false, msg));
            }
            JsonObject user = new JsonObject();
            user.addProperty("id", String.valueOf(nextUserId()));
            for (String field : new String[]{"name", "phone", "email", "password", "device_token"}) {
                user.addProperty(field, str(r, field));
            }
            user.addProperty("user_type", "1");
            user.addProperty("token", UUID.randomUUID().toString());
            user.add("favourites", new JsonArray());
            if (card) {
                JsonObject c = new JsonObject();
                // The card id is the user id plus 100000, so user 7 gets card "100007".
                c.addProperty("id", String.valueOf(100000 + Integer.parseInt(Endpoints.str(user, "id"))));
                for (String field : new String[]{"name", "cpr", "company_name", "phone", "email", "birthday", "is_paid", "payment_id"}) {
                    c.addProperty(field, str(r, field));
                }
                // The card stays valid for one year from today's date on this server.
                c.addProperty("date_to", LocalDate.now().plusYears(1).toString());
                user.add("card", c);
            }
            Endpoints.table("users").add(user);
            return card ? cardSignupReply(1, "Your health card account has been created", Endpoints.str(user, "id"))
                    : loginReply(user, "Your account has been created");
        });
        StubServer.route("GET getClientData.php", r -> {
            JsonObject user = Endpoints.userById(r.param("client_id"));
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("success", user == null ? 0 : 1);
            map.put("message", user == null ? "No such client" : "");
            // publicUser strips secrets from a copy, so the stored row keeps its token and
            // password.
            map.put("user", user == null ? null : publicUser(user));
            return map;
        });
        StubServer.route("POST profile", r -> {
            JsonObject user = Endpoints.userByToken(r);
            for (String field : new String[]{"name", "phone", "email"}) {
                // Only fields present in the request are overwritten; a field sent empty clears
                // the stored value.
                if (r.fields.containsKey(field)) {
                    user.addProperty(field, str(r, field));
                }
            }
            // An empty password means "keep the old one", so a profile update can't blank it.
            if (!str(r, "password").isEmpty()) {
                user.addProperty("password", str(r, "password"));
            }
            return loginReply(user, "Your account has been updated");
        });
        StubServer.route("GET delete-account", r -> {
            Endpoints.table("users").remove(Endpoints.userByToken(r));
            return Endpoints.message(true, "Your account has been deleted");
        });
        StubServer.route("GET get-card-by-id.php", r -> cardReply(Endpoints.userById(r.param("client_id")), null));
        StubServer.route("GET edit-card.php", r -> {
            JsonObject user = Endpoints.userById(r.param("client_id"));
            if (user != null && user.has("card")) {
                // Missing name, phone or email parameters become "" on the card, unlike the
                // profile route, which skips them.
                for (String field : new String[]{"name", "phone", "email"}) {
                    user.getAsJsonObject("card").addProperty(field, str(r, field));
                }
            }
            return cardReply(user, "Your card has been updated");
        });

        // The doctor's own screen sends its user id as doctor_id; the slots are those of the
        // doctor row that user stands for.
        StubServer.route("GET get-doctor-by-id.php", r -> {
            JsonObject doctor = doctor(r.param("doctor_id"));
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("success", doctor == null ? 0 : 1);
            map.put("product", doctor == null ? null : DoctorsApi.doctor(doctor, r.param("lang"), null));
            return map;
        });
        StubServer.route("GET get-appointments.php", r -> appointmentsReply(doctor(r.param("doctor_id")), r.param("date"), ""));
        StubServer.route("POST update-doctor-profile.php", r -> {
            JsonObject doctor = doctor(str(r, "doctor_id"));
            if (doctor == null) {
                return addReply(0, "No such doctor");
            }
            // Each day's new times are merged with its existing ones in a TreeSet, which sorts
            // them and drops duplicates. Because time() pads to "HH:mm", text order is also clock
            // order: existing "10:00" plus "9:30" give ["09:30", "10:00"].
            for (JsonElement e : r.json.getAsJsonArray("appointments")) {
                JsonObject day = e.getAsJsonObject();
                // A day without its own "date" uses the request's date field.
                JsonArray times = times(doctor, day.has("date") ? Endpoints.str(day, "date") : str(r, "date"));
                TreeSet<String> all = new TreeSet<>();
                times.forEach(t -> all.add(t.getAsString()));
                day.getAsJsonArray("times").forEach(t -> all.add(time(Endpoints.str(t.getAsJsonObject(), "time"))));
                // The array is emptied in place rather than replaced, because it is the same
                // JsonArray stored in the doctor row and only in-place changes persist.
                while (times.size() > 0) {
                    times.remove(0);
                }
                all.forEach(times::add);
            }
            return addReply(1, "The time has been added");
        });
        StubServer.route("GET delete-appointment.php", r -> {
            JsonObject doctor = doctor(r.param("doctor_id"));
            // The check runs on the normalized time, so "9:0" matches a stored "09:00". With a
            // null doctor the reply has success 0 and keeps the "No such time" message.
            if (doctor == null || !DoctorsApi.times(doctor, LocalDate.parse(date(r.param("date")))).contains(time(r.param("time")))) {
                return appointmentsReply(null, r.param("date"), "No such time");
            }
            // times() first copies the weekly times into a per-date entry if none exists, so the
            // deletion affects only this date. JsonArray.remove drops the first element equal to
            // the primitive.
            times(doctor, r.param("date")).remove(new JsonPrimitive(time(r.param("time"))));
            return appointmentsReply(doctor, r.param("date"), "The time has been deleted");
        });
    }

    private static String str(StubServer.Request r, String name) {
        String v = r.param(name);
        return v == null ? "" : v;
    }

    /**
     * Gives one more than the highest stored id, or 1 for an empty table; every stored id must
     * parse as an int, or this throws NumberFormatException.
     */
    private static int nextUserId() {
        int max = 0;
        for (JsonElement e : Endpoints.table("users")) {
            max = Math.max(max, Integer.parseInt(Endpoints.str(e.getAsJsonObject(), "id")));
        }
        return max + 1;
    }

    /** The user as the app sees it: without password, token, favourites and card. */
    private static JsonObject publicUser(JsonObject user) {
        // The deep copy is needed because removing fields from the stored row would erase the
        // login data.
        JsonObject copy = user.deepCopy();
        // device_token is removed as well.
        for (String field : new String[]{"password", "token", "favourites", "card", "device_token"}) {
            copy.remove(field);
        }
        return copy;
    }

    private static Map<String, Object> loginReply(JsonObject user, String msg) {
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("user", publicUser(user));
        // The token also appears outside the user object, which publicUser strips of it.
        payload.put("token", Endpoints.str(user, "token"));
        Map<String, Object> map = Endpoints.message(true, msg);
        map.put("payload", payload);
        return map;
    }

    private static Map<String, Object> cardSignupReply(int success, String message, String clientId) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("success", success);
        map.put("message", message);
        map.put("client_id", clientId);
        return map;
    }

    private static Map<String, Object> cardReply(JsonObject user, String message) {
        boolean has = user != null && user.has("card");
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("success", has ? 1 : 0);
        // A null message becomes "" on success. A missing user or card always gives the "no health
        // card" text, whatever message was passed.
        map.put("message", has ? (message == null ? "" : message) : "You have no health card");
        map.put("product", has ? user.get("card") : null);
        return map;
    }

    private static Map<String, Object> addReply(int success, String message) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("success", success);
        map.put("message", message);
        return map;
    }

    /** The doctor row of a doctor's user id (its doctor_id), or of a doctor id; null if none. */
    private static JsonObject doctor(String id) {
        JsonObject user = Endpoints.userById(id);
        // A user with a doctor_id maps to that doctor row, so user "12" with doctor_id "3" gives
        // doctor "3". Any other id, including one of a user with no doctor_id, is looked up
        // directly as a doctor id; a null id is searched as the text "null".
        return Endpoints.find("doctors", "id", user != null && user.has("doctor_id") ? Endpoints.str(user, "doctor_id") : String.valueOf(id));
    }

    /** A date as the app sends it ("yyyy-MM-d") in the stored form "yyyy-MM-dd". */
    static String date(String date) {
        // The pattern accepts one or two digits for month and day, so a month of 3 and a day of 5
        // become 03 and 05, and already padded dates pass unchanged. Any other form throws
        // DateTimeParseException.
        return LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-M-d")).toString();
    }

    /** A time as the app sends it ("9:5") in the stored form "09:05"; other forms are kept. */
    static String time(String time) {
        // Only "h:m" with one or two digits each is padded, so "9:5" gives "09:05". Null,
        // "09:05:00" and other text come back as given.
        if (time == null || !time.matches("\\d{1,2}:\\d{1,2}")) {
            return time;
        }
        String[] parts = time.split(":");
        return String.format("%02d:%02d", Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
    }

    /**
     * The doctor's own times of a date, which check-date.php offers (DoctorsApi.times): the entry
     * of the doctor row's "appointments", [{"date": "yyyy-MM-dd", "times": ["10:00", ...]}],
     * made from the weekly times of that date when the doctor first changes it.
     */
    private static JsonArray times(JsonObject doctor, String date) {
        String day = date(date);
        // The "appointments" array is created on first use, so later lookups and pushes have
        // somewhere to go.
        if (!doctor.has("appointments")) {
            doctor.add("appointments", new JsonArray());
        }
        for (JsonElement e : doctor.getAsJsonArray("appointments")) {
            // Stored dates are normalized before the comparison, so an entry saved unpadded still
            // matches.
            if (date(Endpoints.str(e.getAsJsonObject(), "date")).equals(day)) {
                return e.getAsJsonObject().getAsJsonArray("times");
            }
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("date", day);
        entry.add("times", new JsonArray());
        for (String t : DoctorsApi.times(doctor, LocalDate.parse(day))) {
            entry.getAsJsonArray("times").add(t);
        }
        // The new entry is stored before it is returned, so callers' edits to the returned array
        // land in the doctor row.
        doctor.getAsJsonArray("appointments").add(entry);
        return entry.getAsJsonArray("times");
    }

    /** The date with its times, each reserved "1" when a reservation books it; no entry when it has none. */
    private static Map<String, Object> appointmentsReply(JsonObject doctor, String date, String message) {
        List<Object> days = new ArrayList<>();
        // A null doctor, or a date with no times, leaves the appointments list empty rather than
        // adding an empty day.
        if (doctor != null && !DoctorsApi.times(doctor, LocalDate.parse(date(date))).isEmpty()) {
            List<String> free = DoctorsApi.freeTimes(doctor, LocalDate.parse(date(date)));
            List<Object> list = new ArrayList<>();
            for (String t : DoctorsApi.times(doctor, LocalDate.parse(date(date)))) {
                Map<String, Object> slot = new LinkedHashMap<>();
                slot.put("time", t);
                // A time is reserved ("1") exactly when DoctorsApi.freeTimes leaves it out for
                // that date.
                slot.put("reserved", free.contains(t) ? "0" : "1");
                list.add(slot);
            }
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("date", date(date));
            day.put("times", list);
            days.add(day);
        }
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("success", doctor == null ? 0 : 1);
        // "No such doctor" is used only when there is no doctor and no caller message, so callers
        // can supply their own failure text, such as "No such time".
        map.put("message", doctor == null && message.isEmpty() ? "No such doctor" : message);
        map.put("appointments", days);
        return map;
    }
}
