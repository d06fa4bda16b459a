/*
 * Models one placed order as read-only data. Money amounts are BigDecimal, while dates and
 * delivery texts are plain strings. The order links to its items, shipping, payment, pickup store
 * and status history. Callers read it through getters. The only method with logic,
 * getCurrentStatus, scans the status history for the entry flagged current.
 */
package br.com.evvirex.petz.model.order.pojo;

import br.com.evvirex.petz.model.PetzStore;
import br.com.evvirex.petz.model.cart.CartItemModel;
import br.com.evvirex.petz.model.payment.pojo.Payment;
import br.com.evvirex.petz.model.shipping.Shipping;

import java.math.BigDecimal;
import java.util.List;

/**
 * A placed order: totals, items, shipping ("economic", "express", "pickup" or "scheduled"),
 * payment and its status history.
 */
public class Order {
    Long id;
    Long number;
    Long clientId;
    String date;
    String currency;
    String coupon;
    /**
     * Amounts are BigDecimal, so sums and comparisons should stay in BigDecimal methods rather
     * than double to keep cents exact.
     */
    BigDecimal total;
    BigDecimal discount;
    BigDecimal itemsSubtotal;
    BigDecimal subscriptionDiscount;
    String shippingType;
    Shipping shipping;
    Payment payment;
    PetzStore pickupStore;
    String expectedDeliveryDate;
    String expectedDeliveryWindow;
    /**
     * deliveryTerm is a boxed Integer, so it can be null. Unboxing it into an int without a null
     * check throws.
     */
    Integer deliveryTerm;
    String deliveryTermUnit;
    String deadline;
    String deadlineDescription;
    List<CartItemModel> items;
    List<OrderStatus> status;

    public Long getId() {
        return id;
    }

    public Long getNumber() {
        return number;
    }

    public Long getClientId() {
        return clientId;
    }

    public String getDate() {
        return date;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCoupon() {
        return coupon;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public BigDecimal getItemsSubtotal() {
        return itemsSubtotal;
    }

    public BigDecimal getSubscriptionDiscount() {
        return subscriptionDiscount;
    }

    public String getShippingType() {
        return shippingType;
    }

    public Shipping getShipping() {
        return shipping;
    }

    public Payment getPayment() {
        return payment;
    }

    public PetzStore getPickupStore() {
        return pickupStore;
    }

    public String getExpectedDeliveryDate() {
        return expectedDeliveryDate;
    }

    public String getExpectedDeliveryWindow() {
        return expectedDeliveryWindow;
    }

    public Integer getDeliveryTerm() {
        return deliveryTerm;
    }

    public String getDeliveryTermUnit() {
        return deliveryTermUnit;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getDeadlineDescription() {
        return deadlineDescription;
    }

    public List<CartItemModel> getItems() {
        return items;
    }

    public List<OrderStatus> getStatus() {
        return status;
    }

    /**
     * The status flagged current, or null when none is.
     */
    public OrderStatus getCurrentStatus() {
        // A null history gives null, just like a history with no current entry. The scan returns
        // the first entry flagged current, so with two flagged entries the later one is never
        // returned. For example, [placed (current false), shipped (current true)] yields shipped.
        if (status != null) {
            for (OrderStatus s : status) {
                if (s.isCurrent()) return s;
            }
        }
        return null;
    }
}
