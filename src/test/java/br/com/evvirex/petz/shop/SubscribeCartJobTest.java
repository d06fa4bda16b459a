/*
 * Walks one subscription from the payment screen: a one-product cart made by
 * Shopper.startWithCart, then the offer, the description and the interval screen, where two
 * refused attempts come before an accepted one. After each attempt the cart is read back from the
 * backend replacement, so a refusal is proven by its subscription flag staying false.
 */
package br.com.evvirex.petz.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.view.MainActivity;
import br.com.petz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Turning the cart into a subscription from the payment screen's offer: the program's description,
 * the terms, an interval typed in (7 to 150 days), and the cart the backend replacement then holds.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeCartJobTest {

    @Test
    public void subscribesTheCartEveryTwentyDaysOnceTheTermsAreAcceptedButNotEveryTwoHundred() {
        MainActivity activity = Shopper.startWithCart("GOL-ADU-3", 1);
        Fragment payment = CheckoutJobTest.toPayment(activity);
        Shopper.click(payment, R.id.becomeSubscriberFloatLayout);
        Fragment description = Shopper.top(activity, NavigationUtils.TAB_SUBSCRIPTION_DESCRIPTION);
        Shopper.click(description, R.id.buttonBecomeSubscriber);

        Fragment interval = Shopper.top(activity, NavigationUtils.TAB_SUBSCRIPTION);
        // With the terms unticked, the save shows a toast and leaves the cart unsubscribed.
        Shopper.click(interval, R.id.btn_deliver_on_this_interval);
        assertEquals("Você precisa aceitar os termos e condições", ShadowToast.getTextOfLatestToast());
        assertFalse(Shopper.backendCart(activity).getSubscription());

        ((CheckBox) interval.requireView().findViewById(R.id.cb_terms_and_conditions)).setChecked(true);
        // Opens the free interval field; 200 lies above 150 and brings up the range dialog.
        Shopper.click(interval, R.id.tv_another_interval);
        ((EditText) interval.requireView().findViewById(R.id.customInterval)).setText("200");
        Shopper.click(interval, R.id.btn_deliver_on_this_interval);
        Session.waitUntil("the interval refused", () -> Shopper.dialogMessage().contains("entre 7 e 150 dias"));
        // Dismissed so that the latest dialog no longer carries the old message.
        ShadowDialog.getLatestDialog().dismiss();
        assertFalse(Shopper.backendCart(activity).getSubscription());

        ((EditText) interval.requireView().findViewById(R.id.customInterval)).setText("20");
        Shopper.click(interval, R.id.btn_deliver_on_this_interval);
        // The checkout screen coming back on top marks the save as done before the cart is read.
        Shopper.top(activity, NavigationUtils.TAB_CHECKOUT);
        ShoppingCart cart = Shopper.backendCart(activity);
        assertTrue(cart.getSubscription());
        assertEquals(20, cart.getBillingFrequency().intValue());
    }
}
