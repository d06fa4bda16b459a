/*
 * Binds one filter option row, which shows the option's name and a checkbox that mirrors its
 * selected flag. When the user toggles the checkbox, the new state is written back to the item and
 * the callback is told.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search.adapter.viewholder

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import br.com.evvirex.petz.R
import br.com.evvirex.petz.model.filter.CustomFilterContent
import br.com.evvirex.petz.subscription.ui.subscription_search.adapter.FilterContentAdapter

import timber.log.Timber

class SubscriptionFilterContentViewHolder(itemView: View, var subscriptionFilterContentInterface: SubscriptionFilterContentInterface) : FilterContentAdapter.BaseViewHolder<CustomFilterContent>(itemView) {
    override fun bind(item: CustomFilterContent) {
        itemView.findViewById<TextView>(R.id.tv_item_content).text = item.name

        // Drop the listener of a recycled row so restoring the state does not touch its previous item
        itemView.findViewById<CheckBox>(R.id.cb_item_content).setOnCheckedChangeListener(null)
        itemView.findViewById<CheckBox>(R.id.cb_item_content).isChecked = item.isSelected

        // The listener is attached only after the state is restored, so it fires for the user's
        // changes and not for binding.
        itemView.findViewById<CheckBox>(R.id.cb_item_content).setOnCheckedChangeListener { compoundButton, isChecked ->
            Timber.d("bind: " + itemView.findViewById<CheckBox>(R.id.cb_item_content).isChecked)
            // The flag is set before the callback, so the receiver reads the new state from the
            // item.
            item.isSelected = isChecked
            subscriptionFilterContentInterface.onFilterContentClick(item)

        }
    }

}
