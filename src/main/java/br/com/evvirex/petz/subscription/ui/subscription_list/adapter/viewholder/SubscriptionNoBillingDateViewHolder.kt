/*
 * Binds a row for a subscription without a billing date by passing the item and the shared
 * callback to the SubscriptionNoBillingDateModule found in the row. Unlike several sibling
 * modules, this call takes no boolean flag.
 */
package br.com.evvirex.petz.subscription.ui.subscription_list.adapter.viewholder

import android.view.View

import br.com.evvirex.petz.R
import br.com.evvirex.petz.subscription.model.Subscription
import br.com.evvirex.petz.subscription.ui.SubscriptionNoBillingDateModule
import br.com.evvirex.petz.subscription.ui.subscription_list.adapter.SubscriptionListAdapter

class SubscriptionNoBillingDateViewHolder(itemView: View,
             private val iSubscriptionViewHolder: ISubscriptionViewHolder):
    SubscriptionListAdapter.BaseViewHolder<Subscription>(itemView){
    override fun bind(item: Subscription) {
        // The lookup runs on every bind, so a reused row always receives the item currently bound.
        itemView.findViewById<SubscriptionNoBillingDateModule>(R.id.subscriptionNoBillingDate)
            .setSubscription(item, iSubscriptionViewHolder)
    }
}
