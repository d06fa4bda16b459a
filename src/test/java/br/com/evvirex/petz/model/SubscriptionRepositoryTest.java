/*
 * Drives the repository's subscription calls from start to finish. A logged-in session and a
 * one-item cart are set up first. The cart is switched to a recurring delivery and then back to a
 * single purchase. Each answer is caught by a Replies object, which is handed to the repository as
 * the presenter's callback interface and returns the arguments of the callback named in await.
 */
package br.com.evvirex.petz.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.presenter.CheckoutContract;
import br.com.evvirex.petz.presenter.SubscriptionContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Turning a cart into a recurring delivery and back through MyRepository and its RestClient, against the
 * backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionRepositoryTest {

    @Test
    public void cartBecomesASubscriptionAndBackAgain() {
        Session.logIn();
        ShoppingCart cart = ShopFlow.cartWith("GOL-ADU-3", 1);
        RestTestSupport.Replies replies = new RestTestSupport.Replies();

        // The 30 passed here is the billing frequency that the reply must echo. Both calls use the
        // id of the same cart, so they act on one cart.
        MyRepository.getInstance().activateSubscription(replies.as(SubscriptionContract.Interaction.class), cart.getShoppingCartId(), 30);

        ShoppingCart subscribed = (ShoppingCart) replies.await("onSubscriptionActivated")[0];
        assertTrue(subscribed.getSubscription());
        assertEquals(Integer.valueOf(30), subscribed.getBillingFrequency());

        // The same Replies object serves a second callback interface. Deleting the subscription
        // must set the frequency back to null, not only turn the flag off.
        MyRepository.getInstance().deleteSubscription(replies.as(CheckoutContract.Interaction.class), cart.getShoppingCartId());
        ShoppingCart single = (ShoppingCart) replies.await("onDeleteSubscription")[0];
        assertFalse(single.getSubscription());
        assertNull(single.getBillingFrequency());
    }
}
