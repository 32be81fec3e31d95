/*
 * Part of the stand-in web API (see StubServer): the doctors: search, filters, details, free times and reservations.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The doctors (data key "doctors", ids 101-199) work on the weekdays of their "days" at their
 * "times", or at the times they set for a date (see times); a time is free on a date unless a row
 * of "reservations" books it.
 * search.php answers a page of PAGE_SIZE doctors: "doctors_count_all" is that page size (the app
 * hands it to its pager, which asks for another page only after a full one) and
 * "doctors_count_result" the number of doctors found. Reservations dated today or later are the
 * client's current ones (type "1"), earlier ones the last ones (type "2").
 */
class DoctorsApi {

    static final int PAGE_SIZE = 10;
    /** The orders of the sort screen's codes: nearest (no place is sent: the shortest wait), newest, price up, price down. */
    private static final String[] SORT_CODES = {"wait", "newest", "price_asc", "price_desc"};

    static void register() {
        StubServer.route("POST search.php", r -> {
            String lang = r.param("lang");
            List<JsonObject> found = Endpoints.rows("doctors", d -> matches(d, r));
            String order = order(r);
            if (order != null) {
                found.sort(comparator(order));
            }
            List<Map<String, Object>> product = new ArrayList<>();
            for (JsonObject d : Endpoints.page(found, Endpoints.intParam(r, "page", 1), PAGE_SIZE)) {
                product.add(doctor(d, lang, r.param("client_id")));
            }
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("success", 1);
            map.put("doctors_count_all", String.valueOf(PAGE_SIZE));
            map.put("doctors_count_result", String.valueOf(found.size()));
            map.put("product", product);
            return map;
        });
        StubServer.route("GET getData.php", r -> {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("success", 1);
            map.put("insurance", options("insurances", r.param("lang")));
            map.put("consultation_fee", options("consultation_fees", r.param("lang")));
            map.put("sort", options("doctor_sorts", r.param("lang")));
            return map;
        });
        StubServer.route("GET check-date.php", r -> {
            JsonObject d = Endpoints.find("doctors", "id", String.valueOf(r.param("doctor_id")));
            LocalDate date = date(r.param("check_date"));
            Map<String, Object> map = new LinkedHashMap<>();
            if (d == null || date == null) {
                map.put("success", 0);
                map.put("message", d == null ? "No such doctor" : "Wrong date");
                return map;
            }
            List<String> am = new ArrayList<>();
            List<String> pm = new ArrayList<>();
            for (String time : freeTimes(d, date)) {
                (time.compareTo("12:00") < 0 ? am : pm).add(time);
            }
            map.put("success", 1);
            map.put("am", am);
            map.put("pm", pm);
            return map;
        });
        StubServer.route("GET add-reservation.php", r -> {
            JsonObject d = Endpoints.find("doctors", "id", String.valueOf(r.param("doctor_id")));
            LocalDate date = date(r.param("reservation_date"));
            String time = r.param("reservation_time");
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("success", 0);
            if (Endpoints.userById(r.param("client_id")) == null) {
                map.put("message", "Please log in first");
            } else if (d == null || date == null || !freeTimes(d, date).contains(time)) {
                map.put("message", "This time is not free, please choose another one");
            } else {
                JsonArray table = Endpoints.table("reservations");
                JsonObject row = new JsonObject();
                row.addProperty("id", String.valueOf(table.size() + 1));
                row.addProperty("doctor_id", Endpoints.str(d, "id"));
                row.addProperty("reservation_date", date.toString());
                for (String field : Arrays.asList("reservation_time", "reservation_type", "client_id", "name", "phone", "email", "notes", "is_paid", "payment_id")) {
                    row.addProperty(field, r.param(field));
                }
                table.add(row);
                map.put("success", 1);
                map.put("message", "Your reservation is booked for " + date + " at " + time);
                map.put("reservation_id", Endpoints.str(row, "id"));
            }
            return map;
        });
        StubServer.route("GET get-reservations.php", r -> {
            String lang = r.param("lang");
            boolean current = "1".equals(r.param("type"));
            String today = LocalDate.now().toString();
            List<Map<String, Object>> data = new ArrayList<>();
            for (JsonObject o : Endpoints.rows("reservations", x -> Endpoints.str(x, "client_id").equals(r.param("client_id"))
                    && Endpoints.str(x, "reservation_date").compareTo(today) >= 0 == current)) {
                Map<String, Object> reservation = new LinkedHashMap<>();
                reservation.put("doctor", doctor(Endpoints.find("doctors", "id", Endpoints.str(o, "doctor_id")), lang, r.param("client_id")));
                reservation.put("statement", Endpoints.str(o, "reservation_date") + " " + Endpoints.str(o, "reservation_time"));
                data.add(reservation);
            }
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("success", 1);
            map.put("data", data);
            return map;
        });
    }

    /** Whether the doctor passes every filter the search sends; an empty or absent one passes all. */
    private static boolean matches(JsonObject d, StubServer.Request r) {
        String key = given(r, "search_key") ? r.param("search_key").toLowerCase(Locale.ROOT) : null;
        JsonObject category = Endpoints.find("categories", "id", Endpoints.str(d, "category_id"));
        LocalDate date = given(r, "search_date") ? LocalDate.parse(r.param("search_date"), DateTimeFormatter.ofPattern("MM/dd/yy")) : null;
        return (!given(r, "category_id") || r.param("category_id").equals(Endpoints.str(d, "category_id")))
                && (!given(r, "region_id") || r.param("region_id").equals(Endpoints.str(d, "region_id")))
                && (!given(r, "gender") || r.param("gender").equalsIgnoreCase(Endpoints.str(d, "gender")))
                && (key == null || d.get("name").toString().toLowerCase(Locale.ROOT).contains(key)
                        || category != null && category.get("name").toString().toLowerCase(Locale.ROOT).contains(key))
                && (!given(r, "insurance_id") || anyOf(r.param("insurance_id"), id -> d.getAsJsonArray("insurance_ids").contains(new JsonPrimitive(id))))
                && (!given(r, "consultation_fee_id") || anyOf(r.param("consultation_fee_id"), id -> inFee(d, id)))
                && (date == null || !times(d, date).isEmpty());
    }

    private static boolean given(StubServer.Request r, String name) {
        return r.param(name) != null && !r.param(name).isEmpty();
    }

    /** Whether one id of a comma-joined list passes the test. */
    private static boolean anyOf(String ids, Predicate<String> test) {
        for (String id : ids.split(",")) {
            if (test.test(id.trim())) {
                return true;
            }
        }
        return false;
    }

    /** Whether the doctor's price lies in the fee range of that id (from "min" up to, not including, "max"). */
    private static boolean inFee(JsonObject d, String feeId) {
        JsonObject fee = Endpoints.find("consultation_fees", "id", feeId);
        double price = d.get("detection_price").getAsDouble();
        return fee != null && price >= fee.get("min").getAsDouble() && (!fee.has("max") || price < fee.get("max").getAsDouble());
    }

    /** The order asked: the sort screen's code ("sort"), else the filter screen's option ("sort_id"); null for none. */
    private static String order(StubServer.Request r) {
        if (given(r, "sort")) {
            return SORT_CODES[Integer.parseInt(r.param("sort"))];
        }
        JsonObject option = given(r, "sort_id") ? Endpoints.find("doctor_sorts", "id", r.param("sort_id")) : null;
        return option == null ? null : Endpoints.str(option, "order");
    }

    private static Comparator<JsonObject> comparator(String order) {
        switch (order) {
            case "rating":
                return Comparator.comparingDouble((JsonObject d) -> d.get("review").getAsDouble()).reversed();
            case "newest":
                return Comparator.comparing((JsonObject d) -> Endpoints.str(d, "date_added")).reversed();
            case "price_desc":
                return Comparator.comparingDouble((JsonObject d) -> d.get("detection_price").getAsDouble()).reversed();
            case "wait":
                return Comparator.comparingDouble((JsonObject d) -> d.get("waiting_preiod").getAsDouble());
            default:
                return Comparator.comparingDouble((JsonObject d) -> d.get("detection_price").getAsDouble());
        }
    }

    /** A date as the app sends it ("yyyy-MM-d", the day not padded), or null. */
    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text, DateTimeFormatter.ofPattern("yyyy-M-d"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean works(JsonObject d, LocalDate date) {
        String day = date.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.US);
        return d.getAsJsonArray("days").contains(new JsonPrimitive(day));
    }

    /**
     * The doctor's times of a date: those the doctor set for that date (the doctor row's
     * "appointments", [{"date": "yyyy-MM-dd", "times": [...]}], kept by AccountApi), else the
     * weekly "times" on a day of "days".
     */
    static List<String> times(JsonObject d, LocalDate date) {
        JsonArray set = works(d, date) ? d.getAsJsonArray("times") : new JsonArray();
        if (d.has("appointments")) {
            for (JsonElement e : d.getAsJsonArray("appointments")) {
                if (date.equals(date(Endpoints.str(e.getAsJsonObject(), "date")))) {
                    set = e.getAsJsonObject().getAsJsonArray("times");
                }
            }
        }
        List<String> times = new ArrayList<>();
        for (JsonElement t : set) {
            times.add(t.getAsString());
        }
        return times;
    }

    /** The doctor's times of that date that no reservation books. */
    static List<String> freeTimes(JsonObject d, LocalDate date) {
        List<String> free = times(d, date);
        for (JsonElement e : Endpoints.table("reservations")) {
            JsonObject o = e.getAsJsonObject();
            if (Endpoints.str(o, "doctor_id").equals(Endpoints.str(d, "id")) && date.equals(date(Endpoints.str(o, "reservation_date")))) {
                free.remove(Endpoints.str(o, "reservation_time"));
            }
        }
        return free;
    }

    /** A doctor as the app reads it (doctor_model). */
    static Map<String, Object> doctor(JsonObject d, String lang, String clientId) {
        Map<String, Object> map = new LinkedHashMap<>();
        String id = Endpoints.str(d, "id");
        JsonObject category = Endpoints.find("categories", "id", Endpoints.str(d, "category_id"));
        List<String> today = freeTimes(d, LocalDate.now());
        map.put("id", id);
        map.put("name", Endpoints.text(d.get("name"), lang));
        map.put("category_name", category == null ? "" : Endpoints.text(category.get("name"), lang));
        for (String field : Arrays.asList("image", "detection_price", "experience", "waiting_preiod", "seen_num", "review", "lat_loca", "long_loca")) {
            map.put(field, Endpoints.str(d, field));
        }
        for (String field : Arrays.asList("waiting_preiod_type", "address", "desc")) {
            map.put(field, Endpoints.text(d.get(field), lang));
        }
        map.put("available", today.isEmpty() ? "0" : "1");
        map.put("statement", "ar".equals(lang) ? "متاح اليوم من" : "Available today from");
        map.put("available_time", today.isEmpty() ? "" : today.get(0));
        map.put("is_fav", CommonApi.isFav(clientId, id));
        List<Map<String, Object>> appointments = new ArrayList<>();
        JsonArray times = d.getAsJsonArray("times");
        for (JsonElement day : d.getAsJsonArray("days")) {
            Map<String, Object> appointment = new LinkedHashMap<>();
            DayOfWeek dow = DayOfWeek.from(DateTimeFormatter.ofPattern("EEE", Locale.US).parse(day.getAsString()));
            appointment.put("date", day.getAsString());
            appointment.put("statement", dow.getDisplayName(TextStyle.FULL, "ar".equals(lang) ? new Locale("ar") : Locale.US));
            appointment.put("time", times.get(0).getAsString() + " - " + times.get(times.size() - 1).getAsString());
            appointments.add(appointment);
        }
        map.put("appointments", appointments);
        List<Map<String, Object>> services = new ArrayList<>();
        for (JsonElement s : d.getAsJsonArray("services")) {
            Map<String, Object> service = new LinkedHashMap<>();
            service.put("name", Endpoints.text(s, lang));
            services.add(service);
        }
        map.put("services", services);
        return map;
    }

    /** The filter options of a table (data_mode: id, name, image). */
    private static List<Map<String, Object>> options(String table, String lang) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject o : Endpoints.rows(table, x -> true)) {
            Map<String, Object> option = new LinkedHashMap<>();
            option.put("id", Endpoints.str(o, "id"));
            option.put("name", Endpoints.text(o.get("name"), lang));
            option.put("image", Endpoints.str(o, "image"));
            list.add(option);
        }
        return list;
    }
}
