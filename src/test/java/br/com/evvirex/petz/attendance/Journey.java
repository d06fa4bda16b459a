package br.com.evvirex.petz.attendance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.evvirex.petz.attendance.domain.use_case.AttendanceUseCases;
import br.com.evvirex.petz.attendance.ui.AttendanceActivity;
import br.com.evvirex.petz.attendance.ui.history.HistoryFragment;
import br.com.evvirex.petz.attendance.ui.home.AttendanceHomeFragment;
import br.com.evvirex.petz.attendance.ui.calendar.CalendarDialog;
import br.com.evvirex.petz.attendance.ui.mypets.MyPetsFragment;
import br.com.evvirex.petz.attendance.ui.professional.ProfessionalFragment;
import br.com.evvirex.petz.attendance.ui.services.ServicesFragment;
import br.com.evvirex.petz.attendance.ui.stores.StoresFragment;
import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.presenter.utils.PreferenceHelper;
import br.com.evvirex.petz.view.MainActivity;
import br.com.petz.R;

import com.google.gson.JsonObject;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.context.KoinContextHandler;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Test helper: opens the grooming screens as the app does (the logged client's "more" tab, its
 * "banho e tosa" entry, the AttendanceActivity that it starts) and reads the screen on top.
 */
final class Journey {

    /** The controller of the AttendanceActivity that open() started last (to recreate it as a rotation would). */
    static ActivityController<AttendanceActivity> controller;

    private Journey() {
    }

    /** MainActivity with the seeded client logged in, "more" tab, grooming entry: the AttendanceActivity it starts. */
    static AttendanceActivity open() {
        Session.logIn();
        PreferenceHelper.getInstance().storeAnonymousLogin(false, RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.waitUntil(() -> main.findViewById(R.id.navigation_more) != null);
        main.findViewById(R.id.navigation_more).performClick();
        Session.waitUntil(() -> main.findViewById(R.id.cl_more_general_bt) != null);
        main.findViewById(R.id.cl_more_general_bt).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AttendanceActivity.class.getName(), started.getComponent().getClassName());
        controller = Robolectric.buildActivity(AttendanceActivity.class, started).setup();
        return controller.get();
    }

    /** The screen the navigation host shows on top: its open dialog, else its current screen. */
    static Fragment top(AttendanceActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment top = host.getChildFragmentManager().getPrimaryNavigationFragment();
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) top = f;
        }
        return top;
    }

    /** Waits until the screen on top is of the given class and has its view. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T await(AttendanceActivity activity, Class<T> screen) {
        Session.waitUntil(() -> {
            Fragment top = top(activity);
            return screen.isInstance(top) && top.getView() != null;
        });
        return (T) top(activity);
    }

    /** A new pet of the logged client (breed ids as the backend's pet types give them); its id. */
    static long newPet(String name, int typeId, int breedId) {
        JsonObject saved = send("POST", "client/petz/pet.json", "{\"name\":\"" + name + "\",\"typeId\":\"" + typeId
                + "\",\"breedId\":\"" + breedId + "\",\"gender\":\"M\",\"birthdate\":\"2020-01-01T00:00:00\"}");
        return saved.getAsJsonObject("result").getAsJsonObject("pet").get("id").getAsLong();
    }

    /** Books and confirms a bath for the pet at the store's first free hour, as the app's screens would; the group id. */
    static long book(long petId, String cnpj, long packageId) {
        String digits = cnpj.replaceAll("\\D", "");
        String pet = "{\"ids_servicos\":[101],\"id_pet\":" + petId + "}";
        // This month's free hours, or the next month's once this one is full.
        for (int month = 0; ; month++) {
            long first = java.time.LocalDate.now().plusMonths(month).withDayOfMonth(1).atStartOfDay().toEpochSecond(java.time.ZoneOffset.UTC);
            com.google.gson.JsonArray hours = send("POST", "bt/petz/agendamento/horarios/empresa/" + digits + "?utilizarPacotes=false",
                    "{\"timestamp\":" + first + ",\"servicos_pet\":[" + pet + "]}").getAsJsonArray("data").get(0).getAsJsonObject()
                    .getAsJsonObject("agenda").getAsJsonArray("horarios");
            if (hours.size() == 0 && month == 0) continue;
            JsonObject hour = hours.get(0).getAsJsonObject();
            return book(petId, cnpj, hour.get("horaEpochTimestamp").getAsLong(), hour.get("codigoProfissional").getAsLong(), packageId);
        }
    }

    /** Books and confirms a bath for the pet at the given time (epoch seconds of the wall clock) and professional; the group id. */
    static long book(long petId, String cnpj, long time, long professional, long packageId) {
        JsonObject saved = send("POST", "bt/petz/agendamento", "{\"agendamento\":{\"codigo_pet\":" + petId + ",\"data\":"
                + time + ",\"codigo_profissional\":" + professional + ",\"cnpj_loja\":\""
                + cnpj + "\",\"servicos\":[{\"codigo_servico\":101,\"pacote_contratado\":" + packageId + "}]}}");
        long group = saved.getAsJsonObject("data").get("id").getAsLong();
        send("PUT", "bt/petz/agendamento/" + group + "/finalizar", "{}");
        return group;
    }

    /** A call to the backend replacement as the logged client (logged in first if none is); a refusal fails. */
    static JsonObject send(String method, String path, String json) {
        if (PreferenceHelper.getInstance().getUser(RuntimeEnvironment.getApplication()) == null) Session.logIn();
        JsonObject answer = Session.send(method, path, json);
        if (answer.has("status") && answer.get("status").getAsInt() < 0) throw new AssertionError(answer.toString());
        return answer;
    }

    /** Waits until the view with the given id under the root is shown. */
    static View shown(View root, int id) {
        Session.waitUntil(() -> root.findViewById(id) != null && root.findViewById(id).isShown());
        return root.findViewById(id);
    }

    /** The pets screen, from the home's "new appointment". */
    static View myPets(AttendanceActivity activity) {
        AttendanceHomeFragment home = await(activity, AttendanceHomeFragment.class);
        RecyclerView banners = home.requireView().findViewById(R.id.recycler_view);
        Session.waitUntil(() -> banners.getChildCount() == 1);
        banners.getChildAt(0).findViewById(R.id.rl_new_attendance).performClick();
        return await(activity, MyPetsFragment.class).requireView();
    }

    /** The row of the pet with the given name, once the pets have loaded. */
    static View petRow(View screen, String name) {
        RecyclerView pets = screen.findViewById(R.id.rvPets);
        View[] row = new View[1];
        Session.waitUntil(() -> {
            for (int i = 0; i < pets.getChildCount(); i++) {
                TextView label = pets.getChildAt(i).findViewById(R.id.et_pet_name);
                if (label != null && name.contentEquals(label.getText())) row[0] = pets.getChildAt(i);
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** The stores screen for a new appointment of the named pet, chosen on the pets screen. */
    static StoresFragment stores(AttendanceActivity activity, String pet) {
        View screen = myPets(activity);
        View row = petRow(screen, pet);
        row.performClick();
        Session.waitUntil(() -> petRow(screen, pet).findViewById(R.id.selected_mask).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.btn_select).performClick();
        return await(activity, StoresFragment.class);
    }

    /** The services screen of a new appointment of the named pet at Petz Paulista (stores listed by a refresh). */
    static ServicesFragment services(AttendanceActivity activity, String pet) {
        View screen = stores(activity, pet).requireView();
        pull(screen.findViewById(R.id.swipeRefresh));
        RecyclerView stores = screen.findViewById(R.id.stores);
        Session.waitUntil(() -> stores.getChildCount() == 2);
        stores.getChildAt(1).performClick();
        View[] row = new View[1];
        Session.waitUntil(() -> {
            for (int i = 0; i < stores.getChildCount(); i++) {
                TextView name = stores.getChildAt(i).findViewById(R.id.storeName);
                if (name != null && "Petz Paulista".contentEquals(name.getText())) row[0] = stores.getChildAt(i);
            }
            return row[0] != null;
        });
        row[0].performClick();
        return await(activity, ServicesFragment.class);
    }

    /** The professionals screen after the services screen's "next" (the bath only, unless services are chosen first). */
    static ProfessionalFragment professionals(AttendanceActivity activity, View services) {
        Session.waitUntil(() -> services.findViewById(R.id.btn_next).isEnabled()
                && ((TextView) services.findViewById(R.id.tv_total_price)).getText().length() > 0);
        services.findViewById(R.id.btn_next).performClick();
        return await(activity, ProfessionalFragment.class);
    }

    /** The row of the named professional (or of the store's "no professional" option, by its title). */
    static View professional(View screen, String name) {
        RecyclerView list = screen.findViewById(R.id.rv_professionals);
        View[] row = new View[1];
        Session.waitUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView label = list.getChildAt(i).findViewById(R.id.tv_professional_name);
                if (label != null && name.contentEquals(label.getText())) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** The calendar dialog of Ana Souza at Petz Paulista for a bath of the named pet. */
    static CalendarDialog calendar(AttendanceActivity activity, String pet) {
        View screen = professionals(activity, services(activity, pet).requireView()).requireView();
        professional(screen, "Ana Souza").performClick();
        return await(activity, CalendarDialog.class);
    }

    /** The dialog shown last, once it shows (an alert, not a screen of the navigation graph). */
    static Dialog dialog() {
        Session.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The appointments screen, from the home's "appointments". */
    static View history(AttendanceActivity activity) {
        AttendanceHomeFragment home = await(activity, AttendanceHomeFragment.class);
        RecyclerView banners = home.requireView().findViewById(R.id.recycler_view);
        Session.waitUntil(() -> banners.getChildCount() == 1);
        // The home fetches the pets as it opens and the appointments take their names from them:
        // a person taps once they are in, not in the same instant.
        AttendanceUseCases useCases = KoinContextHandler.INSTANCE.get().get(
                JvmClassMappingKt.getKotlinClass(AttendanceUseCases.class), null, null);
        Session.waitUntil(() -> useCases.getGetPetsUseCase().invoke().getValue() instanceof br.com.evvirex.petz.commons.Result.Success);
        banners.getChildAt(0).findViewById(R.id.rl_schedules).performClick();
        return await(activity, HistoryFragment.class).requireView();
    }

    /** The appointment card of the named pet on the appointments screen, once listed. */
    static View card(View history, String pet) {
        View[] card = new View[1];
        RecyclerView list = history.findViewById(R.id.rv_attendance);
        int[] next = {0};
        Session.waitUntil(() -> {
            if ((card[0] = findCard(list, pet)) != null) return true;
            // Scrolls on, one row at a time, to the rows not laid out yet.
            if (list.getAdapter().getItemCount() > 0) list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
            return false;
        });
        return card[0];
    }

    private static View findCard(View view, String pet) {
        if (view.getId() == R.id.wgt_attendance_card && pet.contentEquals(((TextView) view.findViewById(R.id.tv_pet_name)).getText())) return view;
        if (!(view instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = findCard(((android.view.ViewGroup) view).getChildAt(i), pet);
            if (found != null) return found;
        }
        return null;
    }

    /** Pulls the swipe-to-refresh layout as a finger would. */
    static void pull(SwipeRefreshLayout layout) {
        try {
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
