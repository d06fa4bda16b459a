package br.com.evvirex.petz.subscription.ui.subscription_list.adapter.viewholder

import android.view.View

import br.com.evvirex.petz.R
import br.com.evvirex.petz.subscription.model.Subscription
import br.com.evvirex.petz.subscription.ui.SubscriptionPausedModule
import br.com.evvirex.petz.subscription.ui.subscription_list.adapter.SubscriptionListAdapter

/**
 * Binds a paused-subscription row by handing the item, a fixed true flag and the shared callback
 * to the SubscriptionPausedModule found in the row. The module does all drawing and click wiring.
 */
class SubscriptionPausedViewHolder(itemView: View, private val iSubscriptionViewHolder: ISubscriptionViewHolder):
    SubscriptionListAdapter.BaseViewHolder<Subscription>(itemView) {
    override fun bind(item: Subscription) {
        itemView.findViewById<SubscriptionPausedModule>(R.id.subscriptionPaused)
            .setSubscription(item, true, iSubscriptionViewHolder)
    }
}
