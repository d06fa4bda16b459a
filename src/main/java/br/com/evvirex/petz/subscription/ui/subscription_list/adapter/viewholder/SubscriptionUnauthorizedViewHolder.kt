/*
 * Binds a row for an unauthorized subscription by passing the item and the shared callback to the
 * SubscriptionUnAuthorizedModule in the layout. No boolean flag is given, unlike several sibling
 * modules.
 */
package br.com.evvirex.petz.subscription.ui.subscription_list.adapter.viewholder

import android.view.View

import br.com.evvirex.petz.R
import br.com.evvirex.petz.subscription.model.Subscription
import br.com.evvirex.petz.subscription.ui.SubscriptionUnAuthorizedModule
import br.com.evvirex.petz.subscription.ui.subscription_list.adapter.SubscriptionListAdapter

class SubscriptionUnauthorizedViewHolder(itemView: View,
                private val iSubscriptionViewHolder: ISubscriptionViewHolder):
    SubscriptionListAdapter.BaseViewHolder<Subscription>(itemView) {
    override fun bind(item: Subscription) {
        // Looked up on every bind, so a recycled row always shows the newly bound subscription.
        itemView.findViewById<SubscriptionUnAuthorizedModule>(R.id.subscriptionUnauthorized)
            .setSubscription(item, iSubscriptionViewHolder)
    }
}
