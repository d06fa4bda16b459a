package br.com.evvirex.petz.commons.di;

import br.com.evvirex.petz.model.ShoppingCart;

/**
 * Holds the open cart (sc) and the cart of the last placed order, shared through Dagger.
 */
public class ShoppingCartDi {
    private ShoppingCart sc;
    private ShoppingCart closedShoppingCart;

    public ShoppingCart getSc() {
        return sc;
    }

    public void setSc(ShoppingCart sc) {
        this.sc = sc;
    }

    public ShoppingCart getClosedShoppingCart() {
        return closedShoppingCart;
    }

    public void setClosedShoppingCart(ShoppingCart closedShoppingCart) {
        this.closedShoppingCart = closedShoppingCart;
    }
}
