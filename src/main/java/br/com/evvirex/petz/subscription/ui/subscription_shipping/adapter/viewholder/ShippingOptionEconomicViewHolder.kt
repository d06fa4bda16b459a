/*
 * Binds the economic row when it is not the chosen option. It shows the formatted price, hides the
 * filled selection icon and reports taps on the row to the IShippingOption callback.
 */
package br.com.evvirex.petz.subscription.ui.subscription_shipping.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.formatPrice
import br.com.evvirex.petz.subscription.model.ShippingOption
import br.com.evvirex.petz.subscription.ui.subscription_shipping.IShippingOption
import br.com.evvirex.petz.subscription.ui.subscription_shipping.adapter.ShippingOptionsAdapter

internal class ShippingOptionEconomicViewHolder(
    itemView: View,
    private val iShippingOption: IShippingOption
) : ShippingOptionsAdapter.BaseViewHolder<ShippingOption>(itemView) {

    override fun bind(item: ShippingOption) {
        itemView.findViewById<TextView>(R.id.price)
            .formatPrice(item.price)

        // The listener is set again on every bind so a recycled row reports the item it now shows;
        // an item with a null name sends no callback.
        itemView.findViewById<ConstraintLayout>(R.id.shippingOption).setOnClickListener {
            item.name?.let { it1 ->
                iShippingOption.onShippingOptionClickedCallback(it1)
            }
        }

        itemView.findViewById<ImageView>(R.id.selectIconFilled).visibility = View.GONE
    }

}
