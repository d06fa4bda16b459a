/*
 * Binds the pickup row in its chosen state. It shows the price through formatPricePickup and the
 * filled selection icon, and sets no click listener. The discount field is mutable because the
 * adapter overwrites it before each bind.
 */
package br.com.evvirex.petz.subscription.ui.subscription_shipping.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.formatPricePickup
import br.com.evvirex.petz.subscription.model.ShippingOption
import br.com.evvirex.petz.subscription.ui.subscription_shipping.IShippingOption
import br.com.evvirex.petz.subscription.ui.subscription_shipping.adapter.ShippingOptionsAdapter

internal class ShippingOptionPickupSelectedViewHolder(
    itemView: View,
    private val shippingOption: IShippingOption,
    var possiblePickupDiscountPercentage: Double?,
) : ShippingOptionsAdapter.BaseViewHolder<ShippingOption>(itemView) {

    override fun bind(item: ShippingOption) {
        // A null discount is passed on as it is; its value is whatever the adapter wrote from its
        // latest update.
        itemView.findViewById<TextView>(R.id.price)
            .formatPricePickup(
                item.price,
                true,
                possiblePickupDiscountPercentage
            )

        itemView.findViewById<ImageView>(R.id.selectIconFilled).visibility = View.VISIBLE
    }

}
