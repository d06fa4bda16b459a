/*
 * String codes for a subscription's state: a healthy value, paused and error, and values that name
 * a required part (items, billing, shipping, payment) that is missing or rejected.
 */
package br.com.evvirex.petz.subscription

object SubscriptionStatus {

    const val OK = "ok"
    const val ERROR = "error"
    const val PAUSED = "paused"
    const val NO_ITEMS = "no items"
    const val NO_BILLING_FREQUENCY = "no billing frequency"
    const val NO_BILLING_DATE = "no billing date"
    const val NO_SHIPPING_TYPE = "no shipping type"
    const val NO_SHIPPING_ADDRESS = "no shipping address"
    const val NO_PAYMENT_METHOD = "no payment method"
    const val UNAUTHORIZED = "unauthorized card"
    const val DISCONTINUED = "discontinued item"

}
