/*
 * Holds an express shipping row as a ShippingOptionsAdapter.BaseViewHolder of ShippingOption and
 * keeps the IShippingOption callback it is given; its bind changes none of the row's views.
 */
package br.com.evvirex.petz.subscription.ui.subscription_shipping.adapter.viewholder

import android.view.View

import br.com.evvirex.petz.subscription.model.ShippingOption
import br.com.evvirex.petz.subscription.ui.subscription_shipping.IShippingOption
import br.com.evvirex.petz.subscription.ui.subscription_shipping.adapter.ShippingOptionsAdapter

class ShippingOptionExpressViewHolder(
    itemView: View,
    private val shippingOption: IShippingOption
) : ShippingOptionsAdapter.BaseViewHolder<ShippingOption>(itemView) {

    override fun bind(item: ShippingOption) {
    }

}
