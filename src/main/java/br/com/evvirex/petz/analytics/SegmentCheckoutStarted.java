package br.com.evvirex.petz.analytics;

import java.util.List;

public class SegmentCheckoutStarted {

    String affiliation = "";
    String coupon = "";
    String currency = "";
    double discount = 0;
    String order_id = "";
    List<SegmentProductItem> products;
    Double cart_revenue = (double) 0;
    Double shipping = (double) 0;
    Double subtotal = (double) 0;
    Double total = (double) 0;
    String user_id = "";

    /**
     * The field initialisers are always overwritten here. A null Double argument leaves that field
     * null, not 0.
     */
    public SegmentCheckoutStarted(String user_id, String affiliation, String coupon, String currency, double discount,
                                  String order_id, List<SegmentProductItem> products, Double cart_revenue, Double shipping, Double subtotal,
                                  Double total) {

        // This value is fixed and does not come from the affiliation argument.
        this.affiliation = "App/android";          //Store or Affiliation of the product purchased.
        this.coupon = coupon;                //Order coupon code for the product Example: Deconews10
        // This value is fixed and does not come from the currency argument.
        this.currency = "BRL";               //Currency for the product.  ISO 4217
        this.discount = discount;            //Amount saved with coupon code. Example: 5.0
        this.order_id = order_id;            //Order ID.
        this.products = products;            //List of products
        this.cart_revenue = cart_revenue;    //Value of order consisting of multiple products without discount or shipping.
        this.shipping = shipping;            //Shipping cost of order.
        this.subtotal = subtotal;            //Value of order consisting of multiple products WITH discount, without shipping.
        this.total = total;                  //Total value of order consisting of multiple products with discount and shipping cost.
        this.user_id = user_id;
    }

}
