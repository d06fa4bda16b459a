package br.com.evvirex.petz.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.model.checkout.result.CheckoutResult;
import br.com.evvirex.petz.model.payment.request.PaymentRequest;
import br.com.evvirex.petz.presenter.CheckoutContract;
import br.com.evvirex.petz.presenter.SubscriptionContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Turning a cart into a recurring delivery through MyRepository and its RestClient, against the
 * backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionRepositoryTest {

    @Test
    public void cartBecomesASubscriptionThatBoletoCannotPay() {
        Session.logIn();
        ShoppingCart cart = ShopFlow.cartWith("GOL-ADU-3", 1);
        RestTestSupport.Replies replies = new RestTestSupport.Replies();

        MyRepository.getInstance().activateSubscription(replies.as(SubscriptionContract.Interaction.class), cart.getShoppingCartId(), 30);

        ShoppingCart subscribed = (ShoppingCart) replies.await("onSubscriptionActivated")[0];
        assertTrue(subscribed.getSubscription());
        assertEquals(Integer.valueOf(30), subscribed.getBillingFrequency());

        PaymentRequest payment = new PaymentRequest();
        payment.setPayment(PaymentRequest.PAYMENT.BOLETO);
        ShopFlow.pickup(subscribed);
        MyRepository.getInstance().doCheckout(replies.as(CheckoutContract.Interaction.class), cart.getShoppingCartId(), payment);
        CheckoutResult refused = (CheckoutResult) replies.await("onCheckoutUnSuccess")[0];
        assertEquals(-1, refused.getStatus());
    }
}
