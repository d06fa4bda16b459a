/*
 * Replacement of the vendor's servers for local runs and tests: the in-memory state, seeded from
 * seed.json (catalog, stores, pet types, services, one registered user), and what the areas share
 * (sessions, product and store JSON, CEP lookup, notifications, e-mails, images).
 */
package br.com.evvirex.petz.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static br.com.evvirex.petz.backend.Backend.*;

final class State {
    final Backend backend;
    final JsonObject seed;
    final Map<Long, JsonObject> users = new LinkedHashMap<>();
    final Map<String, Long> sessions = new HashMap<>();          // token -> user id (an anonymous session has a guest user)
    final Map<String, JsonObject> products = new LinkedHashMap<>(); // by token
    final Map<String, JsonObject> variations = new LinkedHashMap<>(); // by sku
    final Map<String, JsonObject> productOfSku = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<JsonObject> mails = new ArrayList<>();
    Shop shop;
    Subs subs;
    private long seq = 100000;

    State(Backend backend) {
        this.backend = backend;
        try (Reader in = new InputStreamReader(State.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonObject p : list(seed.getAsJsonArray("products"))) {
            products.put(s(p, "token"), p);
            for (JsonObject v : list(p.getAsJsonArray("variations"))) {
                variations.put(s(v, "sku"), v);
                productOfSku.put(s(v, "sku"), p);
            }
        }
        JsonObject u = seed.getAsJsonObject("user").deepCopy();
        for (String k : new String[]{"orders", "subscriptionsList", "schedules", "offers", "favorites"}) u.add(k, new JsonArray());
        JsonArray seededNotes = u.getAsJsonArray("notifications");
        u.add("notifications", new JsonArray());
        users.put(l(u, "id"), u);
        for (JsonObject n : list(seededNotes)) notify(u, s(n, "title"), s(n, "message"), s(n, "link"));
    }

    long id() { return ++seq; }

    String url() { return backend.url(); }

    String img(String path) { return path == null || path.isEmpty() || path.startsWith("http") ? path : url() + "content/" + path; }

    // ---- sessions ----

    String newSession(long userId) {
        String t = UUID.randomUUID().toString().replace("-", "");
        sessions.put(t, userId);
        return t;
    }

    JsonObject user(Req r) {
        String t = r.token();
        Long id = t == null ? null : sessions.get(t);
        return id == null ? null : users.get(id);
    }

    JsonObject needUser(Req r) {
        JsonObject u = user(r);
        if (u == null) throw new ApiError(-10, "Sua sessão expirou. Faça login novamente.");
        return u;
    }

    JsonObject userByLogin(String login) {
        String dig = digits(login);
        for (JsonObject u : users.values())
            if (login.equalsIgnoreCase(s(u, "email")) || (!dig.isEmpty() && dig.length() == login.replaceAll("[.\\-\\s]", "").length() && dig.equals(s(u, "cpf"))))
                return u;
        return null;
    }

    // ---- catalog ----

    static double unit(JsonObject v) {
        JsonElement promo = v.get("promotional_price");
        return promo == null || promo.isJsonNull() ? d(v, "price") : promo.getAsDouble();
    }

    JsonObject installment(double price) {
        int count = (int) Math.max(1, Math.min(10, Math.floor(price / 20)));
        return o("count", count, "price", money(price / count));
    }

    JsonObject category(String token) {
        for (JsonObject c : list(seed.getAsJsonArray("categories"))) {
            if (token.equals(s(c, "token"))) return o("id", l(c, "id"), "name", s(c, "name"), "image", img(s(c, "image")), "breadcrumb", s(c, "name"));
            for (JsonObject sc : list(c.getAsJsonArray("subCategories")))
                if (token.equals(s(sc, "token")))
                    return o("id", l(c, "id"), "name", s(sc, "name"), "image", img(s(c, "image")), "breadcrumb", s(c, "name") + " > " + s(sc, "name"));
        }
        return o("name", token);
    }

    JsonObject variation(JsonObject v, boolean current) {
        double price = d(v, "price"), unit = unit(v);
        int off = (int) Math.round(100 - unit * 100 / price);
        return o("id", s(v, "sku"), "sku", s(v, "sku"), "name", s(v, "name"), "price", price,
                "promotional_price", v.get("promotional_price"), "availability", l(v, "stock") > 0 ? "available" : "unavailable",
                "current", current, "inStock", l(v, "stock") > 0, "totalStock", l(v, "stock"),
                "url", img("img/" + s(v, "sku") + ".png"), "installment", installment(unit),
                "badgeDiscountPercentage", off > 0 ? off : null, "apiDiscountPercentage", off > 0 ? off : null,
                "apiDiscountText", off > 0 ? off + "% OFF" : null, "isExclusiveOffer", false);
    }

    /** A product as the app reads it, with the variation of the given sku (or the first in stock) current. */
    JsonObject product(JsonObject p, String sku) {
        List<JsonObject> vs = list(p.getAsJsonArray("variations"));
        JsonObject cur = vs.stream().filter(v -> s(v, "sku").equals(sku)).findFirst()
                .orElse(vs.stream().filter(v -> l(v, "stock") > 0).findFirst().orElse(vs.get(0)));
        JsonArray vars = new JsonArray();
        long total = 0;
        for (JsonObject v : vs) {
            vars.add(variation(v, v == cur));
            total += l(v, "stock");
        }
        JsonArray cats = new JsonArray();
        for (JsonElement c : p.getAsJsonArray("categories")) cats.add(category(c.getAsString()));
        double unit = unit(cur), subs = d(p, "subscriptionDiscount");
        JsonObject j = variation(cur, true);
        j.addProperty("id", l(p, "id"));
        j.addProperty("name", s(p, "name"));
        JsonObject more = o("barcode", s(cur, "barcode"), "brand", s(p, "brand"), "description", s(p, "description"),
                "photos", List.of(o("name", s(p, "name"), "url", img("img/" + s(p, "token") + ".png"))),
                "variations", vars, "currency", "BRL", "totalStock", total, "variationTotalStock", l(cur, "stock"),
                "subscriptionDiscountPercentage", subs, "token", s(p, "token"), "rating", d(p, "rating"),
                "specifications", p.get("specifications"), "inStock", l(cur, "stock") > 0, "has_variations", vs.size() > 1,
                "shipping_infos", List.of(o("title", "Entrega", "description", "Receba em casa ou retire em uma loja Petz.")),
                "categories", cats, "thumbnail", img("img/" + s(p, "token") + ".png"), "category", cats.get(cats.size() - 1).getAsJsonObject().get("name"),
                "quantity", 0, "percentualDiscountForSubs", subs, "priceForSubs", money(unit * (1 - subs / 100)));
        more.entrySet().forEach(e -> j.add(e.getKey(), e.getValue()));
        return j;
    }

    JsonObject productBySku(String sku) {
        JsonObject p = productOfSku.get(sku);
        return p == null ? null : product(p, sku);
    }

    // ---- places ----

    JsonObject zip(String cep) {
        JsonObject z = seed.getAsJsonObject("zipcodes").getAsJsonObject(digits(cep));
        if (z == null) throw new ApiError(-70, "CEP não encontrado.");
        return z;
    }

    static long meters(double lat1, double lon1, double lat2, double lon2) {
        double r = Math.toRadians(lat2 - lat1), q = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(r / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(q / 2), 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    static double km(double lat1, double lon1, double lat2, double lon2) { return Math.round(meters(lat1, lon1, lat2, lon2) / 100.0) / 10.0; }

    List<JsonObject> stores() { return list(seed.getAsJsonArray("stores")); }

    JsonObject store(String idOrCnpj) {
        for (JsonObject s : stores())
            if (s(s, "id").equals(idOrCnpj) || digits(s(s, "cnpj")).equals(digits(idOrCnpj)) && !digits(idOrCnpj).isEmpty()) return s;
        return null;
    }

    String storeAddress(JsonObject s) {
        return s(s, "addrStreet") + ", " + s(s, "addrNumber") + " - " + s(s, "addrNeighborhood") + ", " + s(s, "addrCity") + " - " + s(s, "addrState");
    }

    /** NearestStore: the store finder's shape (distance in meters, as StoreDetailFragment reads it). */
    JsonObject nearest(JsonObject s, double lat, double lon) {
        JsonObject info = o("vidas", List.of());
        JsonArray serv = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("services")) serv.add(o("name", e.getAsString(), "imageURL", img("img/service.png")));
        info.add("servicos", serv);
        return o("id", Integer.parseInt(s(s, "id")), "name", s(s, "name"), "description", s(s, "description"), "storeHours", s(s, "storeHours"),
                "phone", s(s, "phone"), "addrStreet", s(s, "addrStreet"), "addrNumber", s(s, "addrNumber"), "addrNeighborhood", s(s, "addrNeighborhood"),
                "addrCity", s(s, "addrCity"), "addrState", s(s, "addrState"), "addrZip", s(s, "addrZip"), "storeInfoJson", G.toJson(info),
                "storeImageURL", img("img/store-" + s(s, "id") + ".png"), "distance", meters(lat, lon, d(s, "latitude"), d(s, "longitude")),
                "latitude", d(s, "latitude"), "longitude", d(s, "longitude"));
    }

    /** The pickup stores (PetzStore shape), nearest to that point first. */
    List<JsonObject> petzStores(double lat, double lon) {
        List<JsonObject> l = stores();
        l.sort(Comparator.comparingDouble(s -> km(lat, lon, d(s, "latitude"), d(s, "longitude"))));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : l) out.add(petzStore(s, lat, lon));
        return out;
    }

    /** PetzStore: the pickup store shape. */
    JsonObject petzStore(JsonObject s, double lat, double lon) {
        return o("id", s(s, "id"), "name", s(s, "name"), "address", storeAddress(s), "workingHours", s(s, "storeHours"), "phone", s(s, "phone"),
                "zipCode", s(s, "addrZip"), "distance", String.format(new Locale("pt", "BR"), "%.1f km", km(lat, lon, d(s, "latitude"), d(s, "longitude"))),
                "preparationTime", l(s, "preparationTime"), "preparationTimeDecimal", d(s, "preparationTime"),
                "deliveryTerm", l(s, "preparationTime"), "deliveryTermUnit", "horas",
                "detailedAddress", o("addressLine1", s(s, "addrStreet"), "number", s(s, "addrNumber"), "addressLine2", "", "district", s(s, "addrNeighborhood"),
                        "city", s(s, "addrCity"), "state", s(s, "addrState"), "zipCode", s(s, "addrZip")));
    }

    // ---- messages ----

    void notify(JsonObject u, String title, String message) { notify(u, title, message, "/index"); }

    /** A new notification (status 1, unread; 2 once read) with its image and the app link it opens. */
    void notify(JsonObject u, String title, String message, String link) {
        int id = (int) id();
        JsonObject content = o("title", title, "text", message, "images", List.of(img("img/notification-" + id + ".png")), "jsonAction", G.toJson(o("uri", link)));
        u.getAsJsonArray("notifications").add(o("id", id, "smartUserId", l(u, "id"), "smartNotificationContentId", (int) id(),
                "smartApplicationId", 62, "totalDevicesSent", 1, "status", 1, "type", 1, "timestamp", System.currentTimeMillis(), "content", content));
    }

    void mail(String to, String subject, String message) {
        mails.add(o("recipient", to, "subject", subject, "message", message, "timestamp", System.currentTimeMillis()));
    }

    /** A placeholder PNG, one solid colour picked from the name. */
    static byte[] png(String name) throws IOException {
        BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) im.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(im, "png", out);
        return out.toByteArray();
    }
}
