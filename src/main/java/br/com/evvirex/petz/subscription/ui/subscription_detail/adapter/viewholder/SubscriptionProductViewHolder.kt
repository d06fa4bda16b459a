/*
 * Base for subscription product rows: it holds the row view for RecyclerView and requires each
 * subclass to fill that view from a CartItemModel in bind.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.model.cart.CartItemModel
import br.com.evvirex.petz.subscription.ui.subscription_detail.adapter.ISubscriptionProductViewHolder

abstract class SubscriptionProductViewHolder(
        itemView: View,
    private val subscriptionsInterfaceIViewHolder: ISubscriptionProductViewHolder
) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: CartItemModel)
}
