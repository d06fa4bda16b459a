/*
 * Holds one shipping option as plain mutable state: a destination address and zip code, a delivery
 * time kept both as a long and as a BigDecimal, a price, and a delivery term paired with a unit
 * string. Callers either build it in one step through the full constructor or start empty and fill
 * it through setters. No method links the two delivery-time fields or checks any value.
 */
package br.com.evvirex.petz.model.shipping;

import br.com.evvirex.petz.address.model.pojo.Address;

import java.math.BigDecimal;

public class Shipping {

    private static final long serialVersionUID = 0x1L;

    /**
     * Fields are package-private, so other classes in this package can read and write them without
     * going through the accessors.
     */
    Address address;
    String zipCode;
    long deliveryTime;
    BigDecimal deliveryTimeDecimal;
    BigDecimal price;
    int deliveryTerm;
    String deliveryTermUnit;

    /**
     * Leaves address, zipCode, both BigDecimals and the unit null, and deliveryTime and
     * deliveryTerm zero, until setters run.
     */
    public Shipping() {

    }

    public Shipping(Address adress, String zipCode, long deliveryTime, BigDecimal deliveryTimeDecimal, BigDecimal price, int deliveryTerm, String deliveryTermUnit) {
        this.address = adress;
        this.zipCode = zipCode;
        this.deliveryTime = deliveryTime;
        this.deliveryTimeDecimal = deliveryTimeDecimal;
        this.price = price;
        this.deliveryTerm = deliveryTerm;
        this.deliveryTermUnit = deliveryTermUnit;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address adress) {
        this.address = adress;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public long getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(long deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public BigDecimal getDeliveryTimeDecimal() {
        return deliveryTimeDecimal;
    }

    public void setDeliveryTimeDecimal(BigDecimal deliveryTimeDecimal) {
        this.deliveryTimeDecimal = deliveryTimeDecimal;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public int getDeliveryTerm() {
        return deliveryTerm;
    }

    public void setDeliveryTerm(int deliveryTerm) {
        this.deliveryTerm = deliveryTerm;
    }

    public String getDeliveryTermUnit() {
        return deliveryTermUnit;
    }

    public void setDeliveryTermUnit(String deliveryTermUnit) {
        this.deliveryTermUnit = deliveryTermUnit;
    }
}
