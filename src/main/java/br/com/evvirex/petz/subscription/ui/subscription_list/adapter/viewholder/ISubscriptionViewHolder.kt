/*
 * Callback contract through which a subscription row reports a user action. Every method receives
 * the Subscription it concerns, and the view holders in this package hand it to their card modules
 * or call it directly.
 */
package br.com.evvirex.petz.subscription.ui.subscription_list.adapter.viewholder

import br.com.evvirex.petz.subscription.model.Subscription

interface ISubscriptionViewHolder {
    fun editShippingMethod(subscription: Subscription)
    fun editPaymentMethod(subscription: Subscription)
    fun editBillingDate(subscription: Subscription)
    fun editAddress(subscription: Subscription)
    fun addItems(subscription: Subscription)
    fun edit(subscription: Subscription)
    fun subscriptionActiveDoubleButtonLeftClicked(subscription: Subscription)
    fun subscriptionActiveDoubleButtonRightClicked(subscription: Subscription)
}
