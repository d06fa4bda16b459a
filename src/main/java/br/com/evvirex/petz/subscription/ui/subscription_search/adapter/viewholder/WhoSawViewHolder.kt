/*
 * Base class for RecyclerView holders that each show one Product. Subclasses supply bind, and the
 * WhoSawInterface passed in stays private to this class.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.com.evvirex.petz.model.product.pojo.Product
import br.com.evvirex.petz.subscription.ui.subscription_search.adapter.WhoSawInterface

abstract class WhoSawViewHolder(
    itemView: View,
    private val whoSawInterface: WhoSawInterface
) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(
        item: Product
    )
}
