/*
 * Fills an error row directly instead of delegating to a module. It shows the name as plain text,
 * strikes through the billing frequency, next billing date and expected delivery date, and
 * underlines the edit button text and the item-count label. Tapping the button calls the shared
 * callback's edit with the bound item.
 */
package br.com.evvirex.petz.subscription.ui.subscription_list.adapter.viewholder

import android.view.View
import android.widget.Button
import android.widget.TextView

import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.getBillingFrequency
import br.com.evvirex.petz.extensions.getExpectedDeliveryDate
import br.com.evvirex.petz.extensions.getItemsQtyLabel
import br.com.evvirex.petz.extensions.getNextBillingDate
import br.com.evvirex.petz.extensions.textStrikeThrough
import br.com.evvirex.petz.extensions.textUnderline
import br.com.evvirex.petz.subscription.model.Subscription
import br.com.evvirex.petz.subscription.ui.subscription_list.adapter.SubscriptionListAdapter

class SubscriptionErrorViewHolder(itemView: View,
          private val iSubscriptionViewHolder: ISubscriptionViewHolder):
    SubscriptionListAdapter.BaseViewHolder<Subscription>(itemView) {
    override fun bind(item: Subscription) {

        itemView.apply {
            // The context is taken from the row so the button label comes from the app's string
            // resources.
            val context = itemView.context

            findViewById<TextView>(R.id.subscriptionName).apply {
                text = item.name
            }

            findViewById<TextView>(R.id.billingFrequency)
                .textStrikeThrough(item.getBillingFrequency())

            findViewById<TextView>(R.id.nextBillingDate)
                .textStrikeThrough(item.getNextBillingDate())

            findViewById<TextView>(R.id.nextDeliveryDate)
                .textStrikeThrough(item.getExpectedDeliveryDate())

            findViewById<Button>(R.id.subscriptionSingleButton)
                .textUnderline(context.getString(R.string.editar_agora))

            // The same button is looked up again here. Its listener is replaced on each bind and
            // captures this item, so a recycled row edits the subscription it currently shows.
            findViewById<Button>(R.id.subscriptionSingleButton).setOnClickListener {
                iSubscriptionViewHolder.edit(item)
            }

            // Underlines the range from 1 to length - 1. For a 9-character label the arguments are
            // 1 and 8, so the first character is never underlined. The label is read twice, and a
            // label of length 0 would give an end of -1.
            findViewById<TextView>(R.id.subscriptionItems)
                .textUnderline(
                    item.getItemsQtyLabel(),
                    1,
                    item.getItemsQtyLabel().length - 1
                )
        }

    }
}
