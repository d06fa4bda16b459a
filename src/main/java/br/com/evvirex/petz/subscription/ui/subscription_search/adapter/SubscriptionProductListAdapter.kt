/*
 * Shows products in a RecyclerView and gives each row one of two layouts, depending on whether the
 * product has variations. The same callback interface is passed to every row holder. The adapter
 * owns its own mutable list: updateList replaces the contents, addProducts appends to them, and
 * both redraw every row. For each position, getItemViewType picks the type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder hands that position's product to the holder.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.evvirex.petz.R
import br.com.evvirex.petz.model.product.pojo.Product
import br.com.evvirex.petz.subscription.ui.subscription_search.SubscriptionProductInterface
import br.com.evvirex.petz.subscription.ui.subscription_search.adapter.viewholder.SubscriptionProductNoVariationViewHolder
import br.com.evvirex.petz.subscription.ui.subscription_search.adapter.viewholder.SubscriptionProductVariationViewHolder

import timber.log.Timber

class SubscriptionProductListAdapter(private var subscriptionProductInterface: SubscriptionProductInterface) : RecyclerView.Adapter<SubscriptionProductListAdapter.BaseViewHolder<*>>() {
    private var products: ArrayList<Product>
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_VARIATION -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.row_subscription_add_product_variation, parent, false)
                SubscriptionProductVariationViewHolder(view, subscriptionProductInterface)
            }
            TYPE_NO_VARIATION -> {
                val view2: View = LayoutInflater.from(parent.context).inflate(R.layout.row_subscription_add_product_no_variation, parent, false)
                SubscriptionProductNoVariationViewHolder(view2, subscriptionProductInterface)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null has_variations is treated like false, so only an explicit true yields
        // TYPE_VARIATION. For example, null or false gives TYPE_NO_VARIATION.
        return if (products[position].has_variations != true) {
            TYPE_NO_VARIATION
        } else {
            TYPE_VARIATION
        }
    }

    inline fun <reified T> Any.cast() = this as T

    /**
     * Both branches bind the same product, and any other holder type is left unbound.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        if (holder is SubscriptionProductVariationViewHolder) {
            val product: Product = products[position]
            holder.bind(product)
        } else {
            if (holder is SubscriptionProductNoVariationViewHolder) {
                val product: Product = products[position]
                holder.bind(product)
            }
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    fun updateList(products: List<Product>) {
        Timber.d("updateList: ")
        this.products.clear()
        this.products.addAll(products)
        // This redraws every row, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    /**
     * The list is not cleared here, so products from earlier calls stay in front of the new ones.
     */
    fun addProducts(products: List<Product>) {
        this.products.addAll(products)
        notifyDataSetChanged()
    }

    /**
     * Each row holder receives its typed item through bind.
     */
    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    companion object {
        /**
         * These values must match between getItemViewType and onCreateViewHolder, since any other
         * value throws.
         */
        private const val TYPE_VARIATION = 0
        private const val TYPE_NO_VARIATION = 1
    }

    /**
     * The list starts empty, so getItemCount returns 0 until the first update.
     */
    init {
        products = ArrayList<Product>()
    }
}
