/*
 * Uses ShopFlow to build a one-sku cart, with pickup chosen in the first test, then checks out by
 * boleto through doCheckout. The placed order must appear among the first 50 orders from
 * getOrders. Without the pickup step, the checkout must answer through onCheckoutUnSuccess with
 * status -1 and a message.
 */
package br.com.evvirex.petz.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.model.checkout.result.CheckoutResult;
import br.com.evvirex.petz.model.order.pojo.Order;
import br.com.evvirex.petz.model.payment.request.PaymentRequest;
import br.com.evvirex.petz.presenter.CheckoutContract;
import br.com.evvirex.petz.presenter.OrdersContract;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Checkout and the order history through MyRepository and its RestClient, against the backend
 * replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderRepositoryTest {

    @Test
    @SuppressWarnings("unchecked")
    public void placedOrderShowsInTheOrderHistory() {
        Session.logIn();
        // pickup runs on the cart that cartWith returns and gives back the cart with its shipping
        // set, under the same id.
        ShoppingCart cart = ShopFlow.pickup(ShopFlow.cartWith("GOL-ADU-3", 1));
        RestTestSupport.Replies replies = new RestTestSupport.Replies();

        PaymentRequest payment = new PaymentRequest();
        payment.setPayment(PaymentRequest.PAYMENT.BOLETO);
        MyRepository.getInstance().doCheckout(replies.as(CheckoutContract.Interaction.class), cart.getShoppingCartId(), payment);
        Order order = (Order) replies.await("onCheckoutSuccess")[0];
        assertNotNull(order.getId());
        assertEquals("pickup", order.getShippingType());
        assertEquals(1, order.getItems().size());

        // Requests page 0 with 50 orders. The same Replies handles both interactors, so
        // onGetOrdersPageSetup is awaited before onGetOrders, in the order they arrive.
        MyRepository.getInstance().getOrders(replies.as(OrdersContract.Interaction.class), 0, 50);
        Object[] page = replies.await("onGetOrdersPageSetup");
        // The third argument of the page setup must be at least 1 now that an order exists.
        assertTrue((int) page[2] >= 1);
        List<Order> orders = (List<Order>) replies.await("onGetOrders")[0];
        boolean listed = false;
        // The order is matched by id, since orders from earlier tests may be listed too.
        for (Order o : orders) listed |= order.getId().equals(o.getId());
        assertTrue(listed);
    }

    @Test
    public void checkoutWithoutShippingIsRefused() {
        Session.logIn();
        // Unlike the first test, no pickup step is run on this cart.
        ShoppingCart cart = ShopFlow.cartWith("GOL-ADU-3", 1);
        RestTestSupport.Replies replies = new RestTestSupport.Replies();
        PaymentRequest payment = new PaymentRequest();
        payment.setPayment(PaymentRequest.PAYMENT.BOLETO);

        MyRepository.getInstance().doCheckout(replies.as(CheckoutContract.Interaction.class), cart.getShoppingCartId(), payment);

        CheckoutResult result = (CheckoutResult) replies.await("onCheckoutUnSuccess")[0];
        assertEquals(-1, result.getStatus());
        assertNotNull(result.getMessage());
    }
}
