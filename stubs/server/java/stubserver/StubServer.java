/*
 * Stand-in for the app's web API, which is not part of this project: a small HTTP server on this
 * machine (JDK HttpServer + Gson). It loads its data from stubs/server/data.json at start, keeps
 * changes in memory, and computes every reply from the request and that data. It listens at the
 * host, port and path of the app's base-URL setting (Config.BASE_URL).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.velleren.BHSearch.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static HttpServer server;
    /** The data, as loaded from data.json and changed by the requests since. */
    static JsonObject data;

    /** One endpoint: computes the reply body (any object Gson can write) from the request. */
    public interface Handler {
        Object handle(Request request) throws Reply;
    }

    /** Thrown by a handler to answer with another HTTP status. */
    public static class Reply extends Exception {
        final int status;
        final Object body;

        public Reply(int status, Object body) {
            super(String.valueOf(status));
            this.status = status;
            this.body = body;
        }
    }

    /** What a handler sees of a request. */
    public static class Request {
        public final String method;
        /** The path below the API's base path, without a leading slash, e.g. "store/3". */
        public final String path;
        public final Map<String, String> query;
        /** Form fields, or the JSON body's top-level values as strings. */
        public final Map<String, String> fields;
        public final JsonObject json;
        public final String authorization;

        Request(String method, String path, Map<String, String> query, Map<String, String> fields,
                JsonObject json, String authorization) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.fields = fields;
            this.json = json;
            this.authorization = authorization;
        }

        /** A query parameter, else a body field; null when absent. */
        public String param(String name) {
            String v = query.get(name);
            return v != null ? v : fields.get(name);
        }

        /** The last path segment, e.g. the id of "store/{id}". */
        public String lastSegment() {
            return path.substring(path.lastIndexOf('/') + 1);
        }
    }

    private static final Map<String, Handler> ROUTES = new LinkedHashMap<>();

    /** Registers "METHOD path", where a path ending in "/*" takes one more segment. */
    static void route(String methodAndPath, Handler handler) {
        ROUTES.put(methodAndPath, handler);
    }

    /** Starts the server once (later calls do nothing); the data is loaded from the file. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        reset();
        Endpoints.register();
        URI base = URI.create(Config.BASE_URL);
        String basePath = base.getPath();
        server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        server.createContext(basePath, exchange -> serve(exchange, basePath));
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    /** Reloads the data file, dropping every change made since. */
    public static synchronized void reset() throws IOException {
        Path file = Paths.get(System.getProperty("stubserver.data", "stubs/server/data.json"));
        data = new JsonParser().parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The data as it stands now. */
    public static synchronized JsonObject data() {
        return data;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void serve(HttpExchange exchange, String basePath) throws IOException {
        int status = 200;
        Object body;
        try {
            Request request = parse(exchange, basePath);
            Handler handler = ROUTES.get(request.method + " " + request.path);
            if (handler == null && request.path.contains("/")) {
                handler = ROUTES.get(request.method + " " + request.path.substring(0, request.path.lastIndexOf('/')) + "/*");
            }
            if (handler == null) {
                status = 404;
                body = Endpoints.message(false, "no such endpoint: " + request.method + " " + request.path);
            } else {
                synchronized (StubServer.class) {
                    body = handler.handle(request);
                }
            }
        } catch (Reply reply) {
            status = reply.status;
            body = reply.body;
        } catch (RuntimeException e) {
            status = 500;
            body = Endpoints.message(false, String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Request parse(HttpExchange exchange, String basePath) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getRawPath().substring(basePath.length());
        path = URLDecoder.decode(path.startsWith("/") ? path.substring(1) : path, "UTF-8");
        Map<String, String> query = decodeForm(uri.getRawQuery());
        String body = read(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> fields = new LinkedHashMap<>();
        JsonObject json = null;
        if (type != null && type.startsWith("application/json") && !body.isEmpty()) {
            json = new JsonParser().parse(body).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    fields.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            fields = decodeForm(body);
        }
        return new Request(exchange.getRequestMethod(), path, query, fields, json,
                exchange.getRequestHeaders().getFirst("Authorization"));
    }

    private static Map<String, String> decodeForm(String raw) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
