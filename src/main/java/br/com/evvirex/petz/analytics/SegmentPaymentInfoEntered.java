package br.com.evvirex.petz.analytics;

public class SegmentPaymentInfoEntered {

    String checkout_id = "";
    String payment_method = "";
    String shipping_method = "";
    String user_id = "";

    /**
     * Only copies the four strings as given; no argument is checked.
     */
    public SegmentPaymentInfoEntered(String user_id, String checkout_id, String payment_method, String shipping_method) {

        this.checkout_id = checkout_id;                 //Checkout ID that was started for the order.
        this.payment_method = payment_method;           //Payment method selected by checkout event.
        this.shipping_method = shipping_method;         //Carrier method selected by checkout event.
        this.user_id = user_id;

    }

}
