package br.com.evvirex.petz.analytics;

import br.com.evvirex.petz.model.photo.Photo;
import br.com.evvirex.petz.model.product.pojo.Product;
import br.com.evvirex.petz.model.variation.Variation;

public class SegmentVariationViewed {

    String product_id = "";
    String sku = "";
    String category = "";
    String name = "";
    String brand = "";
    String variant = "";
    double price = 0;
    String currency = "";
    int position = 0;
    int quantity = 0;
    String image_url = "";
    String url = "";
    String user_id = "";


    /**
     * SKU, name and price come from the variation, the other product fields from the product. Both
     * must be non-null.
     */
    public SegmentVariationViewed(String user_id, Product product, Variation variation, int position) {
        this.product_id = String.valueOf(product.getId());        //Product ID.
        this.sku = variation.getSku();                      //Product SKU.
        this.category = product.getCategory();              //Product category.
        this.name = product.getName();                      //Product name.
        this.brand = product.getBrand();                    //Product brand.
        this.variant = variation.getName();                 //Variant of the product. Example: "Black"
        // The variation's promotional price wins when non-null. Otherwise variation.getPrice()
        // must be non-null.
        this.price = variation.getPromotional_price() != null ? variation.getPromotional_price().doubleValue() : variation.getPrice().doubleValue() ;                   //Product price.
        this.currency = "BRL";              //Currency for the product.  ISO 4217
        this.position = position;                     //Position in a list of products. Ex. 3
        this.quantity = 1;                  //Product quantity. Ex. 1, 2
        // Photos come from the product, not the variation. An empty list or a null first entry
        // gives "".
        this.image_url = !product.getPhotos().isEmpty() && product.getPhotos().get(0) != null ? ((Photo) product.getPhotos().get(0)).getUrl() : "" ;        //Product image URL.
        this.url = product.getToken();                      //Product token.
        this.user_id = user_id;
    }

}
