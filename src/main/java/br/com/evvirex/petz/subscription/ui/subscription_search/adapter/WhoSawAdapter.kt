/*
 * Shows products in a ListAdapter with a single row type. Each holder builds its own view from the
 * parent and gets the click callback. Submitted lists are diffed with the callback below to decide
 * which rows change.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import br.com.evvirex.petz.model.product.pojo.Product
import br.com.evvirex.petz.subscription.ui.subscription_search.adapter.viewholder.WhoSawProductOkViewHolder
import br.com.evvirex.petz.subscription.ui.subscription_search.adapter.viewholder.WhoSawViewHolder

class WhoSawAdapter(private val whosawInterface: WhoSawInterface) : ListAdapter<Product, WhoSawViewHolder>(
    WhoSawDiffUtilCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhoSawViewHolder = when (viewType) {
        TYPE_OK -> WhoSawProductOkViewHolder(parent, whosawInterface)
        else -> throw IllegalArgumentException("Invalid view type")
    }

    override fun onBindViewHolder(holder: WhoSawViewHolder, position: Int) {
        (holder as? WhoSawProductOkViewHolder)?.run {
            val rec: Product = getItem(position)
            bind(rec)
        }
    }

    override fun getItemViewType(position: Int): Int = TYPE_OK

    companion object {
        private const val TYPE_OK = 0
    }

    /**
     * Both checks use equals. An item whose equality changes is therefore treated as one removed
     * and a new one inserted, rather than as the same row updated.
     */
    class WhoSawDiffUtilCallback : DiffUtil.ItemCallback<Product>() {
        override fun areItemsTheSame(
            oldItem: Product,
            newItem: Product
        ): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(
            oldItem: Product,
            newItem: Product
        ): Boolean =
            oldItem == newItem
    }
}
