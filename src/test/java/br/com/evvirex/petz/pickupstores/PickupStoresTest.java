/*
 * Opens the pickup-store picker with a subscription id in its intent and checks its two outcomes.
 * The first test reads the client's first subscription from the backend and waits for the nearby
 * stores. It then taps the first row's select button and expects the activity to finish with the
 * success code and the chosen store as a parcelable extra. The second test passes an id that no
 * subscription has and expects the backend's error message as a toast.
 */
package br.com.evvirex.petz.pickupstores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.model.PetzStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Picking a pickup store for a subscription: PickupStoresActivity as the subscription's shipping
 * screen opens it, the stores near the subscription's address, the chosen one handed back.
 */
@RunWith(RobolectricTestRunner.class)
public class PickupStoresTest {

    /**
     * Returns the controller after setup, so each test can use the activity or ignore it.
     */
    private ActivityController<PickupStoresActivity> open(int subscriptionId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickupStoresActivity.class)
                .putExtra("subscriptionId", subscriptionId)
                .putExtra("showHeader", false);
        return Robolectric.buildActivity(PickupStoresActivity.class, intent).setup();
    }

    @Test
    public void picksTheNearestStoreForTheSubscription() {
        Session.logIn();
        // Takes the id from the backend's own list, so the test does not rely on a fixed
        // subscription id.
        int id = Session.get("ec/petz/subscriptions").getAsJsonObject("result").getAsJsonArray("subscriptions")
                .get(0).getAsJsonObject().get("subscriptionId").getAsInt();
        PickupStoresActivity activity = open(id).get();
        RecyclerView list = activity.findViewById(R.id.nearestStores);
        // Rows arrive after the backend answers. The first row is the nearest store, and its 693 m
        // is shown in kilometres to one decimal with a comma separator, as 0,7 km.
        Session.waitUntil(() -> list.getChildCount() > 0);
        // The name is read before the tap so it can be compared with the store handed back.
        String name = ((TextView) list.getChildAt(0).findViewById(R.id.storeName)).getText().toString();
        // the nearest store is 693 m from the subscription's address
        assertEquals("0,7 km", ((TextView) list.getChildAt(0).findViewById(R.id.distance)).getText().toString());

        list.getChildAt(0).findViewById(R.id.selectStore).performClick();

        // Checked straight after the click: choosing a store finishes the activity with no
        // waiting.
        assertTrue(activity.isFinishing());
        assertEquals(PickupStoresActivity.SUCCESSFUL_ACTION, shadowOf(activity).getResultCode());
        PetzStore store = shadowOf(activity).getResultIntent().getParcelableExtra("resultStore");
        assertEquals(name, store.getName());
    }

    @Test
    public void anUnknownSubscriptionShowsTheServersMessage() {
        Session.logIn();
        // An id far above any subscription the client has. Only the toast matters, so the
        // controller is not kept.
        open(999_999);

        Session.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The expected text is the server's message, shown as it came in the toast.
        assertEquals("Assinatura não encontrada.", ShadowToast.getTextOfLatestToast());
    }
}
