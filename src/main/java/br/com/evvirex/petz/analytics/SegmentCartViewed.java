/*
 * Holds the user id, cart id and product list for a cart-viewed analytics event, all set once
 * through the constructor.
 */
package br.com.evvirex.petz.analytics;

import java.util.List;

public class SegmentCartViewed {

    String cart_id = "";
    String user_id = "";
    List<SegmentProductItem> products;

    public SegmentCartViewed(String user_id, String cart_id, List<SegmentProductItem> products) {
        this.cart_id = cart_id;
        this.products = products;
        this.user_id = user_id;
    }

}
