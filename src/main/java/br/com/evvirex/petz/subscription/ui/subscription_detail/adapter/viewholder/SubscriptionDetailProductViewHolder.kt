package br.com.evvirex.petz.subscription.ui.subscription_detail.adapter.viewholder

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.formatPrice
import br.com.evvirex.petz.model.cart.CartItemModel
import br.com.evvirex.petz.subscription.ui.subscription_detail.adapter.ISubscriptionProductViewHolder
import com.squareup.picasso.Picasso

class SubscriptionDetailProductViewHolder(parent: ViewGroup, val iSubscriptionProductViewHolder: ISubscriptionProductViewHolder) :
    SubscriptionProductViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_subscription_detail_product, parent, false),
        iSubscriptionProductViewHolder
    ) {


    /**
     * Net taps since the last callback (up adds 1, down subtracts 1); reset to 0 once the delayed callback runs.
     */
    var quantity: Int = 0
    /**
     * Handler() attaches to the looper of the thread that creates the holder.
     */
    var handler: Handler = Handler()

    private fun sendQuantityChange(item: CartItemModel) {
        if (quantity > 0) iSubscriptionProductViewHolder.increaseItem(item, quantity)
        else if (quantity < 0) iSubscriptionProductViewHolder.decreaseItem(item, -quantity)
        quantity = 0
    }

    override fun bind(item: CartItemModel) {
        item.variationName?.let {
            itemView.findViewById<TextView>(R.id.productName).text =
                itemView.context.getString(
                    R.string.product_name_with_variation_name,
                    item.name,
                    it
                )
        } ?: run {
            itemView.findViewById<TextView>(R.id.productName).text = item.name
        }
        itemView.findViewById<TextView>(R.id.mainPrice)
            .formatPrice(item.unitValue ?: item.price)
        itemView.findViewById<TextView>(R.id.qty).text = item.quantity.toString()
        Picasso.get().load(item.thumbnail)
            .into(itemView.findViewById<ImageView>(R.id.productImage))

        itemView.findViewById<ImageView>(R.id.removeProduct).setOnClickListener {
            iSubscriptionProductViewHolder.removeItem(item)
        }

        // Each tap updates the label at once and restarts the delay. For example, three quick taps
        // send a single increaseItem call with quantity 3.
        itemView.findViewById<TextView>(R.id.increaseItem).setOnClickListener {
            val qty: TextView = itemView.findViewById<TextView>(R.id.qty)

            quantity += 1
            // The label is parsed back with toInt(), so it must hold a plain integer.
            qty.text = (qty.text.toString().toInt() + 1).toString()
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                sendQuantityChange(item)
            }, itemView.context.resources.getInteger(R.integer.changeProductQuantityTypeDelay).toLong())

        }

        // The label never drops below 1. Each step down subtracts 1 from quantity, and decreaseItem
        // receives the net count of steps down rather than the resulting total.
        itemView.findViewById<TextView>(R.id.decreaseItem).setOnClickListener {
            val qty: TextView = itemView.findViewById<TextView>(R.id.qty)
            //Just decrease the quantity if it is greater than 1
            if (qty.text.toString().toInt() > 1) {
                quantity -= 1
                itemView.findViewById<TextView>(R.id.qty).text =
                    (itemView.findViewById<TextView>(R.id.qty).text.toString().toInt() - 1).toString()
                // Removing the pending callback restarts the delay. This handler is shared with
                // increaseItem, so any pending callback is dropped; its taps stay counted in quantity.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({
                    sendQuantityChange(item)
                }, itemView.context.resources.getInteger(R.integer.changeProductQuantityTypeDelay).toLong())
            }
        }

        itemView.findViewById<TextView>(R.id.nextOnlyView).apply {
            visibility = if (!item.nextOnly) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }
}
