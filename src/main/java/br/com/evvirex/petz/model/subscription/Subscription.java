/*
 * Describes one recurring subscription: identity and status, progress toward the next shipment and
 * billing, shipping price, payment card, estimated deliveries, installment options with the chosen
 * one, and a base order. Every field is a boxed type or object, so any can be null, and the
 * no-argument constructor leaves them all null. The thirteen-argument constructor sets each field
 * in one step. toString renders every field on a single line.
 */
package br.com.evvirex.petz.model.subscription;

import br.com.evvirex.petz.model.estimateddelivery.EstimatedDelivery;
import br.com.evvirex.petz.model.installmentoption.InstallmentOption;
import br.com.evvirex.petz.model.order.pojo.BaseOrder;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so Java derives one from the class
 * shape, and changing the fields changes it. Serializing an instance succeeds only if the classes
 * of the non-null lists' elements and baseOrder are serializable too.
 */
public class Subscription implements Serializable {

    /**
     * Fields are package-private, reachable directly from this package as well as through the
     * accessors.
     */
    Integer subscriptionId;
    String name;
    String status;
    /**
     * Boxed Integer and Double fields: getters return null when unset, and unboxing that null into
     * int or double at a call site throws NullPointerException.
     */
    Integer daysToNextShipping;
    Double percentageToNextShipping;
    Double percentageToNextBilling;
    /**
     * Kept as a raw string; no date parsing or format check happens here.
     */
    String nextBillingDate;
    Double shippingPrice;
    String creditCard;
    List<EstimatedDelivery> estimatedDeliveries;
    List<InstallmentOption> installmentOptions;
    /**
     * Plain number; nothing here checks that it matches an entry in installmentOptions.
     */
    Integer selectedInstallment;
    BaseOrder baseOrder;

    public Subscription() {
    }

    /**
     * Assigns each argument directly, so the lists and baseOrder are shared with the caller rather
     * than copied, and later changes to them show through this object.
     */
    public Subscription(Integer subscriptionId, String name, String status, Integer daysToNextShipping, Double percentageToNextShipping, Double percentageToNextBilling, String nextBillingDate, Double shippingPrice, String creditCard, List<EstimatedDelivery> estimatedDeliveries, List<InstallmentOption> installmentOptions, Integer selectedInstallment, BaseOrder baseOrder) {
        this.subscriptionId = subscriptionId;
        this.name = name;
        this.status = status;
        this.daysToNextShipping = daysToNextShipping;
        this.percentageToNextShipping = percentageToNextShipping;
        this.percentageToNextBilling = percentageToNextBilling;
        this.nextBillingDate = nextBillingDate;
        this.shippingPrice = shippingPrice;
        this.creditCard = creditCard;
        this.estimatedDeliveries = estimatedDeliveries;
        this.installmentOptions = installmentOptions;
        this.selectedInstallment = selectedInstallment;
        this.baseOrder = baseOrder;
    }

    public Integer getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(Integer subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getDaysToNextShipping() {
        return daysToNextShipping;
    }

    public void setDaysToNextShipping(Integer daysToNextShipping) {
        this.daysToNextShipping = daysToNextShipping;
    }

    public Double getPercentageToNextShipping() {
        return percentageToNextShipping;
    }

    public void setPercentageToNextShipping(Double percentageToNextShipping) {
        this.percentageToNextShipping = percentageToNextShipping;
    }

    public Double getPercentageToNextBilling() {
        return percentageToNextBilling;
    }

    public void setPercentageToNextBilling(Double percentageToNextBilling) {
        this.percentageToNextBilling = percentageToNextBilling;
    }

    public String getNextBillingDate() {
        return nextBillingDate;
    }

    public void setNextBillingDate(String nextBillingDate) {
        this.nextBillingDate = nextBillingDate;
    }

    public Double getShippingPrice() {
        return shippingPrice;
    }

    public void setShippingPrice(Double shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public String getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(String creditCard) {
        this.creditCard = creditCard;
    }

    public List<EstimatedDelivery> getEstimatedDeliveries() {
        return estimatedDeliveries;
    }

    public void setEstimatedDeliveries(List<EstimatedDelivery> estimatedDeliveries) {
        this.estimatedDeliveries = estimatedDeliveries;
    }

    public List<InstallmentOption> getInstallmentOptions() {
        return installmentOptions;
    }

    public void setInstallmentOptions(List<InstallmentOption> installmentOptions) {
        this.installmentOptions = installmentOptions;
    }

    public Integer getSelectedInstallment() {
        return selectedInstallment;
    }

    public void setSelectedInstallment(Integer selectedInstallment) {
        this.selectedInstallment = selectedInstallment;
    }

    public BaseOrder getBaseOrder() {
        return baseOrder;
    }

    public void setBaseOrder(BaseOrder baseOrder_) {
        this.baseOrder = baseOrder_;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are not, and nulls print as null;
        // for example, subscriptionId 7 and name Gold start the output as
        // Subscription{subscriptionId=7, name='Gold'. Lists and baseOrder print through their own
        // toString, so that part of the output depends on those classes.
        return "Subscription{" +
                "subscriptionId=" + subscriptionId +
                ", name='" + name + '\'' +
                ", status='" + status + '\'' +
                ", daysToNextShipping=" + daysToNextShipping +
                ", percentageToNextShipping=" + percentageToNextShipping +
                ", percentageToNextBilling=" + percentageToNextBilling +
                ", nextBillingDate='" + nextBillingDate + '\'' +
                ", shippingPrice=" + shippingPrice +
                ", creditCard='" + creditCard + '\'' +
                ", estimatedDeliveries=" + estimatedDeliveries +
                ", installmentOptions=" + installmentOptions +
                ", selectedInstallment=" + selectedInstallment +
                ", baseOrder=" + baseOrder +
                '}';
    }
}
