/*
 * Tests changing how a subscription is delivered by driving the subscription screens under
 * Robolectric and checking the outcome on the backend. Each test logs in, creates a new
 * subscription with newSubscription, and then either taps through the delivery-options list or
 * calls ShippingOptionsRepository directly. Results are read back with fresh backend GETs through
 * shipping and subscription. The tall h1600dp screen matters because otherOption only looks at
 * rows the RecyclerView has laid out as children.
 */
package br.com.evvirex.petz.subscription;

import static br.com.evvirex.petz.commons.Session.logIn;
import static br.com.evvirex.petz.commons.Session.send;
import static br.com.evvirex.petz.commons.Session.waitUntil;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.click;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.idle;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.nav;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.newSubscription;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.onTop;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.openDetail;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.subscription;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.PetzStore;
import br.com.evvirex.petz.pickupstores.PickupStoresActivity;
import br.com.evvirex.petz.shippingoptions.model.repository.ShippingOptionsRepository;
import br.com.evvirex.petz.subscription.ui.subscription_shipping.adapter.ShippingOptionsAdapter;
import br.com.evvirex.petz.subscription.ui.subscription_shipping.adapter.viewholder.ShippingOptionEconomicViewHolder;
import br.com.evvirex.petz.subscription.ui.subscription_shipping.adapter.viewholder.ShippingOptionPickupViewHolder;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Changing how a subscription is delivered: to a pickup store and back to the client's address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SubscriptionShippingTest {

    /**
     * Each call makes a fresh GET, so the value reflects the backend at that moment, for example
     * "economic" right after newSubscription and "pickup" after a store is chosen.
     */
    private static String shipping(long id) {
        return subscription(id).getAsJsonObject("baseOrder").get("shipping").getAsString();
    }

    /** The option row that is not the selected one (only that row answers a tap). */
    private static View otherOption(SubscriptionActivity activity) {
        // onTop searches the fragment on top of the subscriptions nav host, so the list is found
        // even when that destination is a dialog.
        RecyclerView options = onTop(activity, R.id.options);
        // Only attached children are scanned, not adapter positions. The first pickup or economic
        // holder found wins, and rows of other holder types are skipped. The method returns null
        // until the list is bound, which is the state the waitUntil callers poll on.
        for (int i = 0; i < options.getChildCount(); i++) {
            RecyclerView.ViewHolder row = options.getChildViewHolder(options.getChildAt(i));
            if (row instanceof ShippingOptionPickupViewHolder || row instanceof ShippingOptionEconomicViewHolder) {
                return row.itemView.findViewById(R.id.shippingOption);
            }
        }
        return null;
    }

    @Test
    public void changesDeliveryToAPickupStoreOnceOneIsChosenAndBackToTheAddress() {
        logIn();
        long id = newSubscription("GOL-ADU-3");
        // The first pickup store is fetched before the screen opens so it can be handed back later
        // as the picked store and then compared with the saved storeId.
        JsonObject store = send("GET", "ec/petz/subscription/" + id + "/pickup", null)
                .getAsJsonObject("result").getAsJsonArray("stores").get(0).getAsJsonObject();
        SubscriptionActivity activity = openDetail(id);

        // The address widget's button is what navigates to subscriptionShippingOptionFragment.
        click(activity.findViewById(R.id.addressWidget).findViewById(R.id.button));
        // click only idles the main looper for 100 ms, so the test waits both for the navigation
        // and for a bound option row.
        waitUntil("the delivery options", () -> nav(activity).getCurrentDestination().getId() == R.id.subscriptionShippingOptionFragment
                && otherOption(activity) != null);

        // pickup is free and takes 5% off
        assertEquals("Grátis (5% de desconto)", ((TextView) otherOption(activity).findViewById(R.id.price)).getText().toString());
        // Tapping the pickup row must start PickupStoresActivity for a result rather than change
        // the delivery at once.
        click(otherOption(activity));
        ShadowActivity.IntentForResult stores = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PickupStoresActivity.class.getName(), stores.intent.getComponent().getClassName());
        // A cancelled store choice must leave the delivery at "economic", the method
        // newSubscription set at checkout.
        shadowOf(activity).receiveResult(stores.intent, Activity.RESULT_CANCELED, new Intent());
        idle();
        assertEquals("economic", shipping(id));

        click(otherOption(activity));
        stores = shadowOf(activity).getNextStartedActivityForResult();
        // The store JSON is turned into a PetzStore and returned under "resultStore" with result
        // code 1, the value of Activity.RESULT_FIRST_USER.
        Intent chosen = new Intent().putExtra("resultStore", new Gson().fromJson(store, PetzStore.class));
        shadowOf(activity).receiveResult(stores.intent, 1, chosen);
        // The change is saved asynchronously, so the test polls until both shipping is "pickup"
        // and baseOrder.storeId equals the chosen store's id.
        waitUntil("pickup", () -> "pickup".equals(shipping(id))
                && store.get("id").getAsString().equals(subscription(id).getAsJsonObject("baseOrder").get("storeId").getAsString()));

        // Once pickup is selected, the non-selected row is the home-delivery one, so the same
        // helper now finds the way back.
        waitUntil("the address option", () -> otherOption(activity) != null);
        click(otherOption(activity));
        waitUntil("home delivery", () -> "economic".equals(shipping(id)));
    }

    @Test
    public void setsPickupAtTheStoreChosen() throws Exception {
        logIn();
        long id = newSubscription("GOL-ADU-3");
        JsonArray stores = send("GET", "ec/petz/subscription/" + id + "/pickup", null).getAsJsonObject("result").getAsJsonArray("stores");
        // Index 1 is used, so the backend must offer at least two pickup stores for this
        // subscription.
        String chosen = stores.get(1).getAsJsonObject().get("id").getAsString();

        // runBlocking lets Java call the suspend setPickup: the lambda receives the continuation c
        // and passes it through, and the call blocks until the save completes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new ShippingOptionsRepository().setPickup((int) id, chosen, c));

        assertEquals("pickup", shipping(id));
        assertEquals(chosen, subscription(id).getAsJsonObject("baseOrder").get("storeId").getAsString());
    }

    @Test
    public void showsANewPickupDiscountOnThePickupRowAlreadyShown() {
        logIn();
        SubscriptionActivity activity = openDetail(newSubscription("GOL-ADU-3"));
        click(activity.findViewById(R.id.addressWidget).findViewById(R.id.button));
        waitUntil("the delivery options", () -> nav(activity).getCurrentDestination().getId() == R.id.subscriptionShippingOptionFragment
                && otherOption(activity) != null);
        assertEquals("Grátis (5% de desconto)", ((TextView) otherOption(activity).findViewById(R.id.price)).getText().toString());

        ((ShippingOptionsAdapter) ((RecyclerView) onTop(activity, R.id.options)).getAdapter()).setShipping("economic", 0.1);
        // Lets the adapter's rebinding run before the text is read.
        idle();
        assertEquals("Grátis (10% de desconto)", ((TextView) otherOption(activity).findViewById(R.id.price)).getText().toString());
    }
}
