package br.com.evvirex.petz.analytics;

import java.util.List;

public class SegmentOrderPlaced {

    String affiliation = "";
    String coupon = "";
    String currency = "";
    double discount = 0;
    String order_id = "";
    String checkout_id = "";
    double revenue = 0;
    double subtotal = 0;
    double shipping = 0;
    String shipping_method = "";
    String payment_method = "";
    String user_id = "";
    double total = 0;
    List<SegmentProductItem> products;

    /**
     * Every argument is copied as given, with no defaults and no checks. A null string or list
     * stays null.
     */
    public SegmentOrderPlaced(String affiliation, String coupon, String currency, double discount,
                              String order_id, String checkout_id, double revenue,
                              double subtotal, double shipping, String shipping_method,
                              String payment_method, String user_id,
                              List<SegmentProductItem> products, double total) {
        this.affiliation = affiliation;           //Store or Affiliation of the product purchased.
        this.coupon = coupon;                     //Order coupon code for the product Example: Deconews10
        this.currency = currency;                 //Currency for the product.  ISO 4217
        this.discount = discount;                 //Amount saved with coupon code. Example: 5.0
        this.order_id = order_id;                 //Order ID.
        this.checkout_id = checkout_id;           //Checkout ID that was started for the order.
        // Revenue is the amount before discount and shipping. For items of 100.0, a discount of
        // 5.0 and shipping of 10.0: revenue 100.0, subtotal 95.0, total 105.0.
        this.revenue = revenue;                   //Value of order consisting of multiple products without discount or shipping.
        this.subtotal = subtotal;                 //Value of order consisting of multiple products WITH discount, without shipping.
        this.shipping = shipping;                 //Shipping cost of order.
        this.shipping_method = shipping_method;   //Carrier method selected by checkout event.
        this.payment_method = payment_method;     //Payment method selected by checkout event.
        this.user_id = user_id;
        this.products = products;
        this.total = total;
    }

}
