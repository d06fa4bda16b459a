/*
 * Replacement of the vendor's servers for local runs and tests. One JDK HttpServer on 127.0.0.1
 * answers the app's hosts under one base URL: <url>mcows/rest/ (the shop's REST host),
 * <url>csm/ (the e-mail host), <url>content/ (static content) and <url>search/ (autocomplete).
 * State lives in memory, seeded from seed.json; Account, Shop, Subs and Care hold the routes.
 */
package br.com.evvirex.petz.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {
    static final String API = "/mcows/rest/";
    static final Gson G = new GsonBuilder().serializeNulls().create();

    interface Handler { Object handle(Req r, String[] g) throws Exception; }

    record Route(String method, Pattern pattern, Handler handler) { }

    /** A raw answer: status code, content type and bytes. */
    record Raw(int code, String type, byte[] bytes) { }

    /** An error answer the app handles: status and message in the envelope. */
    static final class ApiError extends RuntimeException {
        final int status;
        ApiError(int status, String message) { super(message); this.status = status; }
    }

    /** One request: path, parameters from the query string, a form body or a JSON body, and the body. */
    static final class Req {
        final String method, path;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final com.sun.net.httpserver.Headers headers;
        JsonElement body;
        byte[] raw;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            headers = ex.getRequestHeaders();
            parse(ex.getRequestURI().getRawQuery());
            raw = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(headers.getFirst("Content-Type"));
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (type.contains("multipart")) return;
            if (type.contains("form-urlencoded") && !text.startsWith("{")) parse(text);
            else if (text.startsWith("{") || text.startsWith("[")) {
                body = JsonParser.parseString(text);
                if (body.isJsonObject())
                    for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet())
                        if (e.getValue().isJsonPrimitive() && !params.containsKey(e.getKey()))
                            add(e.getKey(), e.getValue().getAsString());
            }
        }

        private void parse(String q) {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
                add(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private void add(String k, String v) { params.computeIfAbsent(k, x -> new ArrayList<>()).add(v); }

        String p(String k) { List<String> v = params.get(k); return v == null || v.isEmpty() ? null : v.get(0); }
        String p(String k, String def) { String v = p(k); return v == null || v.isEmpty() ? def : v; }
        List<String> all(String k) { return params.getOrDefault(k, List.of()); }
        int i(String k, int def) { try { return (int) Double.parseDouble(p(k)); } catch (Exception e) { return def; } }
        double d(String k, double def) { try { return Double.parseDouble(p(k)); } catch (Exception e) { return def; } }
        boolean b(String k) { return Boolean.parseBoolean(p(k)); }
        JsonObject obj() { return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }
        String token() {
            String t = headers.getFirst("EVVIREX-Token");
            return t == null || t.isEmpty() ? p("token") : t;
        }
    }

    final State st;
    private final HttpServer server;
    private final ExecutorService pool = Executors.newFixedThreadPool(8);
    private final List<Route> routes = new ArrayList<>();

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        st = new State(this);
        new Account(this);
        new Shop(this);
        new Subs(this);
        new Care(this);
        server.createContext("/", this::serve);
        server.setExecutor(pool);
        server.start();
    }

    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend listening on " + b.url());
        Thread.currentThread().join();
    }

    void on(String method, String regex, Handler h) { routes.add(new Route(method, Pattern.compile(regex), h)); }

    private void serve(HttpExchange ex) throws IOException {
        Object out = null;
        int code = 200;
        try {
            Req r = new Req(ex);
            boolean known = false;
            synchronized (st) {
                for (Route rt : routes) {
                    Matcher m = rt.pattern().matcher(r.path);
                    if (!m.matches()) continue;
                    known = true;
                    if (!rt.method().equals(r.method)) continue;
                    String[] g = new String[m.groupCount()];
                    for (int i = 0; i < g.length; i++) g[i] = m.group(i + 1);
                    try {
                        out = rt.handler().handle(r, g);
                    } catch (ApiError e) {
                        out = env(e.status, e.getMessage(), new JsonObject());
                    }
                    break;
                }
            }
            if (out == null) {
                code = known ? 405 : 404;
                out = env(-code, (known ? "method not allowed: " : "not found: ") + r.method + " " + r.path, new JsonObject());
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
            code = 500;
            out = env(-1, String.valueOf(e), new JsonObject());
        }
        Raw raw = out instanceof Raw x ? x
                : new Raw(code, "application/json; charset=utf-8", G.toJson(out).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type());
        ex.sendResponseHeaders(raw.code(), raw.bytes().length == 0 ? -1 : raw.bytes().length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.bytes());
        }
    }

    // ---- JSON helpers ----

    /** An object from key/value pairs; values go through Gson's tree. */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) j.add((String) kv[i], G.toJsonTree(kv[i + 1]));
        return j;
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null) a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    static String s(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double d(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsDouble();
    }

    static long l(JsonObject j, String k) { return (long) d(j, k); }

    static boolean b(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static double money(double v) { return Math.round(v * 100) / 100.0; }

    static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }

    /** The envelope most calls use: status and message at the top and inside result, with the payload. */
    static JsonObject env(int status, String message, JsonObject payload) {
        long now = System.currentTimeMillis();
        JsonObject result = payload.deepCopy();
        result.addProperty("status", status);
        result.addProperty("message", message);
        result.addProperty("systemTimeMillis", now);
        JsonObject top = o("status", status, "message", message, "systemTimeMillis", now);
        top.add("result", result);
        return top;
    }

    static JsonObject ok(JsonObject payload) { return env(1, "OK", payload); }

    static Raw text(String type, String body) {
        return new Raw(200, type, body.getBytes(StandardCharsets.UTF_8));
    }
}
