/*
 * Shows a list of cart items in a RecyclerView through ListAdapter, which diffs each submitted
 * list with CartItemModelDiffUtilCallback. Every position reports the same view type, so every row
 * is a SubscriptionDetailProductViewHolder given the callback interface passed to this adapter.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import br.com.evvirex.petz.model.cart.CartItemModel
import br.com.evvirex.petz.subscription.ui.subscription_detail.adapter.viewholder.SubscriptionDetailProductViewHolder
import br.com.evvirex.petz.subscription.ui.subscription_detail.adapter.viewholder.SubscriptionProductViewHolder

class SubscriptionDetailProductAdapter(private val iSubscriptionProductViewHolder: ISubscriptionProductViewHolder) :
    ListAdapter<CartItemModel, SubscriptionProductViewHolder>(
        CartItemModelDiffUtilCallback()
    ) {

    companion object {
        private const val TYPE_PRODUCT = 0
    }

    /**
     * Any view type other than TYPE_PRODUCT throws IllegalArgumentException, which getItemViewType
     * never produces.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionProductViewHolder = when (viewType) {
        TYPE_PRODUCT -> SubscriptionDetailProductViewHolder(parent, iSubscriptionProductViewHolder)
        else -> throw IllegalArgumentException("Invalid view type")
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_PRODUCT
    }

    /**
     * Holders of any other SubscriptionProductViewHolder subclass are left unbound.
     */
    override fun onBindViewHolder(holder: SubscriptionProductViewHolder, position: Int) {
        when (holder) {
            is SubscriptionDetailProductViewHolder -> getItem(position).let {
                holder.bind(it)
            }
        }
    }

    class CartItemModelDiffUtilCallback : DiffUtil.ItemCallback<CartItemModel>() {

        /**
         * Identity uses full equality, so an item whose fields change is treated as removed and
         * reinserted rather than updated in place.
         */
        override fun areItemsTheSame(
                oldItem: CartItemModel,
                newItem: CartItemModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
                oldItem: CartItemModel,
                newItem: CartItemModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}
