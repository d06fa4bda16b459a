package br.com.evvirex.petz.analytics;

import br.com.evvirex.petz.model.product.pojo.Product;

/*
Event for a decreased product quantity; the quantity is reported as a positive number.
 */
public class SegmentProductDiminishQty {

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

    /**
     * Has no user_id, unlike the other cart events.
     */
    public SegmentProductDiminishQty(Product product, int position, int quantity, String variationName) {
        this.product_id = String.valueOf(product.getId());    //Product ID.
        this.sku = product.getSku();                  //Product SKU.
        this.category = product.getCategory();        //Product category.
        this.name = product.getName();                //Product name.
        this.brand = product.getBrand();              //Product brand.
        this.variant = variationName;                 //Variant of the product. Example: "Black"
        this.url = product.getToken();                //Product token.
        // A non-null promotional price takes precedence. Otherwise getPrice() is used and must not
        // be null.
        this.price = product.getPromotional_price() != null ? product.getPromotional_price().doubleValue() : product.getPrice().doubleValue();             //Product price.
        this.currency = "BRL";              //Currency for the product.  ISO 4217
        this.position = position;                     //Position in a list of products. Ex. 3
        // A decrease can arrive as a negative delta: -2 is stored as 2, while 0 and positive
        // values pass through unchanged.
        this.quantity = (quantity < 0) ? (quantity * -1) : quantity ;                  //Product quantity. Ex. 1, 2
    }

}
