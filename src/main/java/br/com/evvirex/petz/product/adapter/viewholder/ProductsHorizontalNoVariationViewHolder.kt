/*
 * Fills one horizontal carousel card for a product without variations: name, installment line,
 * discount badge, main and struck-through original price, subscriber price and percentage, and
 * thumbnail. Start and end margins given at construction are applied to the wrapper's layout
 * params on every bind. Each optional view is set visible or hidden in both branches of its check.
 * Tapping the wrapper passes the bound product to the carousel callback.
 */
package br.com.evvirex.petz.product.adapter.viewholder

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.formatPrice
import br.com.evvirex.petz.extensions.textBold
import br.com.evvirex.petz.extensions.textStrikeThrough
import br.com.evvirex.petz.extensions.toPx
import br.com.evvirex.petz.model.product.pojo.Product
import br.com.evvirex.petz.product.adapter.ProductsCarouselCallBack
import br.com.evvirex.petz.product.adapter.ProductsCarouselHorizontalAdapter
import br.com.evvirex.petz.utils.setImagemUrl
import br.com.evvirex.petz.view.modules.BadgeDiscountModule

import timber.log.Timber

/**
 * The footer follows only the constructor flag. When both margins are null, the wrapper's margins
 * are left as they are.
 */
class ProductsHorizontalNoVariationViewHolder(
    itemView: View,
    private val callBack: ProductsCarouselCallBack,
    private val showInstallments: Boolean = true,
    private val showSubscriberDiscount: Boolean,
    private val marginStart: Int? = null,
    private val marginEnd: Int? = null

) : ProductsCarouselHorizontalAdapter.BaseViewHolder<Product>(itemView) {


    @SuppressLint("SetTextI18n")
    override fun bind(item: Product) {
        Timber.d("bind: $item")
        // If both margins are set, the marginEnd block runs last and keeps the given start margin.
        marginStart?.let {
            // Margins can only be set through MarginLayoutParams, so other param types leave the
            // margins unchanged.
            if(itemView.findViewById<ConstraintLayout>(R.id.wrapper).layoutParams is ViewGroup.MarginLayoutParams) {
                val layoutParams = itemView.findViewById<ConstraintLayout>(R.id.wrapper).layoutParams as ViewGroup.MarginLayoutParams
                // Example: marginStart = 16 and no marginEnd gives margins (16, 0, 4.toPx(), 0).
                // The end margin is a fixed 4 run through toPx.
                layoutParams.setMargins(it, 0, 4.toPx(), 0)
                itemView.findViewById<ConstraintLayout>(R.id.wrapper).requestLayout()
            }
        }
        marginEnd?.let {
            if(itemView.findViewById<ConstraintLayout>(R.id.wrapper).layoutParams is ViewGroup.MarginLayoutParams) {
                val layoutParams = itemView.findViewById<ConstraintLayout>(R.id.wrapper).layoutParams as ViewGroup.MarginLayoutParams
                // Example: marginEnd = 8 and no marginStart gives (4.toPx(), 0, 8, 0), with the
                // start falling back to the same fixed value.
                layoutParams.setMargins(marginStart ?: 4.toPx(), 0, it, 0)
                // Changing the params object alone does not re-measure the view, so a layout pass
                // is requested.
                itemView.findViewById<ConstraintLayout>(R.id.wrapper).requestLayout()
            }
        }
        itemView.findViewById<TextView>(R.id.prodName).text = item.name
        // Shown from the constructor flag alone, even when the product has no subscriber price or
        // percentage.
        itemView.findViewById<ConstraintLayout>(R.id.footer).isVisible = showSubscriberDiscount
        val installment = item.installment
        // The installment line needs installments display turned on, the installment and its price.
        if(showInstallments && installment != null && installment.price != null) {
            val price = installment?.price!!
            itemView.findViewById<TextView>(R.id.installments).text = itemView.context.getString(R.string.installment,installment.count, price.formatPrice(true))
            // textBold reads back the text set on the line above, so this call must follow it.
            itemView.findViewById<TextView>(R.id.installments).textBold(itemView.findViewById<TextView>(R.id.installments).text.toString(), 3)
            itemView.findViewById<TextView>(R.id.installments).isVisible = true
        } else {
            // isInvisible keeps the row's space in the layout. The other optional views here are
            // hidden with isVisible = false.
            itemView.findViewById<TextView>(R.id.installments).isInvisible = true
        }
        item.badgeDiscountPercentage?.let {
            itemView.findViewById<BadgeDiscountModule>(R.id.discountBadge).setDiscount(it.toFloat())
            itemView.findViewById<BadgeDiscountModule>(R.id.discountBadge).setTextSize(10f)
            itemView.findViewById<BadgeDiscountModule>(R.id.discountBadge).isVisible = true
        } ?: run {
            itemView.findViewById<BadgeDiscountModule>(R.id.discountBadge).isVisible = false
        }
        // The listener is set again on each bind, so a click reports the product bound most
        // recently.
        itemView.findViewById<ConstraintLayout>(R.id.wrapper).setOnClickListener { callBack.onProductClicked(item) }
        // With a promotional price, that price becomes the main price and the regular price is
        // shown struck through. Otherwise the regular price is the main price and the
        // original-price view is hidden.
        if(item.promotional_price != null) {
            itemView.findViewById<TextView>(R.id.mainPrice).formatPrice(item.promotional_price)
            itemView.findViewById<TextView>(R.id.originalPrice).formatPrice(item.price)
            // The strike-through is applied to the text that formatPrice just wrote, so the order
            // of these calls matters.
            itemView.findViewById<TextView>(R.id.originalPrice).textStrikeThrough(itemView.findViewById<TextView>(R.id.originalPrice).text.toString())
            itemView.findViewById<TextView>(R.id.originalPrice).isVisible = true
        } else {
            itemView.findViewById<TextView>(R.id.originalPrice).isVisible = false
            itemView.findViewById<TextView>(R.id.mainPrice).formatPrice(item.price)
        }
        item.priceForSubs?.let {
            itemView.findViewById<TextView>(R.id.subscribersPrice).formatPrice(it)
            itemView.findViewById<TextView>(R.id.subscribersPrice).isVisible = true
        } ?: run {
            itemView.findViewById<TextView>(R.id.subscribersPrice).isVisible = false
        }

        item.percentualDiscountForSubs?.let {
            // The percentage goes into the string resource as an Int.
            itemView.findViewById<TextView>(R.id.subscribersDiscountPercentage).text = itemView.context.getString(R.string.porcentagem_off, it.toInt())

            itemView.findViewById<TextView>(R.id.subscribersDiscountPercentage).isVisible = true
        } ?: run {
            itemView.findViewById<TextView>(R.id.subscribersDiscountPercentage).isVisible = false
        }
        itemView.findViewById<ImageView>(R.id.thumbnail).setImagemUrl(item.thumbnail)
    }
}
