/*
 * Binds one selected-filter row by showing the filter's name and wiring its remove icon. A tap
 * clears the item's selected flag before calling onRemove, so the receiver already sees the item
 * as deselected.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import br.com.evvirex.petz.R
import br.com.evvirex.petz.model.filter.CustomFilterContent
import br.com.evvirex.petz.subscription.ui.subscription_search.adapter.SelectedFilterAdapter
import br.com.evvirex.petz.subscription.ui.subscription_search.adapter.SelectedFilterInterface

class SelectedFilterViewHolder(itemView: View, val selectedFilterInterface: SelectedFilterInterface) : SelectedFilterAdapter.BaseViewHolder<CustomFilterContent>(itemView) {
    override fun bind(item: CustomFilterContent) {
        itemView.findViewById<TextView>(R.id.name).text = item.name

        // The listener is replaced on every bind, so a recycled row always removes its current
        // item.
        itemView.findViewById<ImageView>(R.id.removeFilter).setOnClickListener {
            item.isSelected = false
            selectedFilterInterface.onRemove(item)
        }
    }

}
