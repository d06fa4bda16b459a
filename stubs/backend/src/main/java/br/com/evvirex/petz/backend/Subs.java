/*
 * Replacement of the vendor's servers for local runs and tests: subscriptions (recurring
 * deliveries). Created at checkout from a subscription cart (and one seeded for the registered
 * user); preview and save of changes, pause, items, cards, address, pickup and cancellation.
 */
package br.com.evvirex.petz.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import static br.com.evvirex.petz.backend.Backend.*;

final class Subs {
    private final State st;

    Subs(Backend b) {
        st = b.st;
        st.subs = this;
        for (JsonObject u : st.users.values()) {
            JsonElement seeded = st.seed.getAsJsonObject("user").get("subscriptions");
            if (l(u, "id") != l(st.seed.getAsJsonObject("user"), "id") || seeded == null) continue;
            for (JsonObject spec : list(seeded.getAsJsonArray())) {
                JsonObject sub = spec.deepCopy();
                sub.addProperty("subscriptionId", st.id());
                sub.addProperty("status", "ok");
                sub.addProperty("nextBillingDate", LocalDate.now().plusDays(10).toString());
                sub.addProperty("installments", 1);
                sub.addProperty("zipCode", digits(s(address(u, l(sub, "addressId")), "zipCode")));
                for (JsonObject it : list(sub.getAsJsonArray("items"))) it.addProperty("id", st.id());
                sub.add("nextOnly", new JsonArray());
                u.getAsJsonArray("subscriptionsList").add(sub);
            }
        }
        b.on("GET", API + "ec/petz/subscriptions", (r, g) -> {
            JsonObject u = st.needUser(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject sub : list(u.getAsJsonArray("subscriptionsList"))) l.add(json(u, sub));
            return ok(o("subscriptions", arr(l)));
        });
        b.on("GET", API + "ec/petz/subscription/frequencies", (r, g) -> {
            List<JsonObject> l = new ArrayList<>();
            st.shop.frequencies().forEach(f -> l.add(o("qty", f)));
            JsonObject f = o("frequency", arr(l));
            JsonObject e = ok(o("frequencies", f));
            e.add("frequencies", f);
            return e;
        });
        b.on("GET", API + "ec/petz/subscription/(\\d+)", (r, g) -> answer(r, sub(r, g[0]), "OK"));
        b.on("POST", API + "ec/petz/subscription/(\\d+)", this::change);
        b.on("DELETE", API + "ec/petz/subscription/(\\d+)", (r, g) -> {
            JsonObject sub = sub(r, g[0]);
            if ("discontinued".equals(s(sub, "status"))) return env(-1, "Esta assinatura já foi cancelada.", o());
            sub.addProperty("status", "discontinued");
            sub.addProperty("cancelReason", r.p("reason", ""));
            sub.addProperty("cancelComment", r.p("comment", ""));
            JsonObject u = st.needUser(r);
            st.mail(s(u, "email"), "Assinatura cancelada", "Sua assinatura " + s(sub, "name") + " foi cancelada.");
            return answer(r, sub, "Assinatura cancelada.");
        });
        b.on("POST", API + "ec/petz/subscription/(\\d+)/pause", this::pause);
        b.on("POST", API + "ec/petz/subscription/(\\d+)/items", this::items);
        b.on("POST", API + "ec/petz/subscription/(\\d+)/setCard", (r, g) -> {
            JsonObject sub = sub(r, g[0]), u = st.needUser(r);
            long card = (long) r.d("cardId", 0);
            if (list(u.getAsJsonArray("cards")).stream().noneMatch(c -> l(c, "id") == card)) return env(-1, "Cartão não encontrado.", o());
            int inst = Math.max(1, r.i("installments", 1));
            if (inst > Account.installments(d(order(u, sub, false), "total")).size()) return env(-1, "Número de parcelas inválido.", o());
            sub.addProperty("cardId", card);
            sub.addProperty("installments", inst);
            return answer(r, sub, "Cartão alterado.");
        });
        b.on("POST", API + "ec/petz/subscription/(\\d+)/address/(\\d+)", (r, g) -> {
            JsonObject sub = sub(r, g[0]), u = st.needUser(r);
            JsonObject a = address(u, Long.parseLong(g[1]));
            if (a == null) return env(-1, "Endereço não encontrado.", o());
            sub.addProperty("addressId", l(a, "id"));
            sub.addProperty("zipCode", digits(s(a, "zipCode")));
            if ("pickup".equals(s(sub, "shipping"))) sub.addProperty("shipping", "economic");
            return answer(r, sub, "Endereço alterado.");
        });
        b.on("POST", API + "ec/petz/subscription/(\\d+)/pickup/(\\w+)", (r, g) -> {
            JsonObject sub = sub(r, g[0]);
            if (st.store(g[1]) == null) return env(-1, "Loja não encontrada.", o());
            sub.addProperty("storeId", s(st.store(g[1]), "id"));
            sub.addProperty("shipping", "pickup");
            return answer(r, sub, "Retirada na loja.");
        });
        b.on("GET", API + "ec/petz/subscription/(\\d+)/pickup", (r, g) -> ok(o("stores", arr(stores(sub(r, g[0]))))));
        b.on("GET", API + "ec/petz/subscription/(\\d+)/cards", (r, g) -> {
            JsonObject sub = sub(r, g[0]), u = st.needUser(r);
            return ok(o("cards", Account.cards(u, d(order(u, sub, false), "total"), l(sub, "cardId"))));
        });
    }

    private JsonObject address(JsonObject u, long id) {
        return list(u.getAsJsonArray("addresses")).stream().filter(a -> l(a, "id") == id).findFirst().orElse(null);
    }

    private JsonObject sub(Req r, String id) {
        JsonObject u = st.needUser(r);
        for (JsonObject s : list(u.getAsJsonArray("subscriptionsList"))) if (String.valueOf(l(s, "subscriptionId")).equals(id)) return s;
        throw new ApiError(-1, "Assinatura não encontrada.");
    }

    private List<JsonObject> stores(JsonObject sub) {
        JsonObject z = st.zip(s(sub, "zipCode"));
        return st.petzStores(d(z, "latitude"), d(z, "longitude"));
    }

    /** Called by checkout: a subscription from a paid subscription cart. */
    void create(JsonObject u, JsonObject c, JsonObject cart, long cardId, long orderId) {
        JsonArray items = new JsonArray();
        for (JsonObject it : list(c.getAsJsonArray("items"))) items.add(o("id", st.id(), "sku", s(it, "sku"), "quantity", l(it, "quantity")));
        JsonObject sub = o("subscriptionId", st.id(), "name", "Assinatura " + (u.getAsJsonArray("subscriptionsList").size() + 1), "status", "ok",
                "billingFrequency", l(c, "billingFrequency"), "nextBillingDate", LocalDate.now().plusDays(l(c, "billingFrequency")).toString(),
                "shipping", s(cart, "shipping"), "zipCode", s(cart, "zipCode"), "installments", 1, "items", items, "nextOnly", new JsonArray());
        if (c.has("addressId")) sub.addProperty("addressId", l(c, "addressId"));
        if (cart.get("storeId") != null && !cart.get("storeId").isJsonNull()) sub.addProperty("storeId", s(cart, "storeId"));
        if (cardId != 0) sub.addProperty("cardId", cardId);
        sub.addProperty("orderId", orderId);
        u.getAsJsonArray("subscriptionsList").add(sub);
        st.notify(u, "Assinatura criada", "Sua assinatura " + s(sub, "name") + " está ativa.");
    }

    /** The order a subscription bills next, priced like a cart (with the next-delivery-only items when asked). */
    private JsonObject order(JsonObject u, JsonObject sub, boolean next) {
        JsonArray items = sub.getAsJsonArray("items").deepCopy();
        if (next) sub.getAsJsonArray("nextOnly").forEach(items::add);
        JsonObject c = o("id", l(sub, "subscriptionId"), "userId", l(u, "id"), "items", items, "subscription", true,
                "billingFrequency", l(sub, "billingFrequency"), "zipCode", s(sub, "zipCode"), "shipping", s(sub, "shipping"));
        if (sub.has("addressId")) c.addProperty("addressId", l(sub, "addressId"));
        if (sub.has("storeId")) c.addProperty("storeId", s(sub, "storeId"));
        JsonObject o = st.shop.cartJson(c, u);
        o.add("getDeliveryTimeDecimal", o.get("deliveryTimeDecimal"));
        o.addProperty("expectedDeliveryDate", LocalDate.parse(s(sub, "nextBillingDate")).plusDays(l(o, "deliveryTime")).toString());
        if (next) {
            JsonArray all = o.getAsJsonArray("items");
            for (int i = sub.getAsJsonArray("items").size(); i < all.size(); i++) all.get(i).getAsJsonObject().addProperty("nextOnly", true);
        }
        return o;
    }

    private String status(JsonObject u, JsonObject sub) {
        if ("discontinued".equals(s(sub, "status"))) return "discontinued";
        if (sub.has("pausedUntil") && LocalDate.parse(s(sub, "pausedUntil")).isAfter(LocalDate.now())) return "paused";
        if (sub.getAsJsonArray("items").size() == 0) return "no items";
        for (JsonObject it : list(sub.getAsJsonArray("items"))) if (l(st.variations.get(s(it, "sku")), "stock") == 0) return "discontinued item";
        if (s(sub, "shipping") == null) return "no shipping type";
        if (!"pickup".equals(s(sub, "shipping")) && address(u, l(sub, "addressId")) == null) return "no shipping address";
        if (!sub.has("cardId") || list(u.getAsJsonArray("cards")).stream().noneMatch(c -> l(c, "id") == l(sub, "cardId"))) return "no payment method";
        return "ok";
    }

    JsonObject json(JsonObject u, JsonObject sub) {
        JsonObject base = order(u, sub, false), next = order(u, sub, true);
        LocalDate billing = LocalDate.parse(s(sub, "nextBillingDate")), today = LocalDate.now();
        long freq = l(sub, "billingFrequency"), left = Math.max(0, ChronoUnit.DAYS.between(today, billing));
        long shipDays = left + l(base, "deliveryTime");
        List<JsonObject> deliveries = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            LocalDate bd = billing.plusDays(freq * i);
            deliveries.add(o("billingDate", bd.toString(), "deliveryDate", bd.plusDays(l(base, "deliveryTime")).toString()));
        }
        JsonObject card = list(u.getAsJsonArray("cards")).stream().filter(c -> l(c, "id") == l(sub, "cardId")).findFirst().orElse(null);
        String status = status(u, sub);
        JsonObject current = list(u.getAsJsonArray("orders")).stream().filter(x -> l(x, "id") == l(sub, "orderId"))
                .findFirst().map(st.shop::orderJson).orElse(null);
        JsonObject j = o("subscriptionId", l(sub, "subscriptionId"), "name", s(sub, "name"), "status", status,
                "daysToNextShipping", shipDays, "percentageToNextShipping", Math.max(0, Math.min(100, 100.0 * (freq - shipDays) / freq)),
                "percentageToNextBilling", Math.max(0, Math.min(100, 100.0 * (freq - left) / freq)), "nextBillingDate", billing.toString(),
                "shippingPrice", base.getAsJsonArray("shippingOptions").size() == 0 ? 0 : list(base.getAsJsonArray("shippingOptions")).stream()
                        .filter(x -> s(x, "name").equals(s(base, "shipping"))).mapToDouble(x -> d(x, "price")).findFirst().orElse(0),
                "creditCard", card == null ? null : "**** **** **** " + s(card, "lastDigits"), "creditCardId", card == null ? null : l(card, "id"),
                "estimatedDeliveries", arr(deliveries), "installmentOptions", Account.installments(d(next, "total")),
                "selectedInstallments", l(sub, "installments"), "baseOrder", base, "nextOrder", nextOnly(sub, next),
                "currentOrderDeliveryDate", current == null ? null : s(current, "expectedDeliveryDate"),
                "currentOrderStatus", current == null ? null : s(current.getAsJsonObject("currentStatus"), "name"),
                "daysToUnpause", "paused".equals(status) ? ChronoUnit.DAYS.between(today, LocalDate.parse(s(sub, "pausedUntil"))) : null,
                "unpauseDate", "paused".equals(status) ? s(sub, "pausedUntil") : null);
        return j;
    }

    /**
     * The next order as the app lists it (SubscriptionDetailViewModel.createProductsList adds the base items itself): none
     * without next-delivery-only items, else holding just those; its totals stay the whole next order's.
     */
    private JsonObject nextOnly(JsonObject sub, JsonObject next) {
        int base = sub.getAsJsonArray("items").size();
        JsonArray all = next.getAsJsonArray("items");
        if (all.size() <= base) return null;
        JsonArray only = new JsonArray();
        for (int i = base; i < all.size(); i++) only.add(all.get(i));
        JsonObject o = next.deepCopy();
        o.add("items", only);
        return o;
    }

    private JsonObject answer(Req r, JsonObject sub, String message) {
        return env(1, message, o("subscription", json(st.needUser(r), sub)));
    }

    private Object change(Req r, String[] g) {
        JsonObject real = sub(r, g[0]), u = st.needUser(r), in = r.obj();
        if ("discontinued".equals(s(real, "status"))) return env(-1, "Esta assinatura foi cancelada.", o());
        JsonObject sub = b(in, "preview") ? real.deepCopy() : real;
        if (s(in, "name") != null) {
            if (s(in, "name").isBlank()) return env(-1, "Informe o nome da assinatura.", o());
            sub.addProperty("name", s(in, "name").trim());
        }
        if (s(in, "zipCode") != null) {
            String zip = digits(s(in, "zipCode"));
            st.zip(zip);
            sub.addProperty("zipCode", zip);
            JsonObject a = address(u, l(sub, "addressId"));
            if (a == null || !digits(s(a, "zipCode")).equals(zip))
                list(u.getAsJsonArray("addresses")).stream().filter(x -> digits(s(x, "zipCode")).equals(zip)).findFirst()
                        .ifPresentOrElse(x -> sub.addProperty("addressId", l(x, "id")), () -> sub.remove("addressId"));
        }
        if (s(in, "storeId") != null) {
            if (st.store(s(in, "storeId")) == null) return env(-1, "Loja não encontrada.", o());
            sub.addProperty("storeId", s(st.store(s(in, "storeId")), "id"));
        }
        if (s(in, "shipping") != null) {
            String ship = s(in, "shipping");
            if (st.shop.options(s(sub, "zipCode"), 0, 0, true).stream().noneMatch(x -> ship.equals(s(x, "name"))))
                return env(-1, "Forma de entrega indisponível para este CEP.", o());
            sub.addProperty("shipping", ship);
            if ("pickup".equals(ship) && !sub.has("storeId")) sub.addProperty("storeId", s(stores(sub).get(0), "id"));
        }
        if (in.has("billingFrequency") && !in.get("billingFrequency").isJsonNull()) {
            int f = in.get("billingFrequency").getAsInt();
            if (Shop.frequencyRefused(f)) return env(-1, Shop.FREQUENCY_RANGE, o());
            sub.addProperty("billingFrequency", f);
        }
        if (s(in, "nextBillingDate") != null) {
            LocalDate d;
            try {
                d = LocalDate.parse(s(in, "nextBillingDate").substring(0, 10));
            } catch (RuntimeException e) {
                return env(-1, "Data inválida.", o());
            }
            boolean same = d.toString().equals(s(sub, "nextBillingDate"));
            if (!same && (!d.isAfter(LocalDate.now()) || d.isAfter(LocalDate.now().plusDays(120))))
                return env(-1, "Escolha uma data entre amanhã e os próximos 120 dias.", o());
            sub.addProperty("nextBillingDate", d.toString());
        }
        if (in.has("deliveriesSkipped") && !in.get("deliveriesSkipped").isJsonNull())
            sub.addProperty("nextBillingDate", LocalDate.parse(s(sub, "nextBillingDate")).plusDays(l(sub, "billingFrequency") * in.get("deliveriesSkipped").getAsLong()).toString());
        return env(1, b(in, "preview") ? "OK" : "Assinatura alterada.", o("subscription", json(u, sub)));
    }

    private Object pause(Req r, String[] g) {
        JsonObject sub = sub(r, g[0]), in = r.obj();
        if ("discontinued".equals(s(sub, "status"))) return env(-1, "Esta assinatura foi cancelada.", o());
        boolean pause = !in.has("pause") || b(in, "pause");
        if (pause) {
            int days = (int) d(in, "days");
            if (days <= 0 || days > 180) return env(-1, "Escolha por quantos dias pausar.", o());
            LocalDate until = LocalDate.now().plusDays(days);
            sub.addProperty("pausedUntil", until.toString());
            if (LocalDate.parse(s(sub, "nextBillingDate")).isBefore(until)) sub.addProperty("nextBillingDate", until.toString());
            sub.addProperty("pauseReason", s(in, "reason"));
            return answer(r, sub, "Assinatura pausada.");
        }
        if (!sub.has("pausedUntil")) return env(-1, "Esta assinatura não está pausada.", o());
        sub.remove("pausedUntil");
        if (!LocalDate.parse(s(sub, "nextBillingDate")).isAfter(LocalDate.now())) sub.addProperty("nextBillingDate", LocalDate.now().plusDays(1).toString());
        return answer(r, sub, "Assinatura reativada.");
    }

    private Object items(Req r, String[] g) {
        JsonObject sub = sub(r, g[0]), in = r.obj();
        String sku = s(in, "sku");
        JsonObject v = sku == null ? null : st.variations.get(sku);
        if (v == null) return env(-51, "Produto não encontrado.", o());
        JsonArray list = sub.getAsJsonArray(b(in, "nextDeliveryOnly") ? "nextOnly" : "items");
        JsonObject it = list(list).stream().filter(x -> sku.equals(s(x, "sku"))).findFirst().orElse(null);
        long delta = (long) d(in, "quantity"), next = (it == null ? 0 : l(it, "quantity")) + delta;
        if (delta == 0) return env(-1, "Quantidade inválida.", o());
        if (delta > 0 && next > l(v, "stock")) return env(-1, "Só temos " + l(v, "stock") + " unidade(s) em estoque.", o());
        if (next <= 0) {
            if (it != null) list.remove(it);
        } else if (it == null) list.add(o("id", st.id(), "sku", sku, "quantity", next));
        else it.addProperty("quantity", next);
        return answer(r, sub, "Itens alterados.");
    }
}
