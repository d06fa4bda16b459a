/*
 * Carries the choices a shopping cart is priced with: zip code, coupon code and its label, a
 * subscription flag, store id, address id, installment count and value, and a shipping selection
 * stored as a string. It has only the implicit no-argument constructor, so every field starts null
 * and is set one at a time through setters. No method validates or relates the values.
 */
package br.com.evvirex.petz.model.shoppingcart;

import java.math.BigDecimal;

public class ShoppingCartInfo {

    private static final long serialVersionUID = -6613854838426577631L;

    String zipCode;
    String coupon;
    String couponLabel;
    /**
     * Boxed Boolean and Long types let each of these stay null, which is distinct from false or
     * zero; unboxing a null returned by getSubscription or getInstallments throws
     * NullPointerException.
     */
    Boolean subscription;
    String storeId;
    Long addressId;
    Long installments;
    BigDecimal installmentValue;
    String shipping;

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public Boolean getSubscription() {
        return subscription;
    }

    public void setSubscription(Boolean subscription) {
        this.subscription = subscription;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getCouponLabel() {
        return couponLabel;
    }

    public void setCouponLabel(String couponLabel) {
        this.couponLabel = couponLabel;
    }

    public Long getAddressId() {
        return addressId;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public Long getInstallments() {
        return installments;
    }

    public void setInstallments(Long installments) {
        this.installments = installments;
    }

    public BigDecimal getInstallmentValue() {
        return installmentValue;
    }

    public void setInstallmentValue(BigDecimal installmentValue) {
        this.installmentValue = installmentValue;
    }

    public String getShipping() {
        return shipping;
    }

    public void setShipping(String shipping) {
        this.shipping = shipping;
    }
}
