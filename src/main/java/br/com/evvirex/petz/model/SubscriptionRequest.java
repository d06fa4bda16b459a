package br.com.evvirex.petz.model;

/**
 * Body of a subscription change: preview only (partial results) or saved, with the next billing
 * date, zip code, billing frequency and shipping method.
 */
public class SubscriptionRequest {
    Boolean preview;
    String storeId;
    String nextBillingDate;
    String zipCode;
    Integer billingFrequency;
    String shipping;

    public SubscriptionRequest(Boolean partialResults, String storeId, String nextBillingDate, String zipCode,
                               Integer billingFrequency, String shipping) {
        this.preview = partialResults;
        this.storeId = storeId;
        this.nextBillingDate = nextBillingDate;
        this.zipCode = zipCode;
        this.billingFrequency = billingFrequency;
        this.shipping = shipping;
    }
}
