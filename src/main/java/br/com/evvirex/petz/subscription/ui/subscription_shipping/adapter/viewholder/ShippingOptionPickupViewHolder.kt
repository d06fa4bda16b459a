/*
 * Binds the pickup row when it is not the chosen option. The price goes through formatPricePickup
 * with the discount the adapter last wrote, the filled selection icon is hidden, and a tap on the
 * row sends the item's name to the IShippingOption callback.
 */
package br.com.evvirex.petz.subscription.ui.subscription_shipping.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.formatPricePickup
import br.com.evvirex.petz.subscription.model.ShippingOption
import br.com.evvirex.petz.subscription.ui.subscription_shipping.IShippingOption
import br.com.evvirex.petz.subscription.ui.subscription_shipping.adapter.ShippingOptionsAdapter

internal class ShippingOptionPickupViewHolder(
    itemView: View,
    private val iShippingOption: IShippingOption,
    var possiblePickupDiscountPercentage: Double?
) : ShippingOptionsAdapter.BaseViewHolder<ShippingOption>(itemView) {

    override fun bind(item: ShippingOption) {
        itemView.findViewById<TextView>(R.id.price)
            .formatPricePickup(
                item.price,
                true,
                possiblePickupDiscountPercentage
            )

        // Reassigned on each bind so a recycled row reports the item it now shows; nothing is sent
        // when the name is null.
        itemView.findViewById<ConstraintLayout>(R.id.shippingOption).setOnClickListener {
            item.name?.let { it1 ->
                iShippingOption.onShippingOptionClickedCallback(it1)
            }
        }

        itemView.findViewById<ImageView>(R.id.selectIconFilled).visibility = View.GONE
    }

}
