package br.com.evvirex.petz.model.checkout.result;

import br.com.evvirex.petz.model.order.pojo.Order;

/**
 * Result of a checkout: the order placed, or why none was.
 */
public class CheckoutResult {
    int status;
    String message;
    Order order;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Order getOrder() {
        return order;
    }
}
