/*
 * Feeds a horizontal product carousel, choosing a layout by whether each product has variations
 * and a margin by whether it sits first, last or in between. getItemViewType folds both choices
 * into one of six codes. onCreateViewHolder turns each code back into a holder with the shared
 * display flags and any edge margin, and onBindViewHolder fills it with the product at that
 * position. The list changes only through resetList and addProducts.
 */
package br.com.evvirex.petz.product.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.toPx
import br.com.evvirex.petz.model.product.pojo.Product
import br.com.evvirex.petz.product.adapter.viewholder.ProductsHorizontalNoVariationViewHolder
import br.com.evvirex.petz.product.adapter.viewholder.ProductsHorizontalVariationViewHolder
import timber.log.Timber

/**
 * Every holder gets the callback and the three show flags; marginHorizontal reaches only holders
 * for the first and last positions.
 */
class ProductsCarouselHorizontalAdapter(
    private val productsCarouselCallBack: ProductsCarouselCallBack,
    private val showInstallments: Boolean = true,
    private val showSubscriberDiscount: Boolean = true,
    private val showRating: Boolean = true,
    private val marginHorizontal: Int? = null
) : RecyclerView.Adapter<ProductsCarouselHorizontalAdapter.BaseViewHolder<*>>() {

    /**
     * Common parent so the adapter can be typed over holders of any item type; each holder binds
     * its own item type.
     */
    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    /**
     * Adapter positions index into this list, so it should change only through the methods below,
     * which notify the view.
     */
    private var products = ArrayList<Product>()

    /**
     * RecyclerView reuses holders only within the same view type, so a holder built with an edge
     * margin is never recycled into a middle slot.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        TYPE_VARIATION -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_product_horizontal_variation, parent, false)

            ProductsHorizontalVariationViewHolder(
                view,
                productsCarouselCallBack,
                showInstallments,
                showSubscriberDiscount
            )
        }
        TYPE_VARIATION_FIRST_POSITION -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_product_horizontal_variation, parent, false)
            // Null when no marginHorizontal was given.
            val marginStart = marginHorizontal?.toPx()

            ProductsHorizontalVariationViewHolder(
                view,
                productsCarouselCallBack,
                showInstallments,
                showSubscriberDiscount,
                marginStart = marginStart
            )
        }
        // Same layout as the plain variation case, with the end margin for the last item.
        TYPE_VARIATION_LAST_POSITION -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_product_horizontal_variation, parent, false)
            val marginEnd = marginHorizontal?.toPx()

            ProductsHorizontalVariationViewHolder(
                view,
                productsCarouselCallBack,
                showInstallments,
                showSubscriberDiscount,
                marginEnd = marginEnd
            )
        }
        TYPE_NO_VARIATION -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_product_horizontal_no_variation, parent, false)

            ProductsHorizontalNoVariationViewHolder(
                view,
                productsCarouselCallBack,
                showInstallments,
                showSubscriberDiscount
            )
        }
        TYPE_NO_VARIATION_FIRST_POSITION -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_product_horizontal_no_variation, parent, false)
            val marginStart = marginHorizontal?.toPx()

            ProductsHorizontalNoVariationViewHolder(
                view,
                productsCarouselCallBack,
                showInstallments,
                showSubscriberDiscount,
                marginStart = marginStart
            )
        }
        TYPE_NO_VARIATION_LAST_POSITION -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_product_horizontal_no_variation, parent, false)
            val marginEnd = marginHorizontal?.toPx()

            ProductsHorizontalNoVariationViewHolder(
                view,
                productsCarouselCallBack,
                showInstallments,
                showSubscriberDiscount,
                marginEnd = marginEnd
            )
        }
        else -> throw IllegalArgumentException("Invalid view type")
    }

    /**
     * For three products, position 0 gives a FIRST code, 2 a LAST code and 1 the plain code; a
     * single product matches 0 first, so it gets only the start margin.
     */
    override fun getItemViewType(position: Int): Int {
        return when (products[position].has_variations) {
            true -> {
                when (position) {
                    0 -> TYPE_VARIATION_FIRST_POSITION
                    products.size - 1 -> TYPE_VARIATION_LAST_POSITION
                    else -> TYPE_VARIATION
                }
            }
            else -> {
                when (position) {
                    0 -> TYPE_NO_VARIATION_FIRST_POSITION
                    products.size - 1 -> TYPE_NO_VARIATION_LAST_POSITION
                    else -> TYPE_NO_VARIATION
                }
            }
        }
    }



    /**
     * A star-projected holder cannot take a Product directly, so each is-check smart-casts it
     * before binding.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is ProductsHorizontalVariationViewHolder -> holder.bind(products[position])
            is ProductsHorizontalNoVariationViewHolder -> holder.bind(products[position])
        }
    }

    override fun getItemCount(): Int = products.size

    /**
     * Clears and refills the adapter's own list instead of keeping the caller's reference.
     */
    fun resetList(products: List<Product>) {
        Timber.d("updateList: ")
        this.products.clear()
        this.products.addAll(products)
        notifyDataSetChanged()
    }

    /**
     * The full notify also re-types the previous last item, which loses its LAST code once more
     * items follow it.
     */
    fun addProducts(products: List<Product>) {
        this.products.addAll(products)
        notifyDataSetChanged()
    }

    companion object {
        /**
         * The six codes must stay distinct so that onCreateViewHolder can map each one back to a
         * single layout and margin.
         */
        private const val TYPE_VARIATION = 0
        private const val TYPE_VARIATION_FIRST_POSITION = 1
        private const val TYPE_VARIATION_LAST_POSITION = 2
        private const val TYPE_NO_VARIATION = 3
        private const val TYPE_NO_VARIATION_FIRST_POSITION = 4
        private const val TYPE_NO_VARIATION_LAST_POSITION = 5
    }
}
