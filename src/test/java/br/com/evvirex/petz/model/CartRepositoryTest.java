/*
 * Creates carts through MyRepository.createShoppingCart and sends items and a coupon to them,
 * reading each reply from a Replies proxy; newCart asserts the new cart has an id before returning
 * it. The first test checks the cart after adding two units of one sku, then checks that the
 * coupon lowers its total. The second sends an add to a cart id the backend does not know. It
 * expects the interactor to be asked to create a new cart with the same variation and quantity.
 */
package br.com.evvirex.petz.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import br.com.evvirex.petz.model.cart.CartItemModel;
import br.com.evvirex.petz.model.variation.Variation;
import br.com.evvirex.petz.presenter.LoginContract;
import br.com.evvirex.petz.presenter.ProductAddedContract;
import br.com.evvirex.petz.presenter.ShoppingCartContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The shop's cart through MyRepository and its RestClient, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class CartRepositoryTest {

    /**
     * Builds a Variation carrying only the sku.
     */
    private static Variation sku(String sku) {
        Variation variation = new Variation();
        variation.setSku(sku);
        return variation;
    }

    private static ShoppingCart newCart() {
        RestTestSupport.Replies replies = new RestTestSupport.Replies();
        MyRepository.getInstance().createShoppingCart(replies.as(LoginContract.Interaction.class));
        ShoppingCart cart = (ShoppingCart) replies.await("onGetNewShoppingCart")[0];
        assertNotNull(cart.getShoppingCartId());
        return cart;
    }

    @Test
    public void addsProductsAndAppliesCouponToANewCart() {
        ShoppingCart cart = newCart();
        RestTestSupport.Replies replies = new RestTestSupport.Replies();
        // One Replies and one interactor serve both calls, so the awaits take the replies in
        // order: the first onGetShoppingCart answers the add and the second answers the coupon.
        ShoppingCartContract.Interaction interactor = replies.as(ShoppingCartContract.Interaction.class);

        MyRepository.getInstance().addProductToCart(interactor, sku("GOL-ADU-15"), 2, cart.getShoppingCartId());
        ShoppingCart withItem = (ShoppingCart) replies.await("onGetShoppingCart")[0];
        assertEquals(cart.getShoppingCartId(), withItem.getShoppingCartId());
        assertEquals(1, withItem.getItems().size());
        CartItemModel item = withItem.getItems().get(0);
        assertEquals("GOL-ADU-15", item.getSku());
        assertEquals(2, item.getQuantity());
        // The total is only checked to be positive here; the coupon check compares both totals
        // with compareTo.
        assertTrue(withItem.getTotal().doubleValue() > 0);

        MyRepository.getInstance().applyCoupon(interactor, withItem, "BEMVINDO10");
        ShoppingCart discounted = (ShoppingCart) replies.await("onGetShoppingCart")[0];
        assertEquals("BEMVINDO10", discounted.getCoupon());
        assertTrue(discounted.getTotal().compareTo(withItem.getTotal()) < 0);
    }

    @Test
    public void addingToAnUnknownCartAsksForANewCart() {
        RestTestSupport.Replies replies = new RestTestSupport.Replies();
        Variation variation = sku("GOL-ADU-15");

        // No cart is created in this test, so this id names no cart known to the backend.
        MyRepository.getInstance().addProductToCart(replies.as(ProductAddedContract.Interaction.class), variation, 1, 987654321L);

        Object[] args = replies.await("createNewShoppingCartAndAddProduct");
        // The variation passed in must come back as the first argument, compared with equals.
        assertEquals(variation, args[0]);
        // The quantity comes back boxed and is compared with an Integer 1.
        assertEquals(1, args[1]);
    }
}
