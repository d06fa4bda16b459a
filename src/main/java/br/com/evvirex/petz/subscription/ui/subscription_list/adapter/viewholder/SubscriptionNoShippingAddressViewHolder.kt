/*
 * Binds a row for a subscription without a shipping address by handing the item and the shared
 * callback to the SubscriptionNoShippingAddressModule in the row. All drawing and click wiring
 * stay in that module.
 */
package br.com.evvirex.petz.subscription.ui.subscription_list.adapter.viewholder

import android.view.View

import br.com.evvirex.petz.R
import br.com.evvirex.petz.subscription.model.Subscription
import br.com.evvirex.petz.subscription.ui.SubscriptionNoShippingAddressModule
import br.com.evvirex.petz.subscription.ui.subscription_list.adapter.SubscriptionListAdapter

class SubscriptionNoShippingAddressViewHolder(itemView: View, private val iSubscriptionViewHolder: ISubscriptionViewHolder):
    SubscriptionListAdapter.BaseViewHolder<Subscription>(itemView){
    override fun bind(item: Subscription) {
        // Looked up anew on each bind, so a recycled row never keeps a previous item.
        itemView.findViewById<SubscriptionNoShippingAddressModule>(R.id.subscriptionNoShippingAddress)
            .setSubscription(item, iSubscriptionViewHolder)
    }
}
