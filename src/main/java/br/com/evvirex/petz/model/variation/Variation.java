/*
 * One variation of a product, kept as a mutable bean: its identity (id, sku, url), stock state,
 * prices, installment and discount data. Prices are BigDecimal, which serializes as is.
 * installment is an Installment, which must itself be Serializable for Java serialization of a
 * Variation to succeed. The promotional_price field keeps its underscore in its getter and setter
 * names too.
 */
package br.com.evvirex.petz.model.variation;

import br.com.evvirex.petz.model.installment.Installment;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A variation (size, flavour...) of a product, with its own sku, price and stock. Serializable:
 * Product parcels its variations with writeSerializable.
 */
public class Variation implements Serializable {
    String id;
    String name;
    String sku;
    String url;
    String availability;
    /**
     * current has two getters, isCurrent and getCurrent, and both return this same field.
     */
    boolean current;
    boolean inStock;
    /**
     * totalStock and inStock are separate fields, and nothing here keeps them consistent with each
     * other. Callers should not derive one from the other.
     */
    int totalStock;
    BigDecimal price;
    /**
     * price and promotional_price are objects, so either can be null. Check for null before
     * calling BigDecimal.compareTo on them.
     */
    BigDecimal promotional_price;
    Installment installment;
    /**
     * exclusiveOffer, like badgeDiscountPercentage, has a getter but no setter, so only the code
     * that fills the object sets it.
     */
    boolean exclusiveOffer;
    /**
     * The discount fields are boxed Float, so null means no value was given. The primitive flags,
     * by contrast, default to false.
     */
    Float apiDiscountPercentage;
    String apiDiscountText;
    Float badgeDiscountPercentage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAvailability() {
        return availability;
    }

    public void setAvailability(String availability) {
        this.availability = availability;
    }

    public boolean isCurrent() {
        return current;
    }

    public boolean getCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public boolean isInStock() {
        return inStock;
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
    }

    public int getTotalStock() {
        return totalStock;
    }

    public void setTotalStock(int totalStock) {
        this.totalStock = totalStock;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getPromotional_price() {
        return promotional_price;
    }

    public void setPromotional_price(BigDecimal promotional_price) {
        this.promotional_price = promotional_price;
    }

    public Installment getInstallment() {
        return installment;
    }

    public void setInstallment(Installment installment) {
        this.installment = installment;
    }

    public boolean isExclusiveOffer() {
        return exclusiveOffer;
    }

    public Float getApiDiscountPercentage() {
        return apiDiscountPercentage;
    }

    public void setApiDiscountPercentage(Float apiDiscountPercentage) {
        this.apiDiscountPercentage = apiDiscountPercentage;
    }

    public String getApiDiscountText() {
        return apiDiscountText;
    }

    public void setApiDiscountText(String apiDiscountText) {
        this.apiDiscountText = apiDiscountText;
    }

    public Float getBadgeDiscountPercentage() {
        return badgeDiscountPercentage;
    }
}
