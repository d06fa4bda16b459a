/*
 * Replacement of the vendor's servers for local runs and tests: accounts. Login, register, profile,
 * password recovery, client data, addresses, pets and breeds, avatars, notifications, saved cards,
 * the CSM e-mail host and the static content host.
 */
package br.com.evvirex.petz.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import static br.com.evvirex.petz.backend.Backend.*;

final class Account {
    private final State st;
    private final Random random = new Random();

    Account(Backend b) {
        st = b.st;
        b.on("POST", API + "public/petz/login(?:/anonymous)?", this::login);
        b.on("POST", API + "public/petz/register", this::register);
        b.on("POST", API + "public/petz/register/facebook", this::facebook);
        b.on("POST", API + "client/petz/client", this::update);
        b.on("POST", API + "client/petz/client/photo", this::photo);
        b.on("GET", API + "client/petz/client", (r, g) -> client(r));
        b.on("GET", API + "petz/features/validate", (r, g) -> {
            JsonObject f = o("agendamento", true, "ofertas", b(st.seed.getAsJsonObject("faq"), "offersActive"));
            JsonObject e = ok(o("feature", f));
            e.add("feature", f);
            return e;
        });
        b.on("GET", API + "public/petz/password/methods", this::methods);
        b.on("POST", API + "public/petz/password/code", this::code);
        b.on("POST", API + "public/petz/password/change", this::change);
        // addresses
        b.on("GET", API + "ec/petz/cart/zipcode/(\\w+)", (r, g) -> {
            JsonObject z = st.zip(g[0]);
            return ok(o("address", o("zipCode", digits(g[0]), "addressLine1", s(z, "addressLine1"), "district", s(z, "district"),
                    "city", s(z, "city"), "state", s(z, "state"))));
        });
        b.on("GET", API + "ec/petz/client/addresses", (r, g) -> ok(o("addresses", st.needUser(r).getAsJsonArray("addresses"))));
        b.on("POST", API + "ec/petz/client/address", (r, g) -> saveAddress(r, false));
        b.on("PUT", API + "ec/petz/client/address", (r, g) -> saveAddress(r, true));
        b.on("DELETE", API + "ec/petz/client/address/(\\d+)", this::deleteAddress);
        // pets
        b.on("GET", API + "(?:client|public)/petz/pet\\.json", (r, g) -> {
            JsonObject e = ok(o("pets", st.needUser(r).getAsJsonArray("pets")));
            e.add("pets", e.getAsJsonObject("result").get("pets"));
            return e;
        });
        b.on("POST", API + "(?:client/petz/pet\\.json|public/petz/pet)", this::savePet);
        b.on("DELETE", API + "(?:client/petz/pet\\.json|public/petz/pet)", this::deletePet);
        b.on("GET", API + "client/petz/petTypes\\.json", (r, g) -> ok(o("petTypes", List.of(petType(r)))));
        b.on("GET", API + "public/petz/petTypes", (r, g) -> ok(o("petTypes", petType(r))));
        b.on("POST", API + "public/petz/upload/avatar", this::avatar);
        // notifications
        b.on("GET", API + "client/petz/notifications", this::notifications);
        b.on("POST", API + "client/petz/notifications/read", this::read);
        // saved cards
        b.on("POST", API + "client/petz/client/card", this::saveCard);
        b.on("DELETE", API + "client/petz/client/card/(\\d+)", this::deleteCard);
        // e-mail host
        b.on("POST", "/csm/v1/communication", (r, g) -> {
            JsonObject m = r.obj();
            if (s(m, "recipient") == null || !s(m, "recipient").contains("@"))
                return new Raw(400, "application/json", "{\"error\":\"invalid recipient\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
            st.mail(s(m, "recipient"), s(m, "subject"), s(m, "message"));
            return o("status", "sent", "id", st.mails.size());
        });
        b.on("GET", "/csm/v1/communication", (r, g) -> arr(st.mails));
        // content host
        b.on("GET", "/content/smartapps/mco/store/storeShipping\\.json", (r, g) -> st.seed.getAsJsonObject("tooltips"));
        b.on("GET", "/content/img/(.+)", (r, g) -> new Raw(200, "image/png", State.png(g[0])));
        // the call center's online chat page: a stand-in, the chat service cannot be had here
        b.on("GET", "/content/chat", (r, g) -> text("text/html; charset=utf-8", "<html><head><meta charset=\"utf-8\"></head><body>"
                + "<h1>Chat Petz</h1><p>O chat online não está disponível neste ambiente de testes (página substituta).</p></body></html>"));
        // uploaded photos; the second form is the path the app builds for a pet photo on the content host
        b.on("GET", "/content/(?:avatar|smartapps/core/avatar/46)/(.+)", (r, g) -> {
            byte[] f = st.files.get(g[0]);
            return f != null ? new Raw(200, "image/jpeg", f) : new Raw(200, "image/png", State.png(g[0]));
        });
    }

    // ---- login and profile ----

    private JsonObject userJson(JsonObject u, String token, int status, String message) {
        JsonObject smart = u == null ? o() : o("name", s(u, "name"), "email", s(u, "email"), "cellphone", nz(s(u, "cellphoneAreaCode")) + nz(s(u, "cellphone")),
                "phone", nz(s(u, "landlineAreaCode")) + nz(s(u, "landlinePhone")), "cpf", s(u, "cpf"), "birthday", s(u, "birthdate") == null || s(u, "birthdate").isEmpty() ? null : s(u, "birthdate") + "T00:00:00",
                "gender", s(u, "gender"), "thumbnail", s(u, "thumbnail"), "login", s(u, "email"));
        return o("status", status, "message", message, "token", token, "facebookId", u == null ? null : s(u, "facebookId"),
                "facebookToken", null, "email", u == null ? null : s(u, "email"), "smartUserJsonData", smart);
    }

    private static String nz(String s) { return s == null ? "" : s; }

    /** The user endpoints' answer: the user travels as a JSON string in result.jsonData. */
    private JsonObject userAnswer(JsonObject u, String token, int status, String message) {
        JsonObject e = env(status, message, o("jsonData", G.toJson(userJson(u, token, status, message))));
        e.addProperty("jsonData", e.getAsJsonObject("result").get("jsonData").getAsString());
        return e;
    }

    private Object login(Req r, String[] g) {
        String login = r.p("login", ""), password = r.p("password", "");
        // Starting without login: a session of its own guest client, with no login and nothing of its own yet.
        if (login.isEmpty()) return userAnswer(null, st.newSession(l(newUser(null, null, null), "id")), 1, "OK");
        if (digits(login).length() == 14 && login.replaceAll("[./\\-\\s]", "").length() == 14)
            return userAnswer(null, null, -99, "Use o site para entrar com uma conta de pessoa jurídica.");
        JsonObject u = st.userByLogin(login);
        if (u == null || !password.equals(s(u, "password")))
            return userAnswer(null, null, -1, "E-mail/CPF ou senha inválidos.");
        return userAnswer(u, st.newSession(l(u, "id")), 1, "OK");
    }

    private static boolean validCpf(String cpf) {
        if (cpf.length() != 11 || cpf.chars().distinct().count() == 1) return false;
        for (int n = 9; n < 11; n++) {
            int sum = 0;
            for (int i = 0; i < n; i++) sum += (cpf.charAt(i) - '0') * (n + 1 - i);
            if ((sum * 10 % 11) % 10 != cpf.charAt(n) - '0') return false;
        }
        return true;
    }

    private static boolean validCnpj(String cnpj) {
        if (cnpj.chars().distinct().count() == 1) return false;
        for (int n = 12; n < 14; n++) {
            int sum = 0;
            for (int i = 0; i < n; i++) sum += (cnpj.charAt(i) - '0') * ((n - 1 - i) % 8 + 2);
            if ((sum % 11 < 2 ? 0 : 11 - sum % 11) != cnpj.charAt(n) - '0') return false;
        }
        return true;
    }

    private JsonObject smart(Req r) {
        String j = r.p("json_data", "");
        try {
            return j.trim().startsWith("{") ? JsonParser.parseString(j).getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** Copies the SmartUser fields of json_data onto the user. */
    private void apply(JsonObject u, JsonObject sm) {
        if (s(sm, "name") != null) u.addProperty("name", s(sm, "name"));
        if (s(sm, "name") != null) u.addProperty("nickname", s(sm, "name").split(" ")[0]);
        // the app sends the birthday as typed (dd/MM/yyyy) and reads it back as yyyy-MM-dd'T'00:00:00
        String birthday = s(sm, "birthday");
        if (birthday != null && birthday.matches("\\d{2}/\\d{2}/\\d{4}"))
            u.addProperty("birthdate", birthday.substring(6) + "-" + birthday.substring(3, 5) + "-" + birthday.substring(0, 2));
        else if (birthday != null && birthday.matches("\\d{4}-\\d{2}-\\d{2}.*")) u.addProperty("birthdate", birthday.substring(0, 10));
        if (s(sm, "gender") != null) u.addProperty("gender", s(sm, "gender"));
        if (s(sm, "thumbnail") != null) u.addProperty("thumbnail", s(sm, "thumbnail"));
        for (String[] f : new String[][]{{"cellphone", "cellphoneAreaCode", "cellphone"}, {"phone", "landlineAreaCode", "landlinePhone"}}) {
            String p = digits(s(sm, f[0]));
            if (p.length() >= 10) {
                u.addProperty(f[1], p.substring(0, 2));
                u.addProperty(f[2], p.substring(2));
            }
        }
    }

    private Object register(Req r, String[] g) {
        JsonObject sm = smart(r);
        String email = r.p("email", r.p("login", s(sm, "email"))), password = r.p("password", "");
        String cpf = digits(s(sm, "cpf"));
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return userAnswer(null, null, -4, "E-mail inválido.");
        if (st.userByLogin(email) != null) return userAnswer(null, null, -2, "Este e-mail já está cadastrado.");
        boolean company = cpf.length() == 14;   // a company registers its CNPJ in the same field
        if (company ? !validCnpj(cpf) : !validCpf(cpf)) return userAnswer(null, null, -4, company ? "CNPJ inválido." : "CPF inválido.");
        if (st.userByLogin(cpf) != null) return userAnswer(null, null, -3, company ? "Este CNPJ já está cadastrado." : "Este CPF já está cadastrado.");
        if (password.length() < 6) return userAnswer(null, null, -4, "A senha deve ter ao menos 6 caracteres.");
        if (s(sm, "name") == null || s(sm, "name").isBlank()) return userAnswer(null, null, -4, "Informe o nome.");
        JsonObject u = newUser(email, cpf, password);
        u.addProperty("registryType", company ? "PJ" : "PF");
        apply(u, sm);
        st.notify(u, "Bem-vindo(a)!", "Seu cadastro foi realizado com sucesso.");
        return userAnswer(u, st.newSession(l(u, "id")), 1, "OK");
    }

    private JsonObject newUser(String email, String cpf, String password) {
        JsonObject u = o("id", st.id(), "email", email, "cpf", cpf, "password", password);
        for (String k : new String[]{"addresses", "pets", "cards", "notifications", "orders", "subscriptionsList", "schedules", "offers", "favorites"})
            u.add(k, new JsonArray());
        st.users.put(l(u, "id"), u);
        return u;
    }

    private Object facebook(Req r, String[] g) {
        JsonObject sm = smart(r);
        String email = r.p("email", r.p("login", s(sm, "email"))), uid = r.p("uid", "");
        if (uid.isEmpty() || r.p("auth_token", "").isEmpty()) return userAnswer(null, null, -4, "Não foi possível entrar com o Facebook.");
        JsonObject u = null;
        for (JsonObject x : st.users.values()) if (uid.equals(s(x, "facebookId"))) u = x;
        if (u == null && email != null) u = st.userByLogin(email);
        if (u == null) {
            if (email == null || !email.contains("@")) return userAnswer(null, null, -4, "E-mail inválido.");
            u = newUser(email, digits(s(sm, "cpf")), Long.toHexString(random.nextLong()));
            apply(u, sm);
        }
        u.addProperty("facebookId", uid);
        return userAnswer(u, st.newSession(l(u, "id")), 1, "OK");
    }

    private Object update(Req r, String[] g) {
        JsonObject u = st.user(r);
        if (u == null) return userAnswer(null, null, -10, "Sua sessão expirou. Faça login novamente.");
        JsonObject sm = smart(r);
        String email = s(sm, "email");
        if (email != null && !email.equalsIgnoreCase(s(u, "email"))) {
            if (st.userByLogin(email) != null) return userAnswer(u, r.token(), -2, "Este e-mail já está cadastrado.");
            u.addProperty("email", email);
        }
        apply(u, sm);
        return userAnswer(u, r.token(), 1, "OK");
    }

    private Object photo(Req r, String[] g) {
        JsonObject u = st.user(r);
        if (u == null) return userAnswer(null, null, -10, "Sua sessão expirou. Faça login novamente.");
        String name = "user/" + l(u, "id") + "/" + st.id() + ".jpg";
        st.files.put(name, part(r.raw));
        u.addProperty("thumbnail", st.url() + "content/avatar/" + name);
        return userAnswer(u, r.token(), 1, "OK");
    }

    /** The bytes of the first part of a multipart body. */
    static byte[] part(byte[] raw) {
        String head = new String(raw, 0, Math.min(raw.length, 2000), java.nio.charset.StandardCharsets.ISO_8859_1);
        int start = head.indexOf("\r\n\r\n"), nl = head.indexOf("\r\n");
        if (start < 0 || nl < 0) return raw;
        byte[] boundary = ("\r\n" + head.substring(0, nl)).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        int end = raw.length;
        outer:
        for (int i = start + 4; i <= raw.length - boundary.length; i++) {
            for (int k = 0; k < boundary.length; k++) if (raw[i + k] != boundary[k]) continue outer;
            end = i;
            break;
        }
        return java.util.Arrays.copyOfRange(raw, start + 4, end);
    }

    private JsonObject client(Req r) {
        JsonObject u = st.needUser(r);
        List<Long> addresses = new ArrayList<>(), pets = new ArrayList<>();
        long main = 0;
        for (JsonObject a : list(u.getAsJsonArray("addresses"))) {
            addresses.add(l(a, "id"));
            if (b(a, "main")) main = l(a, "id");
        }
        for (JsonObject p : list(u.getAsJsonArray("pets"))) pets.add(l(p, "id"));
        boolean subscriber = list(u.getAsJsonArray("subscriptionsList")).stream().anyMatch(x -> !"discontinued".equals(s(x, "status")));
        JsonObject c = o("id", l(u, "id"), "email", s(u, "email"), "name", s(u, "name"), "nickname", nz(s(u, "nickname")),
                "cellphoneAreaCode", nz(s(u, "cellphoneAreaCode")), "cellphone", nz(s(u, "cellphone")), "landlineAreaCode", nz(s(u, "landlineAreaCode")),
                "landlinePhone", nz(s(u, "landlinePhone")), "gender", nz(s(u, "gender")), "birthdate", nz(s(u, "birthdate")), "registryType", u.has("registryType") ? s(u, "registryType") : "PF",
                "cpf", s(u, "cpf"), "password", "", "mainAddress", main, "addresses", addresses, "pets", pets,
                "facebookId", nz(s(u, "facebookId")), "sourceCadPetz", true, "subscriber", subscriber);
        return ok(o("client", c));
    }

    // ---- password recovery ----

    private static String mask(String s, int keepStart, int keepEnd) {
        if (s == null || s.length() <= keepStart + keepEnd) return s;
        return s.substring(0, keepStart) + "*".repeat(s.length() - keepStart - keepEnd) + s.substring(s.length() - keepEnd);
    }

    private Object methods(Req r, String[] g) {
        JsonObject u = st.userByLogin(digits(r.p("document", "")));
        if (u == null) return env(-60, "CPF não encontrado.", o("systemTimeMilis", System.currentTimeMillis()));
        String email = s(u, "email");
        int at = email.indexOf('@');
        JsonObject access = o("email", mask(email.substring(0, at), 2, 1) + email.substring(at),
                "cellphone", "(" + nz(s(u, "cellphoneAreaCode")) + ") " + mask(nz(s(u, "cellphone")), 0, 4));
        JsonObject e = ok(o("clientAccess", access, "systemTimeMilis", System.currentTimeMillis()));
        e.addProperty("systemTimeMilis", System.currentTimeMillis());
        return e;
    }

    private Object code(Req r, String[] g) {
        JsonObject u = st.userByLogin(digits(r.p("document", "")));
        if (u == null) return env(-60, "CPF não encontrado.", o());
        String code = String.format("%06d", random.nextInt(1000000)), method = r.p("method", "email");
        u.addProperty("recoveryCode", code);
        if ("sms".equals(method)) st.mail(nz(s(u, "cellphoneAreaCode")) + nz(s(u, "cellphone")) + "@sms", "Código Petz", "Seu código de recuperação é " + code);
        else st.mail(s(u, "email"), "Recuperação de senha", "Seu código de recuperação é " + code);
        return env(1, "Código enviado por " + ("sms".equals(method) ? "SMS" : "e-mail") + ".", o());
    }

    private Object change(Req r, String[] g) {
        JsonObject u = st.userByLogin(digits(r.p("document", "")));
        if (u == null) return env(-60, "CPF não encontrado.", o());
        if (s(u, "recoveryCode") == null || !s(u, "recoveryCode").equals(r.p("code", "").trim())) return env(-1, "Código inválido.", o());
        if (r.p("password", "").length() < 6) return env(-4, "A senha deve ter ao menos 6 caracteres.", o());
        u.addProperty("password", r.p("password"));
        u.remove("recoveryCode");
        return env(1, "Senha alterada.", o());
    }

    // ---- addresses ----

    private Object saveAddress(Req r, boolean create) {
        JsonObject u = st.needUser(r), in = r.obj();
        JsonArray all = u.getAsJsonArray("addresses");
        long id = l(in, "id");
        JsonObject target = null;
        for (JsonObject x : list(all)) if (l(x, "id") == id) target = x;
        if (!create && id != 0 && target == null) return env(-1, "Endereço não encontrado.", o());
        JsonObject z;
        try {
            z = st.zip(s(in, "zipCode"));
        } catch (ApiError e) {
            return env(-60, "CEP inválido.", o());
        }
        if (s(in, "addressLine1") == null || s(in, "addressLine1").isBlank() || s(in, "number") == null || s(in, "number").isBlank())
            return env(-1, "Informe o endereço e o número.", o());
        JsonObject a = in.deepCopy();
        a.addProperty("zipCode", digits(s(in, "zipCode")));
        for (String k : new String[]{"city", "state", "district"}) if (s(a, k) == null || s(a, k).isBlank()) a.addProperty(k, s(z, k));
        if (!a.has("latitude") || d(a, "latitude") == 0) {
            a.addProperty("latitude", d(z, "latitude"));
            a.addProperty("longitude", d(z, "longitude"));
        }
        if (target == null) {
            a.addProperty("id", st.id());
            a.addProperty("main", all.size() == 0 || b(in, "main"));
            if (b(a, "main")) list(all).forEach(x -> x.addProperty("main", false));
            all.add(a);
        } else {
            boolean main = b(target, "main") || b(in, "main");
            if (main) list(all).forEach(x -> x.addProperty("main", false));
            a.addProperty("main", main);
            for (java.util.Map.Entry<String, JsonElement> e : a.entrySet()) target.add(e.getKey(), e.getValue());
            a = target;
        }
        return ok(o("address", a));
    }

    private Object deleteAddress(Req r, String[] g) {
        JsonObject u = st.needUser(r);
        JsonArray all = u.getAsJsonArray("addresses");
        for (int i = 0; i < all.size(); i++) {
            JsonObject a = all.get(i).getAsJsonObject();
            if (l(a, "id") != Long.parseLong(g[0])) continue;
            if (b(a, "main")) return env(-70, "Não é possível remover o endereço principal.", o());
            all.remove(i);
            return env(1, "Endereço removido.", o());
        }
        return env(-1, "Endereço não encontrado.", o());
    }

    // ---- pets ----

    private JsonObject type(String id) {
        for (JsonObject t : list(st.seed.getAsJsonArray("petTypes"))) if (String.valueOf(l(t, "id")).equals(id)) return t;
        return null;
    }

    private JsonObject petType(Req r) {
        JsonObject t = type(r.p("typeId", ""));
        if (t == null) throw new ApiError(-1, "Tipo de pet inválido.");
        JsonArray breeds = new JsonArray();
        for (JsonObject b : list(t.getAsJsonArray("breeds"))) breeds.add(o("id", l(b, "id"), "name", s(b, "name")));
        return o("id", l(t, "id"), "name", s(t, "name"), "breeds", breeds);
    }

    private Object savePet(Req r, String[] g) {
        JsonObject u = st.needUser(r), in = r.obj();
        JsonObject t = type(s(in, "typeId"));
        if (s(in, "name") == null || s(in, "name").isBlank()) return env(-1, "Informe o nome do pet.", o());
        if (t == null) return env(-1, "Tipo de pet inválido.", o());
        JsonObject breed = list(t.getAsJsonArray("breeds")).stream().filter(x -> String.valueOf(l(x, "id")).equals(s(in, "breedId"))).findFirst().orElse(null);
        if (breed == null) return env(-1, "Raça inválida.", o());
        long id = l(in, "id");
        JsonObject pet = null;
        for (JsonObject p : list(u.getAsJsonArray("pets"))) if (id != 0 && l(p, "id") == id) pet = p;
        if (id != 0 && pet == null) return env(-50, "Pet não atualizado.", o());
        if (pet == null) {
            pet = o("id", st.id());
            u.getAsJsonArray("pets").add(pet);
        }
        for (String k : new String[]{"name", "gender", "weight", "birthdate", "microchip"}) pet.addProperty(k, s(in, k) == null ? "" : s(in, k));
        if (in.has("castrated")) pet.add("castrated", in.get("castrated"));
        pet.addProperty("typeId", String.valueOf(l(t, "id")));
        pet.addProperty("type", 0); // 0 a client's pet; the app keeps 1 for its "add pet" tile
        pet.addProperty("typeName", s(t, "name"));
        pet.addProperty("idOffline", l(pet, "id"));
        pet.addProperty("typeIdOffline", l(t, "id"));
        pet.addProperty("typeNameOffline", s(t, "name"));
        pet.addProperty("breedId", String.valueOf(l(breed, "id")));
        pet.addProperty("breedName", s(breed, "name"));
        return ok(o("pet", pet, "pets", u.getAsJsonArray("pets")));
    }

    private Object deletePet(Req r, String[] g) {
        JsonObject u = st.needUser(r);
        JsonArray pets = u.getAsJsonArray("pets");
        long id = (long) r.d("id", d(r.obj(), "id"));
        for (int i = 0; i < pets.size(); i++) {
            if (l(pets.get(i).getAsJsonObject(), "id") != id) continue;
            for (JsonObject sc : list(u.getAsJsonArray("schedules")))
                for (JsonObject at : list(sc.getAsJsonArray("atendimentos")))
                    if (l(at, "status") == 2 && l(at.getAsJsonObject("pet"), "codPetCadPetzOnline") == id)
                        return env(-80, "Este pet tem agendamentos ativos e não pode ser removido.", o("pets", pets));
            pets.remove(i);
            return ok(o("pets", pets));
        }
        return env(-1, "Pet não encontrado.", o("pets", pets));
    }

    private Object avatar(Req r, String[] g) {
        st.needUser(r);
        String name = r.headers.getFirst("File-Name");
        if (name == null || name.isBlank()) name = "upload/" + st.id();
        st.files.put(name, part(r.raw));
        return env(0, "OK", o("imageURL", st.url() + "content/avatar/" + name));
    }

    // ---- notifications ----

    private Object notifications(Req r, String[] g) {
        JsonObject u = st.needUser(r);
        List<JsonObject> all = list(u.getAsJsonArray("notifications"));
        boolean unread = r.i("unread", 0) == 1;
        if (unread) all.removeIf(n -> l(n, "status") != 1);
        all.sort(Comparator.comparingLong(n -> l(n, "timestamp")));
        if (!"asc".equalsIgnoreCase(r.p("order", "desc"))) java.util.Collections.reverse(all);
        int offset = Math.max(0, r.i("offset", 0)), limit = r.i("limit", 50);
        List<JsonObject> page = all.subList(Math.min(offset, all.size()), Math.min(all.size(), offset + Math.max(0, limit)));
        return env(page.size(), "OK", o("notifications", arr(page)));
    }

    private Object read(Req r, String[] g) {
        JsonObject u = st.needUser(r);
        List<Long> ids = new ArrayList<>();
        if (r.body != null && r.body.isJsonArray()) r.body.getAsJsonArray().forEach(e -> ids.add(e.getAsLong()));
        for (String v : r.all("ids")) for (String x : v.split(",")) if (!x.isBlank()) ids.add(Long.parseLong(x.trim()));
        int n = 0;
        for (JsonObject x : list(u.getAsJsonArray("notifications")))
            if (ids.contains(l(x, "id")) && l(x, "status") == 1) {
                x.addProperty("status", 2);
                n++;
            }
        return env(n, "OK", o("notifications", u.getAsJsonArray("notifications")));
    }

    // ---- cards ----

    static boolean luhn(String n) {
        if (n.length() < 13 || n.length() > 19) return false;
        int sum = 0;
        for (int i = 0; i < n.length(); i++) {
            int dgt = n.charAt(n.length() - 1 - i) - '0';
            if (i % 2 == 1) dgt = dgt * 2 > 9 ? dgt * 2 - 9 : dgt * 2;
            sum += dgt;
        }
        return sum % 10 == 0;
    }

    static String brand(String n) {
        if (n.matches("^4.*")) return "visa";
        if (n.matches("^(5[1-5]|2[2-7]).*")) return "mastercard";
        if (n.matches("^3[47].*")) return "amex";
        if (n.matches("^(4011|4312|4389|4514|4576|5041|5066|5067|509|6277|6362|6363|650|6516|6550).*")) return "elo";
        if (n.matches("^(606282|3841).*")) return "hipercard";
        if (n.matches("^3(0[0-5]|[68]).*")) return "diners";
        return "unknown";
    }

    /** Checks a card as given (number, holder, expiry, security code) and returns the card as stored, or throws. */
    static JsonObject checkCard(JsonObject c, long id) {
        String n = digits(s(c, "cardNumber"));
        int month = (int) d(c, "expirationMonth"), year = (int) d(c, "expirationYear");
        if (year < 100) year += 2000;
        if (!luhn(n)) throw new ApiError(-1, "Número do cartão inválido.");
        if (month < 1 || month > 12 || YearMonth.of(year, month).isBefore(YearMonth.now())) throw new ApiError(-1, "Cartão vencido.");
        if (s(c, "securityCode") != null && !digits(s(c, "securityCode")).matches("\\d{3,4}")) throw new ApiError(-1, "Código de segurança inválido.");
        if (s(c, "cardHolderName") == null || s(c, "cardHolderName").isBlank()) throw new ApiError(-1, "Informe o nome impresso no cartão.");
        return o("id", id, "brand", brand(n), "lastDigits", n.substring(n.length() - 4), "cardHolderName", s(c, "cardHolderName"),
                "expirationMonth", month, "expirationYear", year);
    }

    /** Cards as lists show them, with installment options for an amount. */
    static JsonArray cards(JsonObject u, double amount, long selected) {
        JsonArray out = new JsonArray();
        for (JsonObject c : list(u.getAsJsonArray("cards"))) {
            JsonObject x = c.deepCopy();
            x.add("installmentOptions", installments(amount));
            x.addProperty("selectedInstallments", 1);
            x.addProperty("isSelected", l(c, "id") == selected);
            out.add(x);
        }
        return out;
    }

    static JsonArray installments(double amount) {
        JsonArray a = new JsonArray();
        int max = (int) Math.max(1, Math.min(10, Math.floor(amount / 30)));
        for (int i = 1; i <= max; i++) a.add(o("installments", i, "installmentValue", money(amount / i)));
        return a;
    }

    private Object saveCard(Req r, String[] g) {
        JsonObject u = st.needUser(r), in = r.obj();
        JsonElement c = in.has("card") ? in.get("card") : in.get("method");
        if (c == null || !c.isJsonObject()) return env(-1, "Informe os dados do cartão.", o());
        JsonObject card = checkCard(c.getAsJsonObject(), st.id());
        u.getAsJsonArray("cards").add(card);
        if (b(in, "setAsDefault"))
            for (JsonObject sub : list(u.getAsJsonArray("subscriptionsList"))) if (!"discontinued".equals(s(sub, "status"))) sub.addProperty("cardId", l(card, "id"));
        return ok(o("cards", cards(u, 0, l(card, "id"))));
    }

    private Object deleteCard(Req r, String[] g) {
        JsonObject u = st.needUser(r);
        long id = Long.parseLong(g[0]);
        for (JsonObject sub : list(u.getAsJsonArray("subscriptionsList")))
            if (l(sub, "cardId") == id && !"discontinued".equals(s(sub, "status"))) return env(-1, "Este cartão está em uso por uma assinatura.", o("cards", cards(u, 0, 0)));
        JsonArray all = u.getAsJsonArray("cards");
        for (int i = 0; i < all.size(); i++)
            if (l(all.get(i).getAsJsonObject(), "id") == id) {
                all.remove(i);
                return ok(o("cards", cards(u, 0, 0)));
            }
        return env(-1, "Cartão não encontrado.", o("cards", cards(u, 0, 0)));
    }
}
