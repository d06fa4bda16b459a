package br.com.evvirex.petz.analytics;

import br.com.evvirex.petz.model.photo.Photo;
import br.com.evvirex.petz.model.product.pojo.Product;

public class SegmentProductViewed {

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
     * getPhotos() must be non-null, and getPrice() must be non-null whenever there is no
     * promotional price.
     */
    public SegmentProductViewed(String user_id, Product product, String variantName, int position) {
        this.product_id = String.valueOf(product.getId());    //Product ID.
        this.sku = product.getSku();                  //Product SKU.
        this.category = product.getCategory();        //Product category.
        this.name = product.getName();                //Product name.
        this.brand = product.getBrand();              //Product brand.
        this.variant = variantName;                 //Variant of the product. Example: "Black"
        this.price = product.getPromotional_price() != null ? product.getPromotional_price().doubleValue() : product.getPrice().doubleValue() ;               //Product price.
        this.currency = "BRL";              //Currency for the product.  ISO 4217
        this.position = position;                     //Position in a list of products. Ex. 3
        // A viewed product always reports quantity 1, whatever is in the cart.
        this.quantity = 1;                  //Product quantity. Ex. 1, 2
        // An empty photo list or a null first photo gives "" instead of throwing.
        this.image_url = !product.getPhotos().isEmpty() && product.getPhotos().get(0) != null ? ((Photo) product.getPhotos().get(0)).getUrl() : "" ;  //Product image URL.
        this.url = product.getToken();                //Product token.
        this.user_id = user_id;
    }

}
