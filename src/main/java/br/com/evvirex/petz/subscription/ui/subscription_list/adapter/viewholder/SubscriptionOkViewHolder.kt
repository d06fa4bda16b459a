/*
 * Binds an active-subscription row through the SubscriptionOkModule in the layout. It first shows
 * in-transit status when the subscription has a current order status, then sets the single
 * button's label, then gives the module the item and the callback received in the constructor.
 */
package br.com.evvirex.petz.subscription.ui.subscription_list.adapter.viewholder

import android.view.View

import br.com.evvirex.petz.R
import br.com.evvirex.petz.subscription.model.Subscription
import br.com.evvirex.petz.subscription.ui.SubscriptionOkModule
import br.com.evvirex.petz.subscription.ui.subscription_list.adapter.SubscriptionListAdapter

class SubscriptionOkViewHolder(itemView: View, holder: ISubscriptionViewHolder):
    SubscriptionListAdapter.BaseViewHolder<Subscription>(itemView) {

    /**
     * Holds the constructor's callback under a name that matches its type. Every bind passes it to
     * the module.
     */
    private val ISubscriptionViewHolder: ISubscriptionViewHolder = holder

    override fun bind(item: Subscription) {
        // The let block runs only when the order status is non-null. It passes the status together
        // with the current delivery date, which may itself be null.
        item.currentOrderStatus?.let {
            itemView.findViewById<SubscriptionOkModule>(R.id.subscriptionActive)
                .showInTransit(it, item.currentOrderDeliveryDate)
        }

        itemView.findViewById<SubscriptionOkModule>(R.id.subscriptionActive)
            .setSingleButtonText(itemView.context.getString(R.string.editar_assinatura))
        itemView.findViewById<SubscriptionOkModule>(R.id.subscriptionActive)
            .setSubscription(item, ISubscriptionViewHolder)
    }
}
