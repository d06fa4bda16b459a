package br.com.evvirex.petz.subscription;

import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.click;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.logIn;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.nav;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.newSubscription;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.openDetail;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.subscription;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import br.com.evvirex.petz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The delivery screen of a subscription: its billing frequency.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionDeliveryTest {

    private static int frequency(long id) {
        return subscription(id).getAsJsonObject("baseOrder").get("billingFrequency").getAsInt();
    }

    @Test
    public void changesTheFrequencyButNotToOneTheStoreDoesNotOffer() {
        logIn();
        long id = newSubscription("GOL-ADU-3");
        SubscriptionActivity activity = openDetail(id);

        click(activity.findViewById(R.id.subscriptionActive).findViewById(R.id.subscriptionSingleButton));
        waitUntil("the delivery screen", () -> nav(activity).getCurrentDestination().getId() == R.id.subscriptionDeliveryFragment);

        click(activity.findViewById(R.id.rl_interval4_cover));
        waitUntil("45 days", () -> frequency(id) == 45);

        click(activity.findViewById(R.id.rl_interval8_cover));
        waitUntil("the refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(45, frequency(id));
    }
}
