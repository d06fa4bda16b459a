/*
 * Binds a row for a subscription without a billing frequency. It finds the
 * SubscriptionNoBillingFrequencyModule in the row and gives it the item, a fixed true flag and the
 * shared callback, leaving all drawing to the module.
 */
package br.com.evvirex.petz.subscription.ui.subscription_list.adapter.viewholder

import android.view.View

import br.com.evvirex.petz.R
import br.com.evvirex.petz.subscription.model.Subscription
import br.com.evvirex.petz.subscription.ui.SubscriptionNoBillingFrequencyModule
import br.com.evvirex.petz.subscription.ui.subscription_list.adapter.SubscriptionListAdapter

class SubscriptionNoBillingFrequencyViewHolder(itemView: View,
               private val iSubscriptionViewHolder: ISubscriptionViewHolder):
    SubscriptionListAdapter.BaseViewHolder<Subscription>(itemView) {
    override fun bind(item: Subscription) {
        // The lookup happens on each bind, so a recycled row is refilled with the new item.
        itemView.findViewById<SubscriptionNoBillingFrequencyModule>(R.id.subscriptionNoBillingFrequency)
            .setSubscription(item, true, iSubscriptionViewHolder)
    }
}
