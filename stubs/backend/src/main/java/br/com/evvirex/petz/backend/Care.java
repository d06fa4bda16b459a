/*
 * Replacement of the vendor's servers for local runs and tests: grooming appointments ("banho e
 * tosa"). Stores and cities, services priced by pet size and breed, professionals, free slots from
 * store hours minus busy and booked ones, pre-schedule, finalize, change date, cancel, history,
 * filters and favourite professionals. Times are epoch seconds of the local wall-clock time
 * written as UTC, as the app reads them.
 */
package br.com.evvirex.petz.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static br.com.evvirex.petz.backend.Backend.*;

/**
 * Registers the grooming routes under bt/petz/ and keeps bookings in each user's "schedules"
 * groups in the shared State. Those bookings carry internal keys starting with "_" (the
 * pre-booking flag, professional, minutes and store), which out() strips before replying. Stores,
 * services and professionals come from the seed: a breed is served only when its type is in
 * groomingTypes and the store does not list it in notServedBreeds, and a service is offered only
 * when some professional of that store performs it. Slots step by the seed's slotMinutes from the
 * store's opening time to its closing time. A slot is not free if it is in the past, on a Sunday,
 * or overlaps a seeded busy block or any user's status-2 attendance for that professional.
 * preSchedule adds an attendance with status 2 and "_pre", finalizeGroup removes the flag and
 * sends a notification, and cancel sets status 3; out() reports a past status-2 attendance as
 * status 1.
 */
final class Care {
    private static final String BT = API + "bt/petz/";
    private final State st;

    Care(Backend b) {
        st = b.st;
        b.on("POST", BT + "empresas", this::stores);
        b.on("GET", BT + "cidades", (r, g) -> {
            Map<String, JsonArray> states = new LinkedHashMap<>();
            for (JsonObject s : st.stores()) {
                JsonArray cities = states.computeIfAbsent(s(s, "addrState"), k -> new JsonArray());
                JsonObject c = o("nome", s(s, "addrCity"), "id", (int) cityCode(s));
                if (!cities.contains(c)) cities.add(c);
            }
            List<JsonObject> l = new ArrayList<>();
            states.forEach((k, v) -> l.add(o("nome", k, "cidades", v)));
            return o("status", 1, "message", "OK", "estados", arr(l));
        });
        b.on("POST", BT + "agendamento/verificar", this::verify);
        b.on("POST", BT + "servicos/(\\d+)", this::services);
        b.on("POST", BT + "profissionais/(\\d+)", this::professionals);
        b.on("POST", BT + "agendamento/horarios/empresa/(\\d+)", this::unitHours);
        b.on("POST", BT + "agendamento/horarios/(\\d+)", this::professionalHours);
        b.on("POST", BT + "agendamento", this::preSchedule);
        b.on("PUT", BT + "agendamento/(\\d+)/finalizar", this::finalizeGroup);
        b.on("PUT", BT + "agendamento/(\\d+)/(\\d+)", this::changeDate);
        b.on("GET", BT + "v2/agendamento/(\\d+)", (r, g) -> data(out(group(st.needUser(r), Long.parseLong(g[0])))));
        b.on("DELETE", BT + "agendamento/cancelar", (r, g) -> {
            JsonObject u = st.needUser(r);
            int n = 0;
            for (String id : r.p("ids_atendimentos", "").split(","))
                for (JsonObject at : attendances(u)) if (!id.isBlank() && l(at, "idAtendimento") == Long.parseLong(id.trim()) && cancel(u, at)) n++;
            if (n == 0) return sched(-1, "Nenhum agendamento cancelado.");
            return sched(1, n + " agendamento(s) cancelado(s).");
        });
        b.on("DELETE", BT + "agendamento/cancelar/servicos/(\\d+)", this::removeService);
        b.on("DELETE", BT + "agendamento/(\\d+)/pet/(\\d+)", (r, g) -> {
            JsonObject u = st.needUser(r), grp = group(u, Long.parseLong(g[0]));
            for (JsonObject at : list(grp.getAsJsonArray("atendimentos")))
                if (l(at.getAsJsonObject("pet"), "codPetCadPetzOnline") == Long.parseLong(g[1]) && cancel(u, at)) return sched(1, "Agendamento cancelado.");
            return sched(-1, "Agendamento não encontrado.");
        });
        b.on("GET", BT + "agendamento/filtros/conteudo", this::filters);
        b.on("GET", BT + "v2/historico", this::history);
        b.on("POST", BT + "profissional/favorito/(\\d+)", (r, g) -> favorite(r, Long.parseLong(g[0]), true));
        b.on("DELETE", BT + "profissional/favorito/(\\d+)", (r, g) -> favorite(r, Long.parseLong(g[0]), false));
    }

    private static JsonObject sched(int status, String message) { return o("status", status, "message", message); }

    private static JsonObject data(JsonElement data) {
        JsonObject j = sched(1, "OK");
        j.add("data", data);
        return j;
    }

    private static long cityCode(JsonObject s) { return Math.abs(s(s, "addrCity").hashCode() % 10000); }

    static long epoch(LocalDateTime t) { return t.toEpochSecond(ZoneOffset.UTC); }

    static LocalDateTime time(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        String s = e.getAsString();
        if (s.matches("\\d+")) {
            long v = Long.parseLong(s);
            return LocalDateTime.ofEpochSecond(v > 100_000_000_000L ? v / 1000 : v, 0, ZoneOffset.UTC);
        }
        return LocalDateTime.parse(s.length() > 19 ? s.substring(0, 19) : s.length() == 10 ? s + "T00:00:00" : s);
    }

    private JsonObject store(String cnpj) {
        JsonObject s = st.store(cnpj);
        if (s == null) throw new ApiError(-1, "Loja não encontrada.");
        return s;
    }

    private JsonObject breed(long id) {
        for (JsonObject t : list(st.seed.getAsJsonArray("petTypes")))
            for (JsonObject b : list(t.getAsJsonArray("breeds"))) if (l(b, "id") == id) return withType(b, t);
        return null;
    }

    private static JsonObject withType(JsonObject b, JsonObject t) {
        JsonObject x = b.deepCopy();
        x.addProperty("typeName", s(t, "name"));
        x.addProperty("typeId", l(t, "id"));
        return x;
    }

    /** The breed of a requested pet: from the user's pet when known, else by the names sent. */
    private JsonObject breedOf(JsonObject u, long petId, String breedName, String typeName) {
        JsonObject pet = pet(u, petId);
        if (pet != null) return breed(Long.parseLong(s(pet, "breedId")));
        for (JsonObject t : list(st.seed.getAsJsonArray("petTypes")))
            if (typeName == null || Shop.norm(typeName).equals(Shop.norm(s(t, "name"))))
                for (JsonObject b : list(t.getAsJsonArray("breeds"))) if (Shop.norm(s(b, "name")).equals(Shop.norm(breedName))) return withType(b, t);
        return null;
    }

    private JsonObject pet(JsonObject u, long id) {
        if (u == null) return null;
        return list(u.getAsJsonArray("pets")).stream().filter(p -> l(p, "id") == id).findFirst().orElse(null);
    }

    private boolean serves(JsonObject store, JsonObject breed) {
        return breed != null && st.seed.getAsJsonArray("groomingTypes").contains(breed.get("typeName"))
                && !store.getAsJsonArray("notServedBreeds").contains(breed.get("id"));
    }

    private JsonObject enterprise(JsonObject s, JsonObject u, double lat, double lon, List<JsonObject> notServed) {
        JsonArray not = new JsonArray();
        notServed.forEach(not::add);
        return o("bairro", s(s, "addrNeighborhood"), "cidadeCodigo", cityCode(s), "cidadeEstado", s(s, "addrState"), "cidade_nome", s(s, "addrCity"),
                "cnpj", s(s, "cnpj"), "descricaoApp", s(s, "description"), "distanciaLinhaReta", lat == 1.0 && lon == 1.0 ? null : State.km(lat, lon, d(s, "latitude"), d(s, "longitude")),
                "distanciaTrajeto", lat == 1.0 && lon == 1.0 ? null : money(State.km(lat, lon, d(s, "latitude"), d(s, "longitude")) * 1.3),
                "endereco", s(s, "addrStreet"), "enderecoOrigemResolvido", null, "fantasia", s(s, "name"),
                "favorita", u != null && u.has("favoriteStore") && s(u, "favoriteStore").equals(s(s, "id")), "isDisponivel", true, "mostrar", true,
                "numeroEndereco", s(s, "addrNumber"), "racasNaoRealizadas", not, "razaoSocial", "Petz " + s(s, "name") + " Ltda.",
                "telefone_loja", s(s, "phone"), "urlFoto", st.img("img/store-" + s(s, "id") + ".png"), "pacoteContratado", false, "lojaProxima", false);
    }

    private Object stores(Req r, String[] g) {
        JsonObject u = st.user(r);
        double lat = r.d("lat", 1.0), lon = r.d("long", 1.0);
        String cep = digits(r.p("cep", "")), uf = r.p("uf", ""), city = r.p("cidade", "");
        if (!cep.isEmpty()) {
            JsonObject z = st.zip(cep);
            lat = d(z, "latitude");
            lon = d(z, "longitude");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : st.stores()) {
            if (!uf.isEmpty() && !uf.equalsIgnoreCase(s(s, "addrState"))) continue;
            if (!city.isEmpty() && !Shop.norm(city).equals(Shop.norm(s(s, "addrCity"))) && !city.equals(String.valueOf(cityCode(s)))) continue;
            List<JsonObject> not = new ArrayList<>();
            int asked = 0;
            if (r.body != null && r.body.isJsonArray())
                for (JsonObject req : list(r.body.getAsJsonArray())) {
                    asked++;
                    JsonObject br = breedOf(u, l(req, "idPetOnline"), s(req, "breedNameOffline"), s(req, "typeNameOffline"));
                    if (!serves(s, br)) not.add(o("breedNameOffline", s(req, "breedNameOffline"), "idRaca", l(req, "idRaca"), "typeNameOffline", s(req, "typeNameOffline")));
                }
            JsonObject e = enterprise(s, u, lat, lon, not);
            e.addProperty("isDisponivel", asked == 0 || not.size() < asked);
            out.add(e);
        }
        if (!(lat == 1.0 && lon == 1.0)) out.sort(Comparator.comparingDouble(e -> d(e, "distanciaLinhaReta")));
        if (!out.isEmpty() && !(lat == 1.0 && lon == 1.0)) out.get(0).addProperty("lojaProxima", true);
        JsonObject j = sched(1, "OK");
        j.add("empresas", arr(out));
        return j;
    }

    // ---- schedules ----

    private List<JsonObject> attendances(JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject grp : list(u.getAsJsonArray("schedules"))) l.addAll(list(grp.getAsJsonArray("atendimentos")));
        return l;
    }

    private JsonObject group(JsonObject u, long id) {
        for (JsonObject grp : list(u.getAsJsonArray("schedules"))) if (l(grp, "id") == id) return grp;
        throw new ApiError(-1, "Agendamento não encontrado.");
    }

    /** Copies a stored group or attendance without the internal "_" keys, with the status of the day. */
    private JsonElement out(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(out(x)));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject j = new JsonObject();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) if (!x.getKey().startsWith("_")) j.add(x.getKey(), out(x.getValue()));
        if (j.has("horario") && l(j, "status") == 2 && time(j.get("horario")).isBefore(LocalDateTime.now())) j.addProperty("status", 1);
        return j;
    }

    private Object verify(Req r, String[] g) {
        JsonObject u = st.needUser(r);
        JsonArray pets = new JsonArray();
        for (JsonElement id : r.obj().has("ids_pet_online") ? r.obj().getAsJsonArray("ids_pet_online") : new JsonArray()) {
            long active = 0, noShow = 0;
            for (JsonObject at : attendances(u)) {
                if (l(at.getAsJsonObject("pet"), "codPetCadPetzOnline") != id.getAsLong()) continue;
                if (l(at, "status") == 2 && !b(at, "_pre") && time(at.get("horario")).isAfter(LocalDateTime.now())) active++;
                if (l(at, "status") == 4) noShow++;
            }
            long status = noShow >= 5 ? 4 : active > 0 ? 5 : 1;
            pets.add(o("message", status == 4 ? "Este pet faltou a 5 agendamentos." : status == 5 ? "Este pet tem um agendamento ativo." : "",
                    "id_online", id.getAsLong(), "status_verificacao", status, "possui_agendamento", active > 0));
        }
        return data(o("pet", pets));
    }

    private List<JsonObject> catalog() { return list(st.seed.getAsJsonArray("services")); }

    private JsonObject service(long id) {
        for (JsonObject s : catalog()) if (l(s, "code") == id || 10000 + l(s, "code") == id) return s;
        return null;
    }

    private String group(long id) {
        for (JsonObject g : list(st.seed.getAsJsonArray("serviceGroups"))) if (l(g, "id") == id) return s(g, "name");
        return null;
    }

    /** A service as priced for a breed: the breed's own price, else the price for its size. */
    private JsonObject svc(JsonObject s, JsonObject breed) {
        JsonObject bp = s.getAsJsonObject("breedPrices");
        String id = String.valueOf(l(breed, "id"));
        double price = bp != null && bp.has(id) ? d(bp, id) : d(s.getAsJsonObject("prices"), s(breed, "size"));
        double pct = d(s, "discountPercent"), off = money(price * pct / 100);
        long min = l(s, "minutes");
        return o("idListaPreco", 10000 + l(s, "code"), "idCampanha", pct > 0 ? 500 + l(s, "code") : null, "codigoServico", l(s, "code"),
                "idServicoAtendimento", null, "descontoPorcentagem", (int) pct, "descontoValor", off,
                "duracao", String.format("%02d:%02d:00", min / 60, min % 60), "duracaoMs", min * 60000, "duracaoS", min * 60, "idMoura", l(s, "code"),
                "informacoes", s(s, "info"), "nome", s(s, "name"), "observacaoAgendamento", null, "subgrupoId", l(s, "group") == 0 ? null : l(s, "group"),
                "subgrupoNome", group(l(s, "group")), "valor", price, "valorPacoteContratado", 0.0, "valorFinal", money(price - off), "pacoteContratado", 0);
    }

    private boolean offered(JsonObject s, JsonObject store, JsonObject breed) {
        if (s.has("types") && !s.getAsJsonArray("types").contains(breed.get("typeName"))) return false;
        return professionals(store).stream().anyMatch(p -> p.getAsJsonArray("services").contains(s.get("code")));
    }

    private List<JsonObject> professionals(JsonObject store) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : list(st.seed.getAsJsonArray("professionals"))) if (s(p, "store").equals(s(store, "id"))) l.add(p);
        return l;
    }

    private Object services(Req r, String[] g) {
        JsonObject u = st.user(r), store = store(g[0]);
        JsonArray out = new JsonArray();
        for (JsonObject req : list(r.obj().getAsJsonArray("racas"))) {
            JsonObject breed = breedOf(u, l(req, "idPetOnline"), s(req, "breedNameOffline"), s(req, "typeNameOffline"));
            if (!serves(store, breed)) return sched(-1, "Esta loja não atende a raça " + s(req, "breedNameOffline") + ".");
            JsonArray defaults = new JsonArray();
            Map<Long, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject s : catalog()) {
                if (!offered(s, store, breed)) continue;
                if (l(s, "group") == 0) defaults.add(svc(s, breed));
                else groups.computeIfAbsent(l(s, "group"), k -> new JsonArray()).add(svc(s, breed));
            }
            JsonArray sg = new JsonArray();
            groups.forEach((k, v) -> sg.add(o("idSubgrupo", k, "nome", group(k), "servicos", v)));
            out.add(o("idRaca", req.get("idRaca"), "defaultServices", defaults, "servicesGroups", sg,
                    "breedNameOffline", s(req, "breedNameOffline"), "typeNameOffline", s(req, "typeNameOffline")));
        }
        return data(out);
    }

    /** The services asked for one pet ("servicos_pet"), as catalog entries. */
    private List<JsonObject> asked(JsonObject petServices) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement id : petServices.getAsJsonArray("ids_servicos")) {
            JsonObject s = service(id.getAsLong());
            if (s != null) l.add(s);
        }
        return l;
    }

    private static long minutes(List<JsonObject> services) { return services.stream().mapToLong(s -> l(s, "minutes")).sum(); }

    private JsonObject professionalJson(JsonObject p, JsonObject u, List<JsonObject> services) {
        boolean can = services.stream().allMatch(s -> p.getAsJsonArray("services").contains(s.get("code")));
        return o("apelido", s(p, "nickname"), "codigoProfissional", l(p, "code"), "mostrar", true, "disponivel", can, "nome", s(p, "name"),
                "motivoIndisponivel", can ? "" : "Não realiza todos os serviços escolhidos.", "servicosPrestados", p.get("services"),
                "tipoProfissional", l(p, "type"), "urlFoto", st.img("img/pro-" + l(p, "code") + ".png"),
                "favorito", u != null && u.getAsJsonArray("favorites").contains(p.get("code")));
    }

    private Object professionals(Req r, String[] g) {
        JsonObject u = st.user(r), store = store(g[0]);
        JsonArray out = new JsonArray();
        for (JsonObject ps : list(r.obj().getAsJsonArray("servicos_pet"))) {
            List<JsonObject> services = asked(ps);
            List<JsonObject> pros = new ArrayList<>();
            for (JsonObject p : professionals(store)) pros.add(professionalJson(p, u, services));
            out.add(o("idPet", l(ps, "id_pet"), "profissionais", arr(pros)));
        }
        return data(out);
    }

    // ---- slots ----

    /** Whether a professional is free from start for the given minutes, leaving out one attendance (a reschedule). */
    private boolean free(JsonObject store, long pro, LocalDateTime start, long min, long except) {
        LocalTime open = LocalTime.parse(s(store, "open")), close = LocalTime.parse(s(store, "close"));
        LocalDateTime end = start.plusMinutes(Math.max(min, 1));
        if (start.isBefore(LocalDateTime.now()) || start.getDayOfWeek() == java.time.DayOfWeek.SUNDAY) return false;
        if (start.toLocalTime().isBefore(open) || end.toLocalTime().isAfter(close) || !end.toLocalDate().equals(start.toLocalDate())) return false;
        long step = l(st.seed, "slotMinutes");
        for (JsonObject busy : list(st.seed.getAsJsonArray("busy"))) {
            LocalDateTime bs = LocalDate.now().plusDays(l(busy, "dayOffset")).atTime(LocalTime.parse(s(busy, "hour")));
            if (l(busy, "professional") == pro && bs.isBefore(end) && bs.plusMinutes(step).isAfter(start)) return false;
        }
        for (JsonObject u : st.users.values())
            for (JsonObject at : attendances(u)) {
                if (l(at, "_prof") != pro || l(at, "status") != 2 || l(at, "idAtendimento") == except) continue;
                LocalDateTime as = time(at.get("horario"));
                if (as.isBefore(end) && as.plusMinutes(l(at, "_minutes")).isAfter(start)) return false;
            }
        return true;
    }

    private List<LocalDateTime> slots(JsonObject store, LocalDate from, LocalDate to) {
        List<LocalDateTime> l = new ArrayList<>();
        long step = l(st.seed, "slotMinutes");
        for (LocalDate d = from; d.isBefore(to); d = d.plusDays(1))
            for (LocalTime t = LocalTime.parse(s(store, "open")); t.isBefore(LocalTime.parse(s(store, "close"))); t = t.plusMinutes(step)) l.add(d.atTime(t));
        return l;
    }

    private LocalDate[] month(Req r) {
        LocalDateTime t = time(r.obj().get("timestamp"));
        LocalDate first = (t == null ? LocalDate.now() : t.toLocalDate()).withDayOfMonth(1);
        LocalDate from = first.isBefore(LocalDate.now()) ? LocalDate.now() : first;
        return new LocalDate[]{from, first.plusMonths(1)};
    }

    /** The booked attendance that holds a professional's slot, if any. */
    private Long occupant(long pro, LocalDateTime t) {
        for (JsonObject u : st.users.values())
            for (JsonObject at : attendances(u))
                if (l(at, "_prof") == pro && l(at, "status") == 2 && !time(at.get("horario")).isAfter(t)
                        && time(at.get("horario")).plusMinutes(l(at, "_minutes")).isAfter(t)) return l(at, "idAtendimento");
        return null;
    }

    private JsonObject hour(LocalDateTime t, JsonObject p, boolean free) {
        return o("codigoProfissional", l(p, "code"), "data", t.toLocalDate() + "T00:00:00", "dataEpochTimestamp", epoch(t.toLocalDate().atStartOfDay()),
                "disponivel", free, "disponivelReagendamento", free, "atendimentoAgendado", free ? null : occupant(l(p, "code"), t), "hora", t.toLocalTime().toString(),
                "horaEpochTimestamp", epoch(t), "nomeProfissional", s(p, "name"));
    }

    private Object unitHours(Req r, String[] g) {
        JsonObject store = store(g[0]), in = r.obj();
        LocalDate[] m = month(r);
        long except = l(in, "id_atendimento_moura");
        JsonArray out = new JsonArray();
        for (JsonObject ps : list(in.getAsJsonArray("servicos_pet"))) {
            List<JsonObject> services = asked(ps);
            JsonArray hours = new JsonArray();
            for (LocalDateTime t : slots(store, m[0], m[1]))
                for (JsonObject p : professionals(store)) {
                    if (!services.stream().allMatch(s -> p.getAsJsonArray("services").contains(s.get("code")))) continue;
                    if (free(store, l(p, "code"), t, minutes(services), except)) {
                        hours.add(hour(t, p, true));
                        break;
                    }
                }
            out.add(o("idPet", l(ps, "id_pet"), "agenda", o("horarios", hours)));
        }
        return data(out);
    }

    private Object professionalHours(Req r, String[] g) {
        JsonObject store = store(g[0]), in = r.obj(), u = st.user(r);
        LocalDate[] m = month(r);
        long pro = l(in, "id_profissional_moura"), except = l(in, "id_atendimento_moura");
        JsonObject p = professionals(store).stream().filter(x -> l(x, "code") == pro).findFirst().orElse(null);
        if (p == null) return sched(-1, "Profissional não encontrado nesta loja.");
        JsonArray out = new JsonArray();
        for (JsonObject ps : list(in.getAsJsonArray("servicos_pet"))) {
            List<JsonObject> services = asked(ps);
            JsonArray hours = new JsonArray();
            for (LocalDateTime t : slots(store, m[0], m[1])) hours.add(hour(t, p, free(store, pro, t, minutes(services), except)));
            JsonObject pj = professionalJson(p, u, services);
            pj.add("agendaProfissional", o("agora", LocalDateTime.now().withNano(0).toString(), "horaFim", s(store, "close"), "horaInico", s(store, "open"),
                    "horarios", hours, "primeiro_dia_sistema", LocalDate.now() + "T00:00:00"));
            pj.add("horarios", o("horarios", hours));
            out.add(o("idPet", l(ps, "id_pet"), "profissionais", List.of(pj)));
        }
        return data(out);
    }

    // ---- booking ----

    private Object preSchedule(Req r, String[] g) {
        JsonObject u = st.needUser(r), in = r.obj().has("agendamento") ? r.obj().getAsJsonObject("agendamento") : r.obj();
        JsonObject store = store(s(in, "cnpj_loja"));
        JsonObject petIn = in.has("pet") && in.get("pet").isJsonObject() ? in.getAsJsonObject("pet") : new JsonObject();
        long petId = in.has("codigo_pet") && !in.get("codigo_pet").isJsonNull() ? l(in, "codigo_pet") : l(petIn, "id_online");
        JsonObject pet = pet(u, petId);
        JsonObject breed = pet != null ? breed(Long.parseLong(s(pet, "breedId"))) : breedOf(u, 0, s(petIn, "breedNameOffline"), s(petIn, "typeNameOffline"));
        if (!serves(store, breed)) return sched(-1, "Esta loja não atende a raça deste pet.");
        long proCode = l(in, "codigo_profissional");
        JsonObject pro = professionals(store).stream().filter(x -> l(x, "code") == proCode).findFirst().orElse(null);
        if (pro == null) return sched(-1, "Profissional não encontrado nesta loja.");
        List<JsonObject> services = new ArrayList<>();
        List<Long> packages = new ArrayList<>();
        for (JsonObject sv : list(in.getAsJsonArray("servicos"))) {
            packages.add(l(sv, "pacote_contratado"));
            JsonObject s = service(l(sv, "codigo_servico") != 0 ? l(sv, "codigo_servico") : l(sv, "id_lista_preco"));
            if (s == null || !offered(s, store, breed)) return sched(-1, "Serviço indisponível.");
            if (!pro.getAsJsonArray("services").contains(s.get("code"))) return sched(-1, s(pro, "name") + " não realiza " + s(s, "name") + ".");
            services.add(s);
        }
        if (services.stream().noneMatch(s -> l(s, "group") == 0)) return sched(-1, "Escolha ao menos um serviço principal.");
        LocalDateTime at = time(in.get("data"));
        if (at == null || !free(store, proCode, at, minutes(services), 0)) return sched(-1, "Este horário não está mais disponível. Escolha outro.");
        Long groupId = in.has("idGrupoAgendamento") && !in.get("idGrupoAgendamento").isJsonNull() ? l(in, "idGrupoAgendamento") : null;
        if (groupId == null && in.has("codigo") && !in.get("codigo").isJsonNull()) groupId = l(in, "codigo");
        JsonObject grp = null;
        if (groupId != null && groupId > 0) grp = group(u, groupId);
        if (grp == null) {
            grp = o("id", st.id(), "atendimentos", new JsonArray());
            u.getAsJsonArray("schedules").add(grp);
        }
        JsonArray defaults = new JsonArray(), extras = new JsonArray();
        for (JsonObject s : services) {
            JsonObject x = svc(s, breed);
            x.addProperty("idServicoAtendimento", st.id());
            // The client's contracted package that pays for this service, as it sent it.
            x.addProperty("pacoteContratado", packages.get(services.indexOf(s)));
            (l(s, "group") == 0 ? defaults : extras).add(x);
        }
        JsonObject att = o("empresa", enterprise(store, u, 1.0, 1.0, List.of()), "formaPagamento", in.has("forma_pagamento") ? l(in, "forma_pagamento") : 1,
                "horario", epoch(at), "idAtendimento", st.id(), "observacaoAgendamento", null,
                "pet", o("codPetCadPetzOffline", l(petIn, "id_offline"), "codPetCadPetzOnline", petId, "codigoEspecie", l(breed, "typeId"),
                        "codigoProprietario", l(u, "id"), "codigoRaca", l(breed, "id"), "especie", s(breed, "typeName"),
                        "idade", pet == null || s(pet, "birthdate").isEmpty() ? null : ChronoUnit.YEARS.between(time(pet.get("birthdate")).toLocalDate(), LocalDate.now()),
                        "nomeAnimal", pet == null ? s(petIn, "nome") : s(pet, "name"), "raca", s(breed, "name"), "sexo", pet == null ? s(petIn, "sexo") : s(pet, "gender")),
                "profissional", o("nome", s(pro, "name"), "apelido", s(pro, "nickname"), "codigoProfissional", l(pro, "code"), "mostrar", true,
                        "disponivel", true, "servicosPrestados", pro.get("services"), "tipoProfissional", l(pro, "type"), "urlFoto", st.img("img/pro-" + l(pro, "code") + ".png")),
                "quantidadeReagendamentos", 0, "repetivel", true,
                "servicos", o("breedNameOffline", s(breed, "name"), "defaultServices", defaults, "idRaca", l(breed, "id"), "servicesGroups", extras, "typeNameOffline", s(breed, "typeName")),
                "status", 2, "_pre", true, "_prof", proCode, "_minutes", minutes(services), "_store", s(store, "id"));
        grp.getAsJsonArray("atendimentos").add(att);
        return data(o("id", l(grp, "id"), "atendimento", out(att)));
    }

    private Object changeDate(Req r, String[] g) {
        JsonObject u = st.needUser(r), grp = group(u, Long.parseLong(g[0])), in = r.obj();
        JsonObject att = list(grp.getAsJsonArray("atendimentos")).stream()
                .filter(a -> l(a.getAsJsonObject("pet"), "codPetCadPetzOnline") == Long.parseLong(g[1]) && l(a, "status") == 2).findFirst().orElse(null);
        if (att == null) return sched(-1, "Agendamento não encontrado.");
        JsonObject store = st.store(s(att, "_store"));
        long pro = in.has("codigo_profissional") && !in.get("codigo_profissional").isJsonNull() ? l(in, "codigo_profissional") : l(att, "_prof");
        JsonObject p = professionals(store).stream().filter(x -> l(x, "code") == pro).findFirst().orElse(null);
        if (p == null) return sched(-1, "Profissional não encontrado nesta loja.");
        LocalDateTime at = time(in.get("data"));
        if (at == null || !free(store, pro, at, l(att, "_minutes"), l(att, "idAtendimento"))) return sched(-1, "Este horário não está mais disponível. Escolha outro.");
        att.addProperty("horario", epoch(at));
        att.addProperty("_prof", pro);
        att.getAsJsonObject("profissional").addProperty("nome", s(p, "name"));
        att.getAsJsonObject("profissional").addProperty("apelido", s(p, "nickname"));
        att.getAsJsonObject("profissional").addProperty("codigoProfissional", pro);
        if (!b(att, "_pre")) att.addProperty("quantidadeReagendamentos", l(att, "quantidadeReagendamentos") + 1);
        return data(o("id", l(grp, "id"), "atendimento", out(att)));
    }

    private Object finalizeGroup(Req r, String[] g) {
        JsonObject u = st.needUser(r), grp = group(u, Long.parseLong(g[0]));
        List<JsonObject> open = list(grp.getAsJsonArray("atendimentos")).stream().filter(a -> b(a, "_pre") && l(a, "status") == 2).toList();
        if (open.isEmpty()) return sched(-1, "Não há atendimentos para confirmar.");
        JsonArray notes = r.obj().has("observacoes") ? r.obj().getAsJsonArray("observacoes") : new JsonArray();
        for (JsonObject a : open) {
            a.remove("_pre");
            for (JsonObject n : list(notes))
                if (l(n, "id_pet_online") == l(a.getAsJsonObject("pet"), "codPetCadPetzOnline")) a.addProperty("observacaoAgendamento", s(n, "observacao"));
            LocalDateTime t = time(a.get("horario"));
            st.notify(u, "Agendamento confirmado", s(a.getAsJsonObject("pet"), "nomeAnimal") + " em " + t.toLocalDate() + " às " + t.toLocalTime() + ".");
        }
        return sched(1, "Agendamento confirmado.");
    }

    private boolean cancel(JsonObject u, JsonObject at) {
        if (l(at, "status") != 2) return false;
        if (!b(at, "_pre") && time(at.get("horario")).isBefore(LocalDateTime.now())) return false;
        at.addProperty("status", 3);
        return true;
    }

    private Object removeService(Req r, String[] g) {
        JsonObject u = st.needUser(r);
        long id = Long.parseLong(g[0]);
        for (JsonObject at : attendances(u)) {
            JsonObject sv = at.getAsJsonObject("servicos");
            for (String k : new String[]{"defaultServices", "servicesGroups"}) {
                JsonArray a = sv.getAsJsonArray(k);
                for (int i = 0; i < a.size(); i++) {
                    if (l(a.get(i).getAsJsonObject(), "idServicoAtendimento") != id) continue;
                    if (k.equals("defaultServices") && a.size() == 1) return sched(-1, "O atendimento precisa de ao menos um serviço principal.");
                    JsonObject s = service(l(a.get(i).getAsJsonObject(), "codigoServico"));
                    a.remove(i);
                    at.addProperty("_minutes", l(at, "_minutes") - (s == null ? 0 : l(s, "minutes")));
                    return sched(1, "Serviço removido.");
                }
            }
        }
        return sched(-1, "Serviço não encontrado.");
    }

    private Object filters(Req r, String[] g) {
        JsonObject u = st.needUser(r);
        Map<String, JsonObject> stores = new LinkedHashMap<>();
        List<Long> pets = new ArrayList<>();
        for (JsonObject at : attendances(u)) {
            if (b(at, "_pre")) continue;
            stores.putIfAbsent(s(at, "_store"), at.getAsJsonObject("empresa"));
            long p = l(at.getAsJsonObject("pet"), "codPetCadPetzOnline");
            if (!pets.contains(p)) pets.add(p);
        }
        return data(o("empresas", arr(stores.values()), "status", st.seed.get("scheduleStatus"), "ids_online", pets));
    }

    private Object history(Req r, String[] g) {
        JsonObject u = st.needUser(r);
        String cnpj = digits(r.p("cnpjLoja", ""));
        long pet = (long) r.d("idPetOnline", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject grp : list(u.getAsJsonArray("schedules"))) {
            List<JsonObject> ats = new ArrayList<>();
            for (JsonObject at : list(grp.getAsJsonArray("atendimentos"))) {
                if (b(at, "_pre")) continue;
                if (!cnpj.isEmpty() && !digits(s(at.getAsJsonObject("empresa"), "cnpj")).equals(cnpj)) continue;
                if (pet != 0 && l(at.getAsJsonObject("pet"), "codPetCadPetzOnline") != pet) continue;
                ats.add(at);
            }
            if (!ats.isEmpty()) found.add(o("id", l(grp, "id"), "atendimentos", arr(ats), "_time", l(ats.get(0), "horario")));
        }
        found.sort(Comparator.comparingLong(x -> l(x, "_time")));
        if (r.i("sort", 1) == 1) java.util.Collections.reverse(found);
        int limit = Math.max(1, r.i("limit", 10)), page = Math.max(1, r.i("page", 1));
        int pages = Math.max(1, (found.size() + limit - 1) / limit);
        List<JsonObject> slice = found.subList(Math.min(found.size(), (page - 1) * limit), Math.min(found.size(), page * limit));
        return data(o("historico", out(arr(slice)), "pagina", page, "total_itens", found.size(), "total_paginas", pages));
    }

    private Object favorite(Req r, long code, boolean on) {
        JsonObject u = st.needUser(r);
        if (list(st.seed.getAsJsonArray("professionals")).stream().noneMatch(p -> l(p, "code") == code)) return sched(-1, "Profissional não encontrado.");
        JsonArray fav = u.getAsJsonArray("favorites");
        fav.remove(G.toJsonTree(code));
        if (on) fav.add(code);
        return data(o("codigoProfissional", code, "favorito", on));
    }
}
