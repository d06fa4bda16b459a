/*
 * Binds a row for a subscription without a payment method by passing the item and the shared
 * callback to the SubscriptionNoPaymentMethodModule found by id. This call takes no boolean flag,
 * unlike several siblings.
 */
package br.com.evvirex.petz.subscription.ui.subscription_list.adapter.viewholder

import android.view.View

import br.com.evvirex.petz.R
import br.com.evvirex.petz.subscription.model.Subscription
import br.com.evvirex.petz.subscription.ui.SubscriptionNoPaymentMethodModule
import br.com.evvirex.petz.subscription.ui.subscription_list.adapter.SubscriptionListAdapter

class SubscriptionNoPaymentMethodViewHolder(itemView: View,
            private val iSubscriptionViewHolder: ISubscriptionViewHolder):
    SubscriptionListAdapter.BaseViewHolder<Subscription>(itemView) {
    override fun bind(item: Subscription) {
        // The module lookup runs on every bind, so reused rows always receive the current item.
        itemView.findViewById<SubscriptionNoPaymentMethodModule>(R.id.subscriptionNoPaymentMethod)
            .setSubscription(item, iSubscriptionViewHolder)
    }
}
