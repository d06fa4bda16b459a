package br.com.evvirex.petz.subscription;

import static br.com.evvirex.petz.commons.Session.send;
import static br.com.evvirex.petz.commons.Session.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;

import org.robolectric.Robolectric;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

/**
 * Test helper for the subscription screens: makes a subscription at the backend, opens the
 * subscriptions screen as the app does and finds its rows and the screen on top.
 */
final class SubscriptionTestSupport {

    private SubscriptionTestSupport() {
    }

    /** The client's subscription with that id, as the backend holds it now. */
    static JsonObject subscription(long id) {
        return send("GET", "ec/petz/subscription/" + id, null).getAsJsonObject("result").getAsJsonObject("subscription");
    }

    /** Buys one item as a recurring delivery (cart, subscription, address, delivery, saved card); answers its id. */
    static long newSubscription(String sku) {
        long cart = send("POST", "ec/petz/cart", "{}").getAsJsonObject("result").getAsJsonObject("cart").get("shoppingCartId").getAsLong();
        send("POST", "ec/petz/cart/" + cart + "/item", "{\"sku\":\"" + sku + "\",\"quantity\":1}");
        send("POST", "ec/petz/cart/" + cart + "/subscription", "{\"billingFrequency\":30}");
        send("POST", "ec/petz/cart/" + cart + "/address/1", "{}");
        send("POST", "ec/petz/cart/" + cart + "/shipping", "{\"method\":\"economic\"}");
        JsonObject done = send("POST", "ec/petz/cart/" + cart + "/checkout", "{\"paymentOptionId\":9999,\"card\":{\"id\":1,\"installments\":1}}");
        if (done.get("status").getAsInt() != 1) throw new AssertionError(done.toString());
        com.google.gson.JsonArray all = send("GET", "ec/petz/subscriptions", null).getAsJsonObject("result").getAsJsonArray("subscriptions");
        return all.get(all.size() - 1).getAsJsonObject().get("subscriptionId").getAsLong();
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
        com.google.gson.JsonArray all = send("GET", "ec/petz/subscriptions", null).getAsJsonObject("result").getAsJsonArray("subscriptions");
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
}
