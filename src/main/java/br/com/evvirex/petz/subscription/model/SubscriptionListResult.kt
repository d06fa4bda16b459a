/*
 * Holds the list call's status, message, server time and subscriptions.
 */
package br.com.evvirex.petz.subscription.model

data class SubscriptionListResult(
    var status: Int = 0,
    var message: String = "",
    var systemTimeMillis: Long = 0L,
    var subscriptions: List<Subscription>? = null
)
