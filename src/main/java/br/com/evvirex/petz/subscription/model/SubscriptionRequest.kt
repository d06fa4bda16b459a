/*
 * Holds a serializable request object whose sixteen nullable fields can only be set through the
 * nested Builder. Each fluent setter stores one value and returns the same builder, and build
 * copies whatever the builder holds at that moment into the private constructor.
 */
package br.com.evvirex.petz.subscription.model

import java.io.Serializable

/**
 * The constructor is private, so instances come only from Builder.build, and any field the caller
 * never set stays null.
 */
class SubscriptionRequest private constructor(
    val preview: Boolean?,
    val storeId: String?,
    val nextBillingDate: String?,
    val zipCode: String?,
    val reason: String?,
    val billingFrequency: Int?,
    val shipping: String?,
    val deliveriesSkipped: Int?,
    val pause: Boolean?,
    val days: Int?,
    val returnDate: String?,
    val sku: String?,
    val quantity: Int?,
    val nextDeliveryOnly: Boolean?,
    val comment: String?,
    val name: String?
) : Serializable {

    /**
     * The builder lists its properties in a different order from the constructor (pause is second
     * here), so build must pass them in the constructor's order.
     */
    data class Builder(
        var preview: Boolean? = null,
        var pause: Boolean? = null,
        var storeId: String? = null,
        var nextBillingDate: String? = null,
        var zipCode: String? = null,
        var reason: String? = null,
        var billingFrequency: Int? = null,
        var shipping: String? = null,
        var deliveriesSkipped: Int? = null,
        var days: Int? = null,
        var returnDate: String? = null,
        var sku: String? = null,
        var quantity: Int? = null,
        var nextDeliveryOnly: Boolean? = null,
        var comment: String? = null,
        var name: String? = null
    ) {
        fun preview(isPreview: Boolean) = apply { this.preview = isPreview }
        fun pause(pause: Boolean) = apply { this.pause = pause }
        fun storeId(storeId: String?) = apply { this.storeId = storeId }
        fun reason(reason: String?) = apply { this.reason = reason }
        fun nextBillingDate(nextBillingDate: String?) = apply { this.nextBillingDate = nextBillingDate }
        fun zipCode(zipCode: String?) = apply { this.zipCode = zipCode }
        fun billingFrequency(billingFrequency: Int?) = apply { this.billingFrequency = billingFrequency }
        fun shipping(shipping: String?) = apply { this.shipping = shipping }
        fun deliveriesSkipped(deliveriesSkipped: Int?) = apply { this.deliveriesSkipped = deliveriesSkipped }
        /**
         * The setters from days onward, like preview and pause, take non-null types, so they
         * cannot reset a value to null. The storeId to deliveriesSkipped setters accept null.
         */
        fun days(days: Int) = apply { this.days = days }
        fun returnDate(returnDate: String) = apply { this.returnDate = returnDate }
        fun sku(sku: String) = apply { this.sku = sku }
        fun quantity(quantity: Int) = apply { this.quantity = quantity }
        fun nextDeliveryOnly(nextDeliveryOnly: Boolean) = apply { this.nextDeliveryOnly = nextDeliveryOnly }
        fun comment(comment: String) = apply { this.comment = comment }
        fun name(name: String) = apply { this.name = name }

        /**
         * For example, Builder().pause(true).days(30).build() yields pause = true, days = 30 and
         * every other field null. Changing the builder afterwards does not alter that request.
         */
        fun build() = SubscriptionRequest(
            preview,
            storeId,
            nextBillingDate,
            zipCode,
            reason,
            billingFrequency,
            shipping,
            deliveriesSkipped,
            pause,
            days,
            returnDate,
            sku,
            quantity,
            nextDeliveryOnly,
            comment,
            name
        )
    }
}
