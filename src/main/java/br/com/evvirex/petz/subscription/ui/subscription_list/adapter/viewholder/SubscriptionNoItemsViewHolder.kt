/*
 * Binds a row for a subscription without items. It hands the item, a fixed true flag and the
 * shared callback to the SubscriptionNoItemsModule inside the row, which draws the card and wires
 * its actions.
 */
package br.com.evvirex.petz.subscription.ui.subscription_list.adapter.viewholder

import android.view.View

import br.com.evvirex.petz.R
import br.com.evvirex.petz.subscription.model.Subscription
import br.com.evvirex.petz.subscription.ui.SubscriptionNoItemsModule
import br.com.evvirex.petz.subscription.ui.subscription_list.adapter.SubscriptionListAdapter

class SubscriptionNoItemsViewHolder(itemView: View,
            private val iSubscriptionViewHolder: ISubscriptionViewHolder):
SubscriptionListAdapter.BaseViewHolder<Subscription>(itemView) {
    override fun bind(item: Subscription) {
        // Looked up on every bind, so a recycled row always shows the currently bound item.
        itemView.findViewById<SubscriptionNoItemsModule>(R.id.subscriptionNoItems)
            .setSubscription(item, true, iSubscriptionViewHolder)
    }
}
