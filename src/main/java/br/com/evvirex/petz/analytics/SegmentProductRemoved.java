/*
 * Records a product-removed analytics event. The constructor copies a CartItemModel's id, SKU,
 * category, name, variation, token and price, then adds the list position, quantity and user id.
 * The currency is fixed to BRL.
 */
package br.com.evvirex.petz.analytics;

import br.com.evvirex.petz.model.cart.CartItemModel;

public class SegmentProductRemoved {

    String product_id = "";
    String sku = "";
    String category = "";
    String name = "";
    String brand = "";
    String variant = "";
    String url = "";
    double price = 0;
    String currency = "";
    int position = 0;
    int quantity = 0;
    String user_id = "";

    public SegmentProductRemoved(String user_id, CartItemModel item, int position, int quantity) {
        // item.getId() must not be null, because toString is called on it.
        this.product_id = item.getId().toString();
        this.sku = item.getSku();
        this.category = item.getCategory();
        this.name = item.getName();
        // Brand is stored as null, not left at the empty-string default.
        this.brand = null;
        this.variant =item.getVariationName();
        this.url = item.getToken();
        this.price = item.getPrice();
        this.currency = "BRL";
        this.position = position;
        // Quantity is kept as its absolute value, so -2 and 2 both record 2.
        this.quantity = (quantity < 0) ? (quantity * -1) : quantity ;
        this.user_id = user_id;
    }

}
