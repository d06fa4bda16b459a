/*
 * Binds a discontinued-subscription row by handing the whole Subscription and the shared callback
 * to the SubscriptionDiscontinuedModule in the row layout, which does the drawing.
 */
package br.com.evvirex.petz.subscription.ui.subscription_list.adapter.viewholder

import android.view.View

import br.com.evvirex.petz.R
import br.com.evvirex.petz.subscription.model.Subscription
import br.com.evvirex.petz.subscription.ui.SubscriptionDiscontinuedModule
import br.com.evvirex.petz.subscription.ui.subscription_list.adapter.SubscriptionListAdapter

class SubscriptionDiscontinuedViewHolder(itemView: View,
           private val iSubscriptionViewHolder: ISubscriptionViewHolder):
    SubscriptionListAdapter.BaseViewHolder<Subscription>(itemView) {
    override fun bind(item: Subscription) {
        // The module is looked up by id on every bind, so a recycled row always shows the newly
        // bound item. The true flag is passed unchanged, as in the sibling holders that take one.
        itemView.findViewById<SubscriptionDiscontinuedModule>(R.id.subscriptionDiscontinued)
            .setSubscription(item, true, iSubscriptionViewHolder)
    }
}
