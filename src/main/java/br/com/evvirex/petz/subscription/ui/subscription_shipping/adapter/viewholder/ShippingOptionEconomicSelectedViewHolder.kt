/*
 * Binds the economic row in its chosen state: the price goes through formatPrice and the filled
 * selection icon is shown. Unlike the unselected economic holder, it sets no click listener, so
 * tapping this row sends no callback.
 */
package br.com.evvirex.petz.subscription.ui.subscription_shipping.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.formatPrice
import br.com.evvirex.petz.subscription.model.ShippingOption
import br.com.evvirex.petz.subscription.ui.subscription_shipping.IShippingOption
import br.com.evvirex.petz.subscription.ui.subscription_shipping.adapter.ShippingOptionsAdapter

internal class ShippingOptionEconomicSelectedViewHolder(
    itemView: View,
    private val shippingOption: IShippingOption
) : ShippingOptionsAdapter.BaseViewHolder<ShippingOption>(itemView) {

    override fun bind(item: ShippingOption) {
        itemView.findViewById<TextView>(R.id.price)
            .formatPrice(item.price)
        itemView.findViewById<ImageView>(R.id.selectIconFilled).visibility = View.VISIBLE
    }

}
