/*
 * Data for one order: the client, zip code, currency, chosen shipping and its options, money
 * amounts, cart items, billing frequency, shipping address and delivery time. It only stores
 * values and computes nothing. total is not derived from itemsSubtotal, discount or
 * subscriptionDiscount, so changing one leaves the others as they were, and callers must set each
 * amount themselves.
 */
package br.com.evvirex.petz.model.order.pojo;

import br.com.evvirex.petz.address.model.pojo.Address;
import br.com.evvirex.petz.model.cart.CartItemModel;
import br.com.evvirex.petz.subscription.model.ShippingOption;

import java.util.List;

public class BaseOrder {
    private static final long serialVersionUID = -6613854838426577631L;
    /**
     * Every field uses boxed types, so an unset value is null. Unboxing it, as in double t =
     * order.getTotal(), throws NullPointerException.
     */
    Long   clientId;
    String zipCode;
    String currency;
    String shipping;
    /**
     * The constructor and setter store the list reference as passed and the getter returns that
     * same reference, so later changes to the caller's list show through here.
     */
    List<ShippingOption> shippingOptions;

    Double subscriptionDiscount;

    /**
     * Kept as a String; nothing in this class parses or checks its format.
     */
    String expectedDeliveryDate;
    /**
     * The amounts are binary doubles, so sums are not always exact: 0.1 + 0.2 gives
     * 0.30000000000000004, and comparing totals with == can fail.
     */
    Double itemsSubtotal;
    Double discount;
    Double total;

    Double possiblePickupDiscountPercentage;
    List<CartItemModel>   items;
    Integer               billingFrequency;
    Address               shippingAddress;
    Integer               deliveryTime;

    /**
     * The bean accessors are named after this field, giving getGetDeliveryTimeDecimal and
     * setGetDeliveryTimeDecimal, and property-name mapping sees a property called
     * getDeliveryTimeDecimal. Renaming the field alone leaves the accessor names unchanged.
     */
    Double getDeliveryTimeDecimal;


    public BaseOrder() {
    }

    /**
     * Sixteen positional arguments, with four Doubles in a row (itemsSubtotal, discount, total,
     * possiblePickupDiscountPercentage). Swapping two of them compiles and stores the amounts in
     * the wrong fields.
     */
    public BaseOrder(Long clientId, String zipCode, String currency, String shipping, List<ShippingOption> shippingOptions, Double subscriptionDiscount, String expectedDeliveryDate, Double itemsSubtotal, Double discount, Double total, Double possiblePickupDiscountPercentage, List<CartItemModel> items, Integer billingFrequency, Address shippingAddress, Integer deliveryTime, Double getDeliveryTimeDecimal) {
        this.clientId = clientId;
        this.zipCode = zipCode;
        this.currency = currency;
        this.shipping = shipping;
        this.shippingOptions = shippingOptions;
        this.subscriptionDiscount = subscriptionDiscount;
        this.expectedDeliveryDate = expectedDeliveryDate;
        this.itemsSubtotal = itemsSubtotal;
        this.discount = discount;
        this.total = total;
        this.possiblePickupDiscountPercentage = possiblePickupDiscountPercentage;
        this.items = items;
        this.billingFrequency = billingFrequency;
        this.shippingAddress = shippingAddress;
        this.deliveryTime = deliveryTime;
        this.getDeliveryTimeDecimal = getDeliveryTimeDecimal;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getShipping() {
        return shipping;
    }

    public void setShipping(String shipping) {
        this.shipping = shipping;
    }

    public List<ShippingOption> getShippingOptions() {
        return shippingOptions;
    }

    public void setShippingOptions(List<ShippingOption> shippingOptions) {
        this.shippingOptions = shippingOptions;
    }

    public Double getSubscriptionDiscount() {
        return subscriptionDiscount;
    }

    public void setSubscriptionDiscount(Double subscriptionDiscount) {
        this.subscriptionDiscount = subscriptionDiscount;
    }

    public String getExpectedDeliveryDate() {
        return expectedDeliveryDate;
    }

    public void setExpectedDeliveryDate(String expectedDeliveryDate) {
        this.expectedDeliveryDate = expectedDeliveryDate;
    }

    public Double getItemsSubtotal() {
        return itemsSubtotal;
    }

    public void setItemsSubtotal(Double itemsSubtotal) {
        this.itemsSubtotal = itemsSubtotal;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public Double getPossiblePickupDiscountPercentage() {
        return possiblePickupDiscountPercentage;
    }

    public void setPossiblePickupDiscountPercentage(Double possiblePickupDiscountPercentage) {
        this.possiblePickupDiscountPercentage = possiblePickupDiscountPercentage;
    }

    public List<CartItemModel> getItems() {
        return items;
    }

    public void setItems(List<CartItemModel> items) {
        this.items = items;
    }

    public Integer getBillingFrequency() {
        return billingFrequency;
    }

    public void setBillingFrequency(Integer billingFrequency) {
        this.billingFrequency = billingFrequency;
    }

    public Address getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(Address shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public Integer getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(Integer deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public Double getGetDeliveryTimeDecimal() {
        return getDeliveryTimeDecimal;
    }

    public void setGetDeliveryTimeDecimal(Double getDeliveryTimeDecimal) {
        this.getDeliveryTimeDecimal = getDeliveryTimeDecimal;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
