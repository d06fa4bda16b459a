package br.com.evvirex.petz.analytics;

import br.com.evvirex.petz.model.cart.CartItemModel;

/**
 * One cart line inside the products list of the cart viewed, checkout started and order placed
 * events.
 */
public class SegmentProductItem {

    long product_id = 0;
    String sku = "";
    String name = "";
    String variant = "";
    double price = 0;
    int quantity = 0;
    String category = "";
    int position = 0;
    String image_url = "";
    String url = "";

    public SegmentProductItem(CartItemModel item, int position) {
        this.product_id = item.getId() != null ? item.getId() : 0;  //Product ID.
        this.sku = item.getSku();                                   //Product SKU.
        this.name = item.getName();                                 //Product name.
        this.variant = item.getVariationName();                     //Variant of the product.
        this.price = item.getPrice() != null ? item.getPrice() : 0; //Product price.
        this.quantity = item.getQuantity();                         //Product quantity in the cart.
        this.category = item.getCategory();                         //Product category.
        this.position = position;                                   //Position of the item in the cart.
        this.image_url = item.getThumbnail();                       //Product image URL.
        this.url = item.getToken();                                 //Product token.
    }

}
