package br.com.evvirex.petz.analytics;

import br.com.evvirex.petz.model.cart.CartItemModel;

public class SegmentItemAdded {

    long product_id = 0;
    long cart_id = 0;
    String sku = "";
    String name = "";
    String brand = "";
    String variant = "";
    double price = 0;
    int quantity = 0;
    String category = "";
    String image_url = "";
    String url = "";
    String user_id = "";

    /**
     * item.getId() is unboxed into a long, so a null id throws NullPointerException.
     */
    public SegmentItemAdded(String user_id, long cartId, CartItemModel item, String variationName, int quantity) {
        this.product_id = item.getId();             //Product ID.
        this.cart_id = cartId;                      //ID of the cart.
        this.sku = item.getSku();                   //Product SKU.
        this.name = item.getName();                 //Product name.
        // Brand is always sent as an empty string, not null.
        this.brand = "";                            //Product brand.
        this.variant = variationName;               //Variant of the product. Example: "Black"
        this.price = item.getPrice();               //Product price.
        this.quantity = quantity;                   //Product quantity added to the cart per request.
        this.category = item.getCategory();         //Product category.
        this.image_url = item.getThumbnail();          //Product image URL.
        // url gets the item token, not a web address.
        this.url = item.getToken();               //Product token.
        this.user_id = user_id;
    }

}
