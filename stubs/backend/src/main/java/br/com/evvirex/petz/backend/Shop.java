/*
 * Replacement of the vendor's servers for local runs and tests: the shop. Catalog, search,
 * products and recommendations, home content, stores, exclusive offers, carts (items, coupons,
 * shipping quotes by CEP, pickup, scheduled delivery, subscription), checkout and orders.
 */
package br.com.evvirex.petz.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static br.com.evvirex.petz.backend.Backend.*;

final class Shop {
    static final int PAGE = 20;
    private final State st;
    final Map<Long, JsonObject> carts = new LinkedHashMap<>();

    Shop(Backend b) {
        st = b.st;
        st.shop = this;
        // catalog
        b.on("GET", API + "public/petz/search", this::search);
        b.on("GET", API + "public/petz/products/?", this::tokenSearch);
        b.on("GET", API + "public/petz/product", this::product);
        b.on("POST", API + "public/petz/product/letMeKnow", this::letMeKnow);
        b.on("GET", API + "public/petz/categories", (r, g) -> ok(o("categories", categories())));
        b.on("GET", API + "public/petz/recommendations/saw/(.+)", (r, g) -> ok(o("products", arr(saw(g[0])))));
        b.on("GET", API + "public/petz/recommendations/bought/(.+)", (r, g) -> ok(o("products", arr(bought(g[0])))));
        b.on("GET", API + "public/petz/recommendations/category/(\\d+)", this::byCategory);
        b.on("GET", API + "public/petz/recommendations/purchasedProducts", this::purchased);
        b.on("GET", API + "public/petz/smartAppInfo", (r, g) -> ok(o("smartApplicationInfo", o("faq", G.toJson(faq())))));
        b.on("GET", API + "public/petz/near/stores", this::nearStores);
        b.on("GET", "/search/buscaAutoComplete_Loja\\.html", this::suggest);
        // offers
        b.on("GET", API + "client/petz/exclusiveOffers", (r, g) -> ok(o("showcases", showcases(st.needUser(r)))));
        b.on("POST", API + "client/petz/exclusiveOffers/(\\d+)", this::activate);
        // cart
        b.on("POST", API + "ec/petz/cart", (r, g) -> {
            JsonObject u = st.user(r);
            JsonObject c = o("id", st.id(), "userId", u == null ? 0 : l(u, "id"), "items", new JsonArray(), "subscription", false);
            carts.put(l(c, "id"), c);
            return cartAnswer(c, r, "OK");
        });
        b.on("GET", API + "ec/petz/cart/(\\d+)", (r, g) -> cartAnswer(cart(g[0]), r, "OK"));
        b.on("POST", API + "ec/petz/cart/(\\d+)/item", (r, g) -> item(r, cart(g[0]), r.i("quantity", 1), false));
        b.on("PUT", API + "ec/petz/cart/(\\d+)/item", (r, g) -> item(r, cart(g[0]), r.i("quantity", 1), false));
        b.on("DELETE", API + "ec/petz/cart/(\\d+)/item", (r, g) -> item(r, cart(g[0]), -Math.abs(r.i("quantity", 0)), true));
        b.on("POST", API + "ec/petz/cart/(\\d+)/coupon", this::coupon);
        b.on("DELETE", API + "ec/petz/cart/(\\d+)/coupon", (r, g) -> {
            JsonObject c = cart(g[0]);
            c.remove("coupon");
            return cartAnswer(c, r, "Cupom removido.");
        });
        b.on("POST", API + "ec/petz/cart/(\\d+)/subscription", (r, g) -> {
            JsonObject c = cart(g[0]);
            int f = r.i("billingFrequency", r.i("frequency", 30));
            if (frequencyRefused(f)) return env(-1, FREQUENCY_RANGE, o());
            c.addProperty("subscription", true);
            c.addProperty("billingFrequency", f);
            return cartAnswer(c, r, "Assinatura ativada.");
        });
        b.on("DELETE", API + "ec/petz/cart/(\\d+)/subscription", (r, g) -> {
            JsonObject c = cart(g[0]);
            c.addProperty("subscription", false);
            c.remove("billingFrequency");
            return cartAnswer(c, r, "Assinatura removida.");
        });
        b.on("POST", API + "ec/petz/cart/(\\d+)/migrate", this::migrate);
        b.on("GET", API + "ec/petz/cart/(\\d+)/shipping", (r, g) -> {
            JsonObject c = cart(g[0]);
            String zip = digits(r.p("zipCode", r.p("zipcode", "")));
            st.zip(zip);
            c.addProperty("zipCode", zip);
            if (c.has("addressId") && !zip.equals(digits(s(address(r, c), "zipCode")))) c.remove("addressId");
            keepShipping(c);
            return cartAnswer(c, r, "OK");
        });
        b.on("POST", API + "ec/petz/cart/(\\d+)/shipping", (r, g) -> setShipping(r, cart(g[0]), r.p("method", r.p("shipping", ""))));
        b.on("POST", API + "ec/petz/cart/(\\d+)/pickup", (r, g) -> setShipping(r, cart(g[0]), "pickup"));
        b.on("POST", API + "ec/petz/cart/(\\d+)/pickup/(\\w+)", (r, g) -> {
            JsonObject c = cart(g[0]);
            if (st.store(g[1]) == null) return env(-1, "Loja não encontrada.", o());
            c.addProperty("storeId", s(st.store(g[1]), "id"));
            return setShipping(r, c, "pickup");
        });
        b.on("GET", API + "ec/petz/cart/(\\d+)/stores", (r, g) -> {
            double[] at = where(cart(g[0]), r);
            return ok(o("stores", arr(st.petzStores(at[0], at[1]))));
        });
        b.on("POST", API + "ec/petz/cart/(\\d+)/address/(\\d+)", (r, g) -> {
            JsonObject c = cart(g[0]), u = st.needUser(r);
            JsonObject a = list(u.getAsJsonArray("addresses")).stream().filter(x -> l(x, "id") == Long.parseLong(g[1])).findFirst().orElse(null);
            if (a == null) return env(-1, "Endereço não encontrado.", o());
            c.addProperty("addressId", l(a, "id"));
            c.addProperty("zipCode", digits(s(a, "zipCode")));
            keepShipping(c);
            return cartAnswer(c, r, "OK");
        });
        b.on("GET", API + "ec/petz/cart/(\\d+)/schedule/days", (r, g) -> {
            List<JsonObject> days = new ArrayList<>();
            for (LocalDate d : days(cart(g[0])))
                days.add(o("date", d.toString(), "weekDay", d.getDayOfWeek().getDisplayName(TextStyle.FULL, new Locale("pt", "BR"))));
            return ok(o("deliveryDays", arr(days), "deliveryWindows", new JsonArray()));
        });
        b.on("GET", API + "ec/petz/cart/(\\d+)/schedule/windows", (r, g) -> {
            JsonObject c = cart(g[0]);
            if (!days(c).contains(parse(r.p("date", "")))) return env(-1, "Data indisponível para entrega.", o());
            List<JsonObject> w = new ArrayList<>();
            for (JsonElement e : st.seed.getAsJsonObject("shipping").getAsJsonArray("windows"))
                w.add(o("start", e.getAsJsonArray().get(0).getAsString(), "end", e.getAsJsonArray().get(1).getAsString()));
            return ok(o("deliveryDays", new JsonArray(), "deliveryWindows", arr(w)));
        });
        b.on("POST", API + "ec/petz/cart/(\\d+)/schedule", this::schedule);
        b.on("GET", API + "ec/petz/cart/(\\d+)/paymentTypes", (r, g) -> {
            JsonObject c = cart(g[0]);
            JsonArray types = st.seed.getAsJsonArray("paymentTypes").deepCopy();
            for (JsonObject t : list(types)) if (b(c, "subscription") && "boleto".equals(s(t, "type"))) t.addProperty("active", false);
            return ok(o("paymentTypes", types));
        });
        b.on("GET", API + "ec/petz/cart/(\\d+)/cards", (r, g) -> {
            JsonObject c = cart(g[0]);
            return ok(o("cards", Account.cards(st.needUser(r), d(cartJson(c, st.user(r)), "total"), 0)));
        });
        b.on("POST", API + "ec/petz/cart/(\\d+)/checkout", this::checkout);
        // orders
        b.on("GET", API + "ec/petz/orders", this::orders);
        b.on("GET", API + "ec/petz/ordersInTransit", (r, g) -> {
            long n = list(st.needUser(r).getAsJsonArray("orders")).stream().filter(x -> !delivered(x)).count();
            return ok(o("totalOrders", n));
        });
        b.on("GET", "/content/boleto/(\\d+)", (r, g) -> text("text/html; charset=utf-8",
                "<html><body><h1>Boleto Petz</h1><p>Pedido " + g[0] + "</p><p>" + boletoLine(g[0]) + "</p></body></html>"));
    }

    // ---- catalog ----

    static String norm(String s) {
        return s == null ? "" : Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    static String slug(String s) { return norm(s).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", ""); }

    /** The facets a product can be filtered by: its category tokens and "marca-<brand>". */
    private static Set<String> facets(JsonObject p) {
        Set<String> f = new LinkedHashSet<>();
        p.getAsJsonArray("categories").forEach(e -> f.add(e.getAsString()));
        f.add("marca-" + slug(s(p, "brand")));
        if (list(p.getAsJsonArray("variations")).stream().anyMatch(v -> v.has("promotional_price") && !v.get("promotional_price").isJsonNull())) f.add("promocoes");
        return f;
    }

    private static List<String> pieces(String tokens) {
        List<String> l = new ArrayList<>();
        // "/f" separates categories from features and a missing filter reads "null": neither filters
        if (tokens != null) for (String t : tokens.split("/")) if (!t.isBlank() && !t.equals("f") && !t.equals("null")) l.add(t.trim());
        return l;
    }

    private JsonObject results(List<JsonObject> found, Req r, String base) {
        int sort = r.i("sort", 0), page = Math.max(1, r.i("page", 1));
        Comparator<JsonObject> by = switch (sort) {
            case 1 -> Comparator.comparingDouble(p -> State.unit(first(p)));
            case 2 -> Comparator.comparingDouble((JsonObject p) -> State.unit(first(p))).reversed();
            case 3 -> Comparator.comparing(p -> norm(s(p, "name")));
            default -> Comparator.comparingDouble((JsonObject p) -> -d(p, "rating"));
        };
        found.sort(by);
        int pages = Math.max(1, (found.size() + PAGE - 1) / PAGE);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : found.subList(Math.min(found.size(), (page - 1) * PAGE), Math.min(found.size(), page * PAGE))) out.add(st.product(p, null));
        return o("currentPage", page, "totalPages", pages, "totalProducts", found.size(), "products", arr(out),
                "filters", filters(found, base), "redirectSearch", false, "redirectPath", null, "redirectProductDetail", false);
    }

    private static JsonObject first(JsonObject p) {
        return list(p.getAsJsonArray("variations")).stream().filter(v -> l(v, "stock") > 0).findFirst().orElse(p.getAsJsonArray("variations").get(0).getAsJsonObject());
    }

    /** Filter groups of a result: categories and brands, each content with its count and token. */
    private JsonArray filters(List<JsonObject> found, String base) {
        Map<String, Integer> cats = new LinkedHashMap<>(), brands = new LinkedHashMap<>();
        for (JsonObject p : found) {
            for (String f : facets(p)) (f.startsWith("marca-") ? brands : cats).merge(f, 1, Integer::sum);
        }
        JsonArray groups = new JsonArray();
        int id = 1;
        cats.remove("promocoes");
        for (Object[] g : new Object[][]{{"Categorias", cats, "category"}, {"Marcas", brands, "brand"}}) {
            JsonArray content = new JsonArray();
            @SuppressWarnings("unchecked") Map<String, Integer> m = (Map<String, Integer>) g[1];
            for (Map.Entry<String, Integer> e : m.entrySet()) {
                if (pieces(base).contains(e.getKey())) continue;
                String name = g[2].equals("brand") ? brandName(e.getKey()) : s(st.category(e.getKey()), "name");
                // type is the option's control: one category at a time, several brands
                content.add(o("id", id++, "name", name, "type", g[2].equals("brand") ? "checkbox" : "radio", "quantity", e.getValue(), "token", e.getKey(),
                        "category", g[2].equals("category"), "parentId", groups.size() + 1, "selected", false));
            }
            if (content.size() > 0) groups.add(o("id", groups.size() + 1, "name", g[0], "content", content));
        }
        return groups;
    }

    private String brandName(String facet) {
        for (JsonObject p : st.products.values()) if (("marca-" + slug(s(p, "brand"))).equals(facet)) return s(p, "brand");
        return facet;
    }

    private Object search(Req r, String[] g) {
        List<String> words = pieces(norm(r.p("q", "")).replace(' ', '/')), filter = pieces(r.p("tokenFilter"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : st.products.values()) {
            StringBuilder text = new StringBuilder(norm(s(p, "name") + " " + s(p, "brand") + " " + s(p, "description")));
            for (JsonElement c : p.getAsJsonArray("categories")) text.append(' ').append(norm(s(st.category(c.getAsString()), "breadcrumb")));
            if (words.stream().allMatch(w -> text.indexOf(w) >= 0) && facets(p).containsAll(filter)) found.add(p);
        }
        if (found.isEmpty()) return env(-50, "Nenhum produto encontrado para \"" + r.p("q", "") + "\".", o("products", new JsonArray(), "filters", new JsonArray()));
        return ok(results(found, r, r.p("tokenFilter")));
    }

    private Object tokenSearch(Req r, String[] g) {
        List<String> want = pieces(r.p("token", ""));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : st.products.values()) if (facets(p).containsAll(want)) found.add(p);
        Set<String> known = new LinkedHashSet<>();
        st.products.values().forEach(p -> known.addAll(facets(p)));
        if (want.isEmpty() || !known.containsAll(want)) return env(-70, "Categoria não encontrada.", o("products", new JsonArray(), "filters", new JsonArray()));
        if (found.isEmpty()) return env(-50, "Nenhum produto encontrado.", o("products", new JsonArray(), "filters", new JsonArray()));
        return ok(results(found, r, r.p("token")));
    }

    private JsonObject productAnswer(JsonObject p) {
        JsonObject e = ok(o("product", p));
        e.add("product", p);
        return e;
    }

    private Object product(Req r, String[] g) {
        JsonObject found = null;
        if (r.p("sku") != null) found = st.productBySku(r.p("sku"));
        else if (r.p("token") != null) {
            JsonObject p = st.products.get(r.p("token"));
            found = p == null ? null : st.product(p, null);
        } else if (r.p("barcode") != null) {
            for (JsonObject v : st.variations.values())
                if (digits(r.p("barcode")).equals(s(v, "barcode"))) found = st.productBySku(s(v, "sku"));
        }
        if (found == null) return env(-51, "Produto não encontrado.", o("product", null));
        return productAnswer(found);
    }

    private Object letMeKnow(Req r, String[] g) {
        JsonObject in = r.obj();
        JsonObject p = st.productBySku(s(in, "sku"));
        if (p == null) return env(-51, "Produto não encontrado.", o());
        if (s(in, "email") == null || !s(in, "email").contains("@")) return env(-1, "E-mail inválido.", o());
        st.mail(s(in, "email"), "Avise-me: " + s(p, "name"), "Olá " + s(in, "clientName") + ", avisaremos quando " + s(p, "name") + " voltar ao estoque.");
        JsonObject v = st.variations.get(s(in, "sku"));
        if (!v.has("waiting")) v.add("waiting", new JsonArray());
        v.getAsJsonArray("waiting").add(s(in, "email"));
        return productAnswer(p);
    }

    private JsonArray categories() {
        JsonArray out = new JsonArray();
        for (JsonObject c : list(st.seed.getAsJsonArray("categories"))) {
            JsonArray subs = new JsonArray();
            for (JsonObject sc : list(c.getAsJsonArray("subCategories"))) {
                JsonArray inner = new JsonArray(); // a subcategory's own subcategories, each a search token
                if (sc.has("subCategories")) for (JsonObject ic : list(sc.getAsJsonArray("subCategories")))
                    inner.add(o("name", s(ic, "name"), "token", s(ic, "token"), "subCategories", new JsonArray()));
                subs.add(o("name", s(sc, "name"), "token", s(sc, "token"), "subCategories", inner));
            }
            out.add(o("id", l(c, "id"), "name", s(c, "name"), "token", s(c, "token"), "image", st.img(s(c, "image")), "breadcrumb", s(c, "name"), "subCategories", subs));
        }
        return out;
    }

    private List<JsonObject> saw(String sku) {
        JsonObject p = st.productOfSku.get(sku);
        List<JsonObject> out = new ArrayList<>();
        if (p == null) return out;
        JsonArray cats = p.getAsJsonArray("categories");
        for (JsonObject x : st.products.values())
            if (x != p && x.getAsJsonArray("categories").contains(cats.get(cats.size() - 1))) out.add(st.product(x, null));
        if (out.isEmpty())
            for (JsonObject x : st.products.values()) if (x != p && x.getAsJsonArray("categories").contains(cats.get(0))) out.add(st.product(x, null));
        return out;
    }

    /** Products bought with a sku: the seeded pairs plus those that shared an order. */
    private List<JsonObject> bought(String sku) {
        Set<String> skus = new LinkedHashSet<>();
        JsonArray seeded = st.seed.getAsJsonObject("whoBought").getAsJsonArray(sku);
        if (seeded != null) seeded.forEach(e -> skus.add(e.getAsString()));
        for (JsonObject u : st.users.values())
            for (JsonObject ord : list(u.getAsJsonArray("orders"))) {
                List<String> in = new ArrayList<>();
                list(ord.getAsJsonArray("items")).forEach(i -> in.add(s(i, "sku")));
                if (in.contains(sku)) skus.addAll(in);
            }
        skus.remove(sku);
        List<JsonObject> out = new ArrayList<>();
        for (String s : skus) if (st.productBySku(s) != null) out.add(st.productBySku(s));
        return out;
    }

    private Object byCategory(Req r, String[] g) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list(st.seed.getAsJsonArray("categories")))
            if (l(c, "id") == Long.parseLong(g[0]))
                for (JsonObject p : st.products.values()) if (p.getAsJsonArray("categories").contains(c.get("token"))) out.add(st.product(p, null));
        if (out.isEmpty()) return env(-50, "Categoria sem produtos.", o("products", new JsonArray()));
        return ok(o("products", arr(out)));
    }

    private Object purchased(Req r, String[] g) {
        Set<String> skus = new LinkedHashSet<>();
        List<JsonObject> orders = list(st.needUser(r).getAsJsonArray("orders"));
        for (int i = orders.size() - 1; i >= 0; i--) list(orders.get(i).getAsJsonArray("items")).forEach(x -> skus.add(s(x, "sku")));
        List<JsonObject> out = new ArrayList<>();
        for (String s : skus) out.add(st.productBySku(s));
        return ok(o("products", arr(out)));
    }

    private JsonObject faq() {
        JsonObject f = st.seed.getAsJsonObject("faq").deepCopy();
        for (String k : new String[]{"ad", "adTop", "adOffers", "adProduct"}) link(f.getAsJsonObject(k));
        list(f.getAsJsonArray("banners")).forEach(this::link);
        List<JsonObject> ps = new ArrayList<>();
        for (JsonElement e : f.remove("homeProducts").getAsJsonArray()) ps.add(st.productBySku(e.getAsString()));
        f.add("products", arr(ps));
        return f;
    }

    private void link(JsonObject a) {
        for (String k : new String[]{"imageUrl", "imageUrlSmallSubs", "imageUrlSubs", "imageUrlLargeSubs"}) if (a.has(k)) a.addProperty(k, st.img(s(a, k)));
    }

    private Object nearStores(Req r, String[] g) {
        double lat = r.d("latitude", r.d("lat", 0)), lon = r.d("longitude", r.d("long", r.d("lng", 0)));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : st.stores()) l.add(st.nearest(s, lat, lon));
        l.sort(Comparator.comparingDouble(x -> d(x, "distance")));
        return env(0, "OK", o("stores", arr(l), "nearestStores", arr(l)));
    }

    private Object suggest(Req r, String[] g) {
        List<JsonObject> out = new ArrayList<>();
        if (r.p("topSearch") != null) st.seed.getAsJsonArray("topSearch").forEach(e -> out.add(o("suggestion", e.getAsString(), "query", e.getAsString())));
        else {
            String q = norm(r.p("query", ""));
            Set<String> seen = new LinkedHashSet<>();
            if (!q.isBlank()) for (JsonObject p : st.products.values()) {
                if (norm(s(p, "brand")).contains(q)) seen.add(s(p, "brand"));
                if (norm(s(p, "name")).contains(q)) seen.add(s(p, "name"));
            }
            seen.forEach(x -> out.add(o("suggestion", x, "query", r.p("query", ""))));
        }
        return o("status", 1, "message", "OK", "suggestions", arr(out));
    }

    // ---- exclusive offers ----

    private JsonArray showcases(JsonObject u) {
        JsonArray out = new JsonArray();
        String end = LocalDate.now().plusDays(15).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " 23:59";
        for (JsonObject sc : list(st.seed.getAsJsonArray("showcases"))) {
            JsonArray offers = new JsonArray();
            for (JsonObject of : list(sc.getAsJsonArray("offers"))) {
                JsonObject p = st.productBySku(s(of, "sku"));
                p.addProperty("storeOnly", "false");
                p.addProperty("isExclusiveOffer", true);
                offers.add(o("id", l(of, "offerId"), "products", List.of(p), "discountPercentage", d(of, "percent"), "expirationDateEnd", end,
                        "buyingLimit", st.seed.getAsJsonObject("faq").get("buyLimit").getAsInt(), "mediumImage", s(p, "thumbnail"),
                        "activated", u.getAsJsonArray("offers").contains(of.get("offerId"))));
            }
            out.add(o("showcaseId", s(sc, "showcaseId"), "showcaseName", s(sc, "showcaseName"), "offers", offers));
        }
        return out;
    }

    private Object activate(Req r, String[] g) {
        JsonObject u = st.needUser(r);
        long id = Long.parseLong(g[0]);
        if (offer(id) == null) return env(-1, "Oferta não encontrada.", o("showcases", showcases(u)));
        if (!u.getAsJsonArray("offers").contains(G.toJsonTree(id))) u.getAsJsonArray("offers").add(id);
        return ok(o("showcases", showcases(u)));
    }

    private JsonObject offer(long id) {
        for (JsonObject sc : list(st.seed.getAsJsonArray("showcases")))
            for (JsonObject of : list(sc.getAsJsonArray("offers"))) if (l(of, "offerId") == id) return of;
        return null;
    }

    /** The unit price a user pays: the promotional price, or an activated exclusive offer when lower. */
    double price(String sku, JsonObject u) {
        JsonObject v = st.variations.get(sku);
        double p = State.unit(v);
        if (u != null)
            for (JsonElement id : u.getAsJsonArray("offers")) {
                JsonObject of = offer(id.getAsLong());
                if (of != null && sku.equals(s(of, "sku"))) p = Math.min(p, money(d(v, "price") * (1 - d(of, "percent") / 100)));
            }
        return p;
    }

    // ---- cart ----

    JsonObject cart(String id) {
        JsonObject c = carts.get(Long.parseLong(id));
        if (c == null || b(c, "closed")) throw new ApiError(-60, "Carrinho não encontrado.");
        return c;
    }

    /** The refusal of a billing frequency, for a cart or a subscription. */
    static final String FREQUENCY_RANGE = "O período deve ser entre 7 e 150 dias.";

    /** The app's interval screens offer fixed and typed intervals of 7 to 150 days. */
    static boolean frequencyRefused(int days) { return days < 7 || days > 150; }

    List<Integer> frequencies() {
        List<Integer> l = new ArrayList<>();
        st.seed.getAsJsonArray("frequencies").forEach(e -> l.add(e.getAsInt()));
        return l;
    }

    private JsonObject address(Req r, JsonObject c) {
        JsonObject u = st.user(r);
        if (u == null || !c.has("addressId")) return null;
        return list(u.getAsJsonArray("addresses")).stream().filter(a -> l(a, "id") == l(c, "addressId")).findFirst().orElse(null);
    }

    private double[] where(JsonObject c, Req r) {
        if (s(c, "zipCode") != null) {
            JsonObject z = st.zip(s(c, "zipCode"));
            return new double[]{d(z, "latitude"), d(z, "longitude")};
        }
        JsonObject u = st.user(r);
        if (u != null) for (JsonObject a : list(u.getAsJsonArray("addresses"))) if (b(a, "main")) return new double[]{d(a, "latitude"), d(a, "longitude")};
        return new double[]{-23.5614, -46.6559};
    }

    private Object item(Req r, JsonObject c, int delta, boolean removing) {
        String sku = r.p("sku", "");
        JsonObject v = st.variations.get(sku);
        if (v == null) return env(-51, "Produto não encontrado.", o());
        JsonArray items = c.getAsJsonArray("items");
        JsonObject it = list(items).stream().filter(x -> sku.equals(s(x, "sku"))).findFirst().orElse(null);
        int now = it == null ? 0 : (int) l(it, "quantity"), next = removing && delta == 0 ? 0 : now + delta;
        int limit = st.seed.getAsJsonObject("faq").get("buyLimit").getAsInt();
        if (!removing && delta == 0) return env(-1, "Quantidade inválida.", o());
        if (delta > 0 && next > l(v, "stock"))
            return l(v, "stock") == 0 ? env(-1, "Produto indisponível.", o()) : env(-1, "Só temos " + l(v, "stock") + " unidade(s) em estoque.", o());
        if (delta > 0 && next > limit) return env(-1, "Limite de " + limit + " unidades por produto.", o());
        if (next <= 0) {
            if (it != null) items.remove(it);
        } else if (it == null) items.add(o("id", st.id(), "sku", sku, "quantity", next));
        else it.addProperty("quantity", next);
        if (s(c, "coupon") != null && couponError(c, st.user(r)) != null) c.remove("coupon");
        return cartAnswer(c, r, "OK");
    }

    private JsonObject couponOf(String code) {
        for (JsonObject x : list(st.seed.getAsJsonArray("coupons"))) if (s(x, "code").equalsIgnoreCase(code)) return x;
        return null;
    }

    private String couponError(JsonObject c, JsonObject u) {
        JsonObject cp = couponOf(s(c, "coupon"));
        if (cp == null) return "Cupom inválido.";
        double sub = subtotal(c, u);
        if (sub < d(cp, "minimum")) return "Este cupom vale para compras a partir de R$ " + String.format(Locale.ROOT, "%.2f", d(cp, "minimum")).replace('.', ',') + ".";
        return null;
    }

    private Object coupon(Req r, String[] g) {
        JsonObject c = cart(g[0]);
        String code = r.p("coupon", "").trim();
        if (code.isEmpty()) {
            c.remove("coupon");
            return cartAnswer(c, r, "Cupom removido.");
        }
        String before = s(c, "coupon");
        c.addProperty("coupon", code.toUpperCase(Locale.ROOT));
        String err = couponError(c, st.user(r));
        if (err != null) {
            if (before == null) c.remove("coupon");
            else c.addProperty("coupon", before);
            return env(-1, err, o("cart", cartJson(c, st.user(r))));
        }
        return cartAnswer(c, r, "Cupom aplicado.");
    }

    private Object migrate(Req r, String[] g) {
        JsonObject c = cart(g[0]), u = st.needUser(r);
        for (JsonObject old : carts.values()) {
            if (old == c || b(old, "closed") || l(old, "userId") != l(u, "id")) continue;
            for (JsonObject it : list(old.getAsJsonArray("items"))) {
                JsonObject mine = list(c.getAsJsonArray("items")).stream().filter(x -> s(x, "sku").equals(s(it, "sku"))).findFirst().orElse(null);
                long max = l(st.variations.get(s(it, "sku")), "stock");
                if (mine == null) c.getAsJsonArray("items").add(it);
                else mine.addProperty("quantity", Math.min(max, l(mine, "quantity") + l(it, "quantity")));
            }
            old.addProperty("closed", true);
        }
        c.addProperty("userId", l(u, "id"));
        return cartAnswer(c, r, "OK");
    }

    private double subtotal(JsonObject c, JsonObject u) {
        double sum = 0;
        for (JsonObject it : list(c.getAsJsonArray("items"))) sum += price(s(it, "sku"), u) * l(it, "quantity");
        return money(sum);
    }

    /** The shipping options for a zip code, priced from the seed's rates and the cart's items. */
    List<JsonObject> options(String zip, double subtotal, int count, boolean subscription) {
        JsonObject z = st.zip(zip), rules = st.seed.getAsJsonObject("shipping");
        String uf = s(z, "state");
        double rate = rules.getAsJsonObject("rates").has(uf) ? d(rules.getAsJsonObject("rates"), uf) : d(rules.getAsJsonObject("rates"), "default");
        int days = (int) (rules.getAsJsonObject("days").has(uf) ? l(rules.getAsJsonObject("days"), uf) : l(rules.getAsJsonObject("days"), "default"));
        List<JsonObject> out = new ArrayList<>();
        double eco = subtotal >= d(rules, "freeAbove") ? 0 : money(rate + d(rules, "perItem") * count);
        out.add(option("economic", eco, days, "dias úteis"));
        out.add(option("express", money(rate * d(rules, "expressFactor") + d(rules, "perItem") * count), Math.max(1, days / 2), "dias úteis"));
        boolean nearStore = st.stores().stream().anyMatch(s -> uf.equals(s(s, "addrState")));
        if (nearStore) out.add(option("pickup", 0, 4, "horas"));
        if (!subscription && rules.getAsJsonArray("scheduledStates").contains(G.toJsonTree(uf))) out.add(option("scheduled", d(rules, "scheduledPrice"), 2, "dias úteis"));
        return out;
    }

    private JsonObject option(String name, double price, int term, String unit) {
        JsonObject tip = st.seed.getAsJsonObject("shippingInfo").getAsJsonObject(name);
        LocalDate deadline = unit.equals("horas") ? LocalDate.now() : businessDays(term);
        String desc = unit.equals("horas") ? "Retire em até " + term + " horas" : "Em até " + term + " dias úteis";
        // the app reads deliveryTime in whole days and deliveryTimeDecimal in days (a fraction of a day for hours)
        return o("name", name, "price", price, "deliveryTerm", term, "deliveryTermUnit", unit, "deliveryTime", unit.equals("horas") ? 0 : term,
                "deliveryTimeDecimal", unit.equals("horas") ? term / 24.0 : term, "deadlineDescription", desc, "deadline", deadline.toString(),
                "info", o("title", s(tip, "title"), "description", s(tip, "description"),
                        "help", o("urlIcon", st.img("img/help.png"), "title", s(tip, "title"), "description", s(tip, "description"))));
    }

    static LocalDate businessDays(int n) {
        LocalDate d = LocalDate.now();
        while (n > 0) {
            d = d.plusDays(1);
            if (d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY) n--;
        }
        return d;
    }

    private static LocalDate parse(String s) {
        try {
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private List<LocalDate> days(JsonObject c) {
        if (s(c, "zipCode") == null) throw new ApiError(-60, "Informe o CEP para agendar a entrega.");
        boolean offered = options(s(c, "zipCode"), 0, 0, b(c, "subscription")).stream().anyMatch(x -> "scheduled".equals(s(x, "name")));
        if (!offered) throw new ApiError(-60, "Não há dias disponíveis para entrega agendada neste CEP.");
        List<LocalDate> l = new ArrayList<>();
        for (LocalDate d = businessDays(2); l.size() < 7; d = d.plusDays(1)) if (d.getDayOfWeek() != DayOfWeek.SUNDAY) l.add(d);
        return l;
    }

    private Object schedule(Req r, String[] g) {
        JsonObject c = cart(g[0]);
        LocalDate date = parse(r.p("date", ""));
        if (date == null || !days(c).contains(date)) return env(-1, "Data indisponível para entrega.", o());
        String start = r.p("windowStart", ""), end = r.p("windowEnd", "");
        boolean known = false;
        for (JsonElement e : st.seed.getAsJsonObject("shipping").getAsJsonArray("windows"))
            known |= e.getAsJsonArray().get(0).getAsString().equals(start) && e.getAsJsonArray().get(1).getAsString().equals(end);
        if (!known) return env(-1, "Período indisponível.", o());
        c.addProperty("shipping", "scheduled");
        c.addProperty("scheduleDate", date.toString());
        c.addProperty("scheduleWindow", start + " - " + end);
        return cartAnswer(c, r, "OK");
    }

    private Object setShipping(Req r, JsonObject c, String method) {
        if (s(c, "zipCode") == null) {
            JsonObject a = address(r, c);
            if (a == null) return env(-60, "Informe o CEP para calcular o frete.", o());
            c.addProperty("zipCode", digits(s(a, "zipCode")));
        }
        List<JsonObject> opts = options(s(c, "zipCode"), subtotal(c, st.user(r)), 0, b(c, "subscription"));
        if (opts.stream().noneMatch(x -> method.equals(s(x, "name")))) return env(-1, "Forma de entrega indisponível para este CEP.", o());
        c.addProperty("shipping", method);
        if ("pickup".equals(method) && !c.has("storeId")) {
            double[] at = where(c, r);
            st.stores().stream().min(Comparator.comparingDouble(s -> State.km(at[0], at[1], d(s, "latitude"), d(s, "longitude"))))
                    .ifPresent(s -> c.addProperty("storeId", s(s, "id")));
        }
        if (!"scheduled".equals(method)) {
            c.remove("scheduleDate");
            c.remove("scheduleWindow");
        }
        return cartAnswer(c, r, "OK");
    }

    /** Drops a chosen shipping that the cart's zip code no longer offers. */
    private void keepShipping(JsonObject c) {
        if (s(c, "shipping") == null || s(c, "zipCode") == null) return;
        if (options(s(c, "zipCode"), 0, 0, b(c, "subscription")).stream().noneMatch(x -> s(c, "shipping").equals(s(x, "name")))) c.remove("shipping");
    }

    JsonObject cartAnswer(JsonObject c, Req r, String message) { return env(1, message, o("cart", cartJson(c, st.user(r)))); }

    JsonObject itemJson(String sku, long id, int qty, double unit) {
        JsonObject v = st.variations.get(sku), p = st.productOfSku.get(sku);
        JsonArray cats = p.getAsJsonArray("categories");
        return o("id", id, "sku", sku, "name", s(p, "name"), "price", money(unit * qty), "token", s(p, "token"),
                "unitValue", unit, "quantity", qty, "gift", false, "thumbnail", st.img("img/" + s(p, "token") + ".png"),
                "availability", l(v, "stock") > 0 ? "available" : "unavailable", "variationName", s(v, "name"),
                "totalStock", l(v, "stock"), "nextOnly", false, "category", s(st.category(cats.get(cats.size() - 1).getAsString()), "name"));
    }

    /** The cart as the app reads it, with every total computed from prices, quantities, coupon and shipping. */
    JsonObject cartJson(JsonObject c, JsonObject u) {
        if (u == null && l(c, "userId") != 0) u = st.users.get(l(c, "userId"));
        JsonArray items = new JsonArray();
        double sub = 0, subsDiscount = 0;
        int count = 0;
        for (JsonObject it : list(c.getAsJsonArray("items"))) {
            double unit = price(s(it, "sku"), u);
            int q = (int) l(it, "quantity");
            items.add(itemJson(s(it, "sku"), l(it, "id"), q, unit));
            sub += unit * q;
            count += q;
            subsDiscount += unit * q * d(st.productOfSku.get(s(it, "sku")), "subscriptionDiscount") / 100;
        }
        sub = money(sub);
        boolean subscription = b(c, "subscription");
        double couponDiscount = 0;
        String label = null;
        JsonObject cp = s(c, "coupon") == null ? null : couponOf(s(c, "coupon"));
        if (cp != null && sub >= d(cp, "minimum")) {
            couponDiscount = money(Math.min(sub, cp.has("percent") ? sub * d(cp, "percent") / 100 : d(cp, "value")));
            label = s(cp, "label");
        }
        List<JsonObject> opts = s(c, "zipCode") == null ? List.of() : options(s(c, "zipCode"), sub, count, subscription);
        String shipping = s(c, "shipping");
        JsonObject chosen = opts.stream().filter(x -> s(x, "name").equals(shipping)).findFirst().orElse(null);
        double pickupPct = d(st.seed.getAsJsonObject("shipping"), "pickupDiscountPercentage");
        double pickupDiscount = "pickup".equals(shipping) ? money(sub * pickupPct / 100) : 0;
        double subsPct = sub == 0 ? 0 : Math.round(subsDiscount * 1000 / sub) / 10.0;
        subsDiscount = subscription ? money(subsDiscount) : 0;
        double discount = money(couponDiscount + pickupDiscount + subsDiscount);
        double shipPrice = chosen == null ? 0 : d(chosen, "price");
        double total = money(Math.max(0, sub - discount) + shipPrice);
        int inst = (int) Math.max(1, Math.min(10, Math.floor(total / 30)));
        JsonObject store = "pickup".equals(shipping) && c.has("storeId") ? st.store(s(c, "storeId")) : null;
        double[] at = {0, 0};
        if (store != null && s(c, "zipCode") != null) {
            JsonObject z = st.zip(s(c, "zipCode"));
            at = new double[]{d(z, "latitude"), d(z, "longitude")};
        }
        JsonObject addr = null;
        if (u != null && c.has("addressId"))
            for (JsonObject a : list(u.getAsJsonArray("addresses"))) if (l(a, "id") == l(c, "addressId")) addr = a;
        int stock = 0;
        for (JsonObject it : list(c.getAsJsonArray("items"))) stock += l(st.variations.get(s(it, "sku")), "stock");
        return o("shoppingCartId", l(c, "id"), "clientId", u == null ? null : l(u, "id"), "addressId", c.has("addressId") ? l(c, "addressId") : null,
                "zipCode", s(c, "zipCode"), "coupon", cp == null ? null : s(cp, "code"), "couponLabel", label, "currency", "BRL",
                "subscription", subscription, "shipping", chosen == null ? null : shipping, "storeName", store == null ? null : s(store, "name"),
                "shippingOptions", arr(opts), "possiblePickupDiscountPercentage", pickupPct / 100, "installments", inst,
                "installmentValue", money(total / inst), "couponDiscount", couponDiscount, "itemsSubtotal", sub, "pickupDiscount", pickupDiscount,
                "discount", discount, "total", total, "subscriptionDiscount", subsDiscount, "items", items,
                "storeId", store == null ? null : s(store, "id"), "billingFrequency", subscription ? l(c, "billingFrequency") : null,
                "nextBillingDate", subscription ? LocalDate.now().plusDays(l(c, "billingFrequency")).toString() : null,
                "expectedDeliveryDate", c.has("scheduleDate") ? s(c, "scheduleDate") : chosen == null ? null : s(chosen, "deadline"),
                "expectedDeliveryWindow", s(c, "scheduleWindow"), "shippingAddress", addr,
                "deliveryTime", chosen == null ? null : l(chosen, "deliveryTime"), "deliveryTimeDecimal", chosen == null ? null : d(chosen, "deliveryTimeDecimal"),
                "pickupStore", store == null ? null : st.petzStore(store, at[0], at[1]), "stock", stock,
                "recurrentSubscriptionDiscount", subsPct, "newSubscriptionDiscount", subsPct);
    }

    // ---- checkout and orders ----

    private Object checkout(Req r, String[] g) {
        JsonObject c = cart(g[0]), u = st.needUser(r), pay = r.obj();
        if (c.getAsJsonArray("items").size() == 0) return env(-1, "Seu carrinho está vazio.", o());
        for (JsonObject it : list(c.getAsJsonArray("items"))) {
            long stock = l(st.variations.get(s(it, "sku")), "stock");
            if (l(it, "quantity") > stock) {
                if (stock == 0) c.getAsJsonArray("items").remove(it);
                else it.addProperty("quantity", stock);
                return env(-1001, "O estoque de " + s(st.productOfSku.get(s(it, "sku")), "name") + " mudou. Revise seu carrinho.", o("cart", cartJson(c, u)));
            }
        }
        if (s(c, "coupon") != null && couponError(c, u) != null) {
            c.remove("coupon");
            return env(-1002, "O cupom aplicado não é mais válido. Revise seu carrinho.", o("cart", cartJson(c, u)));
        }
        JsonObject cart = cartJson(c, u);
        if (s(cart, "shipping") == null) return env(-1, "Escolha a forma de entrega.", o());
        if (!"pickup".equals(s(cart, "shipping")) && cart.get("shippingAddress").isJsonNull()) return env(-1, "Escolha o endereço de entrega.", o());
        boolean subscription = b(c, "subscription");
        int option = (int) d(pay, "paymentOptionId");
        JsonObject card = pay.has("card") && pay.get("card").isJsonObject() ? pay.getAsJsonObject("card") : new JsonObject();
        JsonObject payment;
        long cardId = 0;
        if (option == 1) {
            if (subscription) return env(-1, "Assinaturas só podem ser pagas com cartão de crédito.", o());
            payment = o("method", "Boleto", "installments", 1, "observations", List.of(o("text", "Pague até " + businessDays(3) + ".")));
        } else if (option == 4) {
            payment = o("method", "Cupom de Desconto", "installments", 1, "observations", List.of());
        } else if (option == 9999) {
            JsonObject saved = list(u.getAsJsonArray("cards")).stream().filter(x -> l(x, "id") == l(card, "id")).findFirst().orElse(null);
            if (saved == null) return env(-1, "Cartão não encontrado.", o());
            if (s(card, "securityCode") != null && !digits(s(card, "securityCode")).matches("\\d{3,4}")) return env(-1, "Código de segurança inválido.", o());
            cardId = l(saved, "id");
            payment = o("method", cardMethod(s(saved, "brand"), option), "installments", Math.max(1, (int) d(card, "installments")), "observations", List.of(),
                    "card", s(saved, "brand") + " final " + s(saved, "lastDigits"));
        } else if (List.of(3, 5, 6, 23, 25, 26).contains(option)) {
            JsonObject checked = Account.checkCard(card, st.id());
            if (b(card, "save") || b(card, "saveCard") || subscription) u.getAsJsonArray("cards").add(checked);
            cardId = l(checked, "id");
            payment = o("method", cardMethod(s(checked, "brand"), option), "installments", Math.max(1, (int) d(card, "installments")), "observations", List.of(),
                    "card", s(checked, "brand") + " final " + s(checked, "lastDigits"));
        } else return env(-1, "Forma de pagamento inválida.", o());
        if (d(payment, "installments") > d(cart, "installments")) return env(-1, "Número de parcelas inválido.", o());
        long id = st.id();
        if (option == 1) {
            payment.addProperty("paymentUrl", st.url() + "content/boleto/" + id);
            payment.addProperty("boletoUrl", st.url() + "content/boleto/" + id);
        }
        for (JsonObject it : list(c.getAsJsonArray("items"))) {
            JsonObject v = st.variations.get(s(it, "sku"));
            v.addProperty("stock", l(v, "stock") - l(it, "quantity"));
        }
        JsonObject chosen = list(cart.getAsJsonArray("shippingOptions")).stream().filter(x -> s(x, "name").equals(s(cart, "shipping"))).findFirst().get();
        // No card processor is contacted. Every option except boleto is marked paid as soon as the
        // order is built, whereas a real card payment depends on the issuer's authorization.
        JsonObject order = o("id", id, "number", id, "clientId", l(u, "id"), "coupon", cart.get("coupon"), "currency", "BRL",
                "date", LocalDate.now().toString(), "time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm")),
                "total", cart.get("total"), "discount", cart.get("discount"), "itemsSubtotal", cart.get("itemsSubtotal"),
                "subscriptionDiscount", cart.get("subscriptionDiscount"), "shippingType", s(cart, "shipping"),
                "shipping", o("address", cart.get("shippingAddress"), "zipCode", s(cart, "zipCode"), "deliveryTime", l(chosen, "deliveryTime"),
                        "deliveryTimeDecimal", d(chosen, "deliveryTimeDecimal"), "price", d(chosen, "price"), "deliveryTerm", l(chosen, "deliveryTerm"),
                        "deliveryTermUnit", s(chosen, "deliveryTermUnit")),
                "payment", payment, "pickupStore", cart.get("pickupStore"), "items", cart.get("items"),
                "expectedDeliveryDate", cart.get("expectedDeliveryDate"), "expectedDeliveryWindow", cart.get("expectedDeliveryWindow"),
                "deliveryTerm", l(chosen, "deliveryTerm"), "deliveryTermUnit", s(chosen, "deliveryTermUnit"),
                "deadlineDescription", s(chosen, "deadlineDescription"), "deadline", s(chosen, "deadline"), "paid", option != 1);
        u.getAsJsonArray("orders").add(order);
        c.addProperty("closed", true);
        st.notify(u, "Pedido " + id + " realizado", "Recebemos seu pedido de " + String.format(Locale.ROOT, "R$ %.2f", d(cart, "total")).replace('.', ',') + ".");
        st.mail(s(u, "email"), "Pedido " + id + " realizado", "Obrigado pela sua compra!");
        if (subscription) st.subs.create(u, c, cart, cardId, id);
        return env(1, "Pedido realizado com sucesso.", o("order", orderJson(order)));
    }

    /**
     * The payment method as orders show it and Payment.getType reads it: the card's brand ("Visa", "Mastercard", ...),
     * else the brand of the payment option chosen.
     */
    private static String cardMethod(String brand, int option) {
        Map<Integer, String> byOption = Map.of(3, "amex", 5, "mastercard", 6, "diners", 23, "hipercard", 25, "visa", 26, "elo");
        String b = byOption.containsValue(brand) ? brand : byOption.getOrDefault(option, "Cartão de crédito");
        return Character.toUpperCase(b.charAt(0)) + b.substring(1);
    }

    private static boolean delivered(JsonObject order) { return b(order, "delivered"); }

    /** An order with its status steps, derived from its payment and age. */
    JsonObject orderJson(JsonObject order) {
        JsonObject j = order.deepCopy();
        boolean paid = b(order, "paid"), pickup = "pickup".equals(s(order, "shippingType"));
        String[][] steps = {{"Pedido realizado", "PR"}, {paid ? "Pagamento aprovado" : "Aguardando pagamento", "PA"},
                {pickup ? "Pronto para retirada" : "Em transporte", "ET"}, {pickup ? "Retirado" : "Entregue", "EN"}};
        JsonArray status = new JsonArray();
        int current = paid ? 1 : 0;
        for (int i = 0; i < steps.length; i++)
            status.add(o("name", steps[i][0], "performed", i <= current, "performedDate", i <= current ? s(order, "date") : null, "current", i == current,
                    "abbreviation", steps[i][1], "color", i <= current ? "#2E7D32" : "#9E9E9E", "transferring", false, "transferringStatus", null));
        j.add("status", status);
        j.add("currentStatus", status.get(current));
        j.remove("paid");
        return j;
    }

    private Object orders(Req r, String[] g) {
        List<JsonObject> all = list(st.needUser(r).getAsJsonArray("orders"));
        java.util.Collections.reverse(all);
        // pages count from 0, as OrdersFragment asks for them (the last one is totalPages - 1)
        int limit = Math.max(1, r.i("limit", 10)), page = Math.max(0, r.i("page", 0));
        int pages = Math.max(1, (all.size() + limit - 1) / limit);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : all.subList(Math.min(all.size(), page * limit), Math.min(all.size(), (page + 1) * limit))) out.add(orderJson(x));
        return ok(o("orders", arr(out), "currentPage", page, "totalPages", pages, "lastPage", pages - 1, "totalOrders", all.size(), "total", all.size()));
    }

    private static String boletoLine(String id) {
        // Unlike a bank-issued boleto line, this one has no computed check digits: it is only the
        // order id zero-padded to twenty digits, cut into groups of five, between fixed text.
        String n = String.format("%020d", Long.parseLong(id));
        return "23790." + n.substring(0, 5) + " " + n.substring(5, 10) + "." + n.substring(10, 15) + " " + n.substring(15, 20) + ".00000 1 00000000000000";
    }
}
