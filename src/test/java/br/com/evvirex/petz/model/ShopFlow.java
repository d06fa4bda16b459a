/*
 * cartWith creates a cart and adds a sku to it, returning the cart from the add reply. pickup
 * quotes shipping for one zip code and then sets pickup, asserting a non-empty quote and the
 * pickup method. Each helper uses its own Replies and awaits the replies in the order its calls
 * are made.
 */
package br.com.evvirex.petz.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import br.com.evvirex.petz.model.variation.Variation;
import br.com.evvirex.petz.presenter.LoginContract;
import br.com.evvirex.petz.presenter.ShoppingCartContract;

/**
 * Test helper: carts made through MyRepository as the cart screen makes them.
 */
final class ShopFlow {

    private ShopFlow() {
    }

    static ShoppingCart cartWith(String sku, int quantity) {
        RestTestSupport.Replies replies = new RestTestSupport.Replies();
        MyRepository.getInstance().createShoppingCart(replies.as(LoginContract.Interaction.class));
        ShoppingCart cart = (ShoppingCart) replies.await("onGetNewShoppingCart")[0];
        Variation variation = new Variation();
        variation.setSku(sku);
        // Uses the new cart's id and the same Replies, so onGetNewShoppingCart has already been
        // consumed when onGetShoppingCart is awaited.
        MyRepository.getInstance().addProductToCart(replies.as(ShoppingCartContract.Interaction.class), variation, quantity,
                cart.getShoppingCartId());
        return (ShoppingCart) replies.await("onGetShoppingCart")[0];
    }

    /** Quotes the shipping for a zip code, then chooses pickup in a store. */
    static ShoppingCart pickup(ShoppingCart cart) {
        RestTestSupport.Replies replies = new RestTestSupport.Replies();
        ShoppingCartContract.Interaction interactor = replies.as(ShoppingCartContract.Interaction.class);
        MyRepository.getInstance().getShippingOptions(interactor, cart, "01310100");
        ShoppingCart quoted = (ShoppingCart) replies.await("onGetShippingOptions")[0];
        assertFalse(quoted.getShippingOptions().isEmpty());
        // Sets the method on the id of the cart passed in; the cart returned is the one from the
        // onShippingSet reply, not the quoted one.
        MyRepository.getInstance().setShippingMethod(interactor, cart.getShoppingCartId(), "pickup");
        ShoppingCart pickup = (ShoppingCart) replies.await("onShippingSet")[0];
        assertEquals("pickup", pickup.getShipping());
        return pickup;
    }
}
