/*
 * Status card for a subscription with no billing frequency, using its own layout; the base class
 * calls onSingleButtonClicked from its single button.
 */
package br.com.evvirex.petz.subscription.ui

import android.content.Context
import android.util.AttributeSet

import br.com.evvirex.petz.R
import br.com.evvirex.petz.subscription.model.Subscription
import br.com.evvirex.petz.subscription.ui.subscription_list.adapter.viewholder.ISubscriptionViewHolder

class SubscriptionNoBillingFrequencyModule @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SubscriptionStatusModule(context, attrs, R.layout.module_subscription_no_billing_frequency) {

    /**
     * Uses editBillingDate, the same callback as the no-billing-date module.
     */
    override fun onSingleButtonClicked(subscription: Subscription, iSubscriptionViewHolder: ISubscriptionViewHolder) {
        iSubscriptionViewHolder.editBillingDate(subscription)
    }
}
