package br.com.evvirex.petz.analytics;

import br.com.evvirex.petz.model.photo.Photo;
import br.com.evvirex.petz.model.product.pojo.Product;

/**
 * Event for a product added to the cart.
 */
public class SegmentProductAdded {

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
     * product.getPhotos() must hold at least one element; get(0) on an empty list throws
     * IndexOutOfBoundsException.
     */
    public SegmentProductAdded(String user_id, long cartId, Product product, String variationName, int quantity) {
        this.product_id = product.getId();             //Product ID of the product added to the cart. Ex: 114343
        this.cart_id = cartId;                         //ID of the cart.
        this.sku = product.getSku();                   //Product SKU.
        this.name = product.getName();                 //Product name.
        this.brand = product.getBrand();               //Product brand.
        this.variant = variationName;                  //Variant of the product. Example: "Black"
        // The promotional price wins when present: price 50.0 with promo 39.9 reports 39.9. When
        // promo is null, getPrice() must be non-null.
        this.price = product.getPromotional_price() != null ? product.getPromotional_price().doubleValue() : product.getPrice().doubleValue() ;               //Product price.
        this.quantity = quantity;                      //Product quantity added to the cart per request.
        this.category = product.getCategory();
        this.image_url = ((Photo) product.getPhotos().get(0)).getUrl();       //Product image URL.
        this.url = product.getToken();                 //Product token.
        this.user_id = user_id;
    }

}
