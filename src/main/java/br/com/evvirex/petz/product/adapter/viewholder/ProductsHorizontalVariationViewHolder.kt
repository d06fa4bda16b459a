/*
 * Fills one product card in a horizontal carousel from a Product. bind first adjusts the wrapper's
 * side margins from the optional constructor values, then sets the name, installments, discount
 * badge, prices, subscriber price and percentage, and thumbnail. Each data-driven part is shown or
 * hidden from whether the matching Product field is null. The constructor flags decide whether the
 * installment line is handled at all and whether the subscriber footer is visible, whatever the
 * item holds. A click on the wrapper hands the bound item back through the callback.
 */
package br.com.evvirex.petz.product.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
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
 * marginStart and marginEnd are in pixels as given, while the default gap is 4.toPx(); a null
 * value leaves that side's margins untouched.
 */
class ProductsHorizontalVariationViewHolder(itemView: View,
                                         private val callBack: ProductsCarouselCallBack,
                                         private val showInstallments: Boolean = true,
                                         private val showSubscriberDiscount: Boolean,
                                         private val marginStart: Int? = null,
                                         private val marginEnd: Int? = null):
        ProductsCarouselHorizontalAdapter.BaseViewHolder<Product>(itemView) {

    /**
     * Views are looked up with findViewById on every call, so bind holds no state between items.
     */
    override fun bind(item: Product) {
        Timber.d("bind: $item")

        // Margins change only when the wrapper's layoutParams are MarginLayoutParams; otherwise
        // nothing happens. For marginStart = 8 alone, the margins become (8, 0, 4.toPx(), 0), with
        // top and bottom forced to 0.
        marginStart?.let {
            if ( itemView.findViewById<ConstraintLayout>(R.id.wrapper).layoutParams is ViewGroup.MarginLayoutParams) {
                val p = itemView.findViewById<ConstraintLayout>(R.id.wrapper).layoutParams as ViewGroup.MarginLayoutParams
                p.setMargins(it, 0, 4.toPx(), 0)
                // requestLayout makes the changed margins take effect on the next layout pass.
                itemView.findViewById<ConstraintLayout>(R.id.wrapper).requestLayout()
            }
        }

        // This runs after the start block and calls setMargins again, so when both margins are
        // given the start margin keeps the given start value.
        marginEnd?.let {
            if ( itemView.findViewById<ConstraintLayout>(R.id.wrapper).layoutParams is ViewGroup.MarginLayoutParams) {
                val p = itemView.findViewById<ConstraintLayout>(R.id.wrapper).layoutParams as ViewGroup.MarginLayoutParams
                // With only marginEnd = 12, the start side falls back to 4.toPx(), giving
                // (4.toPx(), 0, 12, 0).
                p.setMargins(marginStart ?: 4.toPx(), 0, it, 0)
                itemView.findViewById<ConstraintLayout>(R.id.wrapper).requestLayout()
            }
        }

        itemView.findViewById<TextView>(R.id.prodName).text = item.name

        itemView.findViewById<ConstraintLayout>(R.id.footer).visibility = if (showSubscriberDiscount) View.VISIBLE else View.GONE

        // When showInstallments is false, the installments view keeps whatever text and visibility
        // it already had.
        if (showInstallments) {
            // Null when there is no installment or it has no price
            val showInstallments = item.installment?.let { installment ->
                installment.price?.let { price ->
                    itemView.findViewById<TextView>(R.id.installments).text = itemView.context.getString(R.string.installment, installment.count, price.formatPrice(true))
                    itemView.findViewById<TextView>(R.id.installments).textBold(itemView.findViewById<TextView>(R.id.installments).text.toString(), 3)
                    itemView.findViewById<TextView>(R.id.installments).visibility = View.VISIBLE
                }
            }

            // The inner lambda ends in an assignment, so it yields Unit (non-null) when both the
            // installment and its price exist. INVISIBLE keeps the line's space in the card,
            // unlike GONE.
            if (showInstallments == null) {
                itemView.findViewById<TextView>(R.id.installments).visibility = View.INVISIBLE
            }
        }

        // The else branch runs only when badgeDiscountPercentage is null, because also returns the
        // non-null value and skips run.
        item.badgeDiscountPercentage?.also {
            itemView.findViewById<BadgeDiscountModule>(R.id.discountBadge).setDiscount(it.toFloat())
            itemView.findViewById<BadgeDiscountModule>(R.id.discountBadge).setTextSize(10f)
            itemView.findViewById<BadgeDiscountModule>(R.id.discountBadge).visibility = View.VISIBLE
        } ?: run {
            itemView.findViewById<BadgeDiscountModule>(R.id.discountBadge).visibility = View.GONE
        }

        // The listener is replaced on each bind, so a click reports the most recently bound item.
        itemView.findViewById<ConstraintLayout>(R.id.wrapper).setOnClickListener {
            callBack.onProductClicked(item)
        }

        // With price 100 and promotional_price 80, mainPrice shows 80 and originalPrice shows 100
        // struck through. Without a promotion, only the regular price shows.
        if (item.promotional_price != null) {
            itemView.findViewById<TextView>(R.id.mainPrice).formatPrice(item.promotional_price)
            itemView.findViewById<TextView>(R.id.originalPrice).formatPrice(item.price)
            itemView.findViewById<TextView>(R.id.originalPrice).textStrikeThrough(itemView.findViewById<TextView>(R.id.originalPrice).text.toString())
            itemView.findViewById<TextView>(R.id.originalPrice).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.originalPrice).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.mainPrice).formatPrice(item.price)
        }

        itemView.findViewById<TextView>(R.id.mainPrice).formatPrice(item.promotional_price ?: item.price)

        // The subscriber price and percentage are set independently, so either one can show
        // without the other.
        item.priceForSubs?.let { priceForSubs ->
            itemView.findViewById<TextView>(R.id.subscribersPrice).formatPrice(priceForSubs)
            itemView.findViewById<TextView>(R.id.subscribersPrice).visibility = View.VISIBLE
        } ?: run { itemView.findViewById<TextView>(R.id.subscribersPrice).visibility = View.GONE }

        // toInt() drops any fractional part, so 12.7 would show as 12.
        item.percentualDiscountForSubs?.let { percentualDiscountForSubs ->
            itemView.findViewById<TextView>(R.id.subscribersDiscountPercentage).text = itemView.context.getString(R.string.porcentagem_off, percentualDiscountForSubs.toInt())
            itemView.findViewById<TextView>(R.id.subscribersDiscountPercentage).visibility = View.VISIBLE
        } ?: run { itemView.findViewById<TextView>(R.id.subscribersDiscountPercentage).visibility = View.GONE }

        itemView.findViewById<ImageView>(R.id.thumbnail).setImagemUrl(item.thumbnail, null)
    }
}
