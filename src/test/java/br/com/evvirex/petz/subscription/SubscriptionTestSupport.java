package br.com.evvirex.petz.subscription;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.user.User;
import br.com.evvirex.petz.presenter.LoginContract;
import br.com.evvirex.petz.presenter.utils.PreferenceHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import br.com.evvirex.petz.BuildConfig;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Test helper for the subscription screens: logs the seeded client in, opens the subscriptions
 * screen as the app does, and runs the main looper until a screen shows what a test waits for.
 */
final class SubscriptionTestSupport {

    private static String token = "";

    private SubscriptionTestSupport() {
    }

    /** Calls the backend replacement as the logged-in client; answers its JSON. */
    static JsonObject backend(String method, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.API_URL + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("EVVIREX-Token", token);
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The client's subscription with that id, as the backend holds it now. */
    static JsonObject subscription(long id) {
        return backend("GET", "ec/petz/subscription/" + id, null).getAsJsonObject("result").getAsJsonObject("subscription");
    }

    /** Buys one item as a recurring delivery (cart, subscription, address, delivery, saved card); answers its id. */
    static long newSubscription(String sku) {
        long cart = backend("POST", "ec/petz/cart", "{}").getAsJsonObject("result").getAsJsonObject("cart").get("shoppingCartId").getAsLong();
        backend("POST", "ec/petz/cart/" + cart + "/item", "{\"sku\":\"" + sku + "\",\"quantity\":1}");
        backend("POST", "ec/petz/cart/" + cart + "/subscription", "{\"billingFrequency\":30}");
        backend("POST", "ec/petz/cart/" + cart + "/address/1", "{}");
        backend("POST", "ec/petz/cart/" + cart + "/shipping", "{\"method\":\"economic\"}");
        JsonObject done = backend("POST", "ec/petz/cart/" + cart + "/checkout", "{\"paymentOptionId\":9999,\"card\":{\"id\":1,\"installments\":1}}");
        if (done.get("status").getAsInt() != 1) throw new AssertionError(done.toString());
        com.google.gson.JsonArray all = backend("GET", "ec/petz/subscriptions", null).getAsJsonObject("result").getAsJsonArray("subscriptions");
        return all.get(all.size() - 1).getAsJsonObject().get("subscriptionId").getAsLong();
    }

    /** Logs the seeded client in through the app's login call and stores the user, as the login screen does. */
    static void logIn() {
        HashMap<String, String> params = new HashMap<>();
        params.put("login", "maria.silva@example.com");
        params.put("password", "petz1234");
        params.put("json_data", "");
        AtomicReference<User> user = new AtomicReference<>();
        LoginContract.Interaction interaction = (LoginContract.Interaction) Proxy.newProxyInstance(
                LoginContract.Interaction.class.getClassLoader(), new Class<?>[]{LoginContract.Interaction.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onLoginSuccess")) user.set((User) args[0]);
                    return null;
                });
        MyRepository.getInstance().doLogin(params, interaction);
        waitUntil("login", () -> user.get() != null);
        PreferenceHelper.getInstance().storeUser(user.get(), RuntimeEnvironment.getApplication());
        token = user.get().getToken();
    }

    /** Opens the subscriptions screen (home banner, account menu) and waits for the list. */
    static SubscriptionActivity openSubscriptions() {
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        waitUntil("the subscription list", () -> list(activity).getAdapter() != null && list(activity).getAdapter().getItemCount() > 0
                && list(activity).getChildCount() > 0);
        return activity;
    }

    /** The list row of the subscription with that id (rows follow the backend's order). */
    static View row(FragmentActivity activity, long id) {
        com.google.gson.JsonArray all = backend("GET", "ec/petz/subscriptions", null).getAsJsonObject("result").getAsJsonArray("subscriptions");
        int position = 0;
        while (all.get(position).getAsJsonObject().get("subscriptionId").getAsLong() != id) position++;
        RecyclerView list = list(activity);
        list.scrollToPosition(position);
        final int at = position;
        waitUntil("row " + at, () -> list.findViewHolderForAdapterPosition(at) != null);
        return list.findViewHolderForAdapterPosition(at).itemView;
    }

    /** Opens the detail of the subscription with that id from its list row ("editar"). */
    static SubscriptionActivity openDetail(long id) {
        SubscriptionActivity activity = openSubscriptions();
        click(row(activity, id).findViewById(R.id.subscriptionSingleButton));
        waitUntil("the detail", () -> nav(activity).getCurrentDestination().getId() == R.id.subscriptionDetailFragment
                && activity.findViewById(R.id.subscriptionActive) != null && activity.findViewById(R.id.subscriptionActive).isShown());
        return activity;
    }

    static RecyclerView list(FragmentActivity activity) {
        return activity.findViewById(R.id.subscriptionList);
    }

    static NavController nav(FragmentActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_subscriptions);
    }

    /** The fragment on top of the subscriptions navigation (a dialog destination included). */
    static Fragment top(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_subscriptions);
        List<Fragment> fragments = host.getChildFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    static <T extends View> T onTop(FragmentActivity activity, int id) {
        return top(activity).requireView().findViewById(id);
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper (and its delayed posts) until the condition holds, for at most 20 s. */
    static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("no " + what + " within 20 s");
    }
}
