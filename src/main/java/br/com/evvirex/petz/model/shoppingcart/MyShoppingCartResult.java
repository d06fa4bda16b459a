package br.com.evvirex.petz.model.shoppingcart;

import br.com.evvirex.petz.model.ShoppingCart;

/**
 * Result of the cart endpoints: status and the cart.
 */
public class MyShoppingCartResult {
    int status;
    String message;
    ShoppingCart cart;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ShoppingCart getCart() {
        return cart;
    }
}
