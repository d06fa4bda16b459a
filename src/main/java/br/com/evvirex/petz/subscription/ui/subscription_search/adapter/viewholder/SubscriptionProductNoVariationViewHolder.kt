/*
 * Fills one search-result row for a product without variations by writing name, rating,
 * installments, discount badge, prices, subscriber offer and thumbnail into views looked up by id
 * on itemView. Taps on the add button and on the whole row both go to the same onClickProduct
 * callback. Each optional value either fills and shows its view or hides it, so a recycled row
 * does not keep showing the previous product's optional parts.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search.adapter.viewholder

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.formatPrice
import br.com.evvirex.petz.extensions.textBold
import br.com.evvirex.petz.extensions.textStrikeThrough
import br.com.evvirex.petz.model.product.pojo.Product
import br.com.evvirex.petz.subscription.ui.subscription_search.SubscriptionProductInterface
import br.com.evvirex.petz.subscription.ui.subscription_search.adapter.SubscriptionProductListAdapter
import br.com.evvirex.petz.utils.setImagemUrl
import br.com.evvirex.petz.view.modules.BadgeDiscountModule

import timber.log.Timber

class SubscriptionProductNoVariationViewHolder(itemView: View, private val subscriptionProductInterface: SubscriptionProductInterface) : SubscriptionProductListAdapter.BaseViewHolder<Product>(itemView) {

    override fun bind(item: Product) {
        Timber.d("bind: $item")
        itemView.findViewById<TextView>(R.id.prodName).text = item.name
        // A null rating counts as zero, so the bar shows only above zero: 4.5 shows it, while 0 or
        // null hides it.
        itemView.findViewById<RatingBar>(R.id.rating).visibility = if (((item.rating ?: 0.0.toBigDecimal()).toDouble() > 0.0)) VISIBLE else GONE

        itemView.findViewById<RatingBar>(R.id.rating).rating = item.rating?.toFloat() ?: 0.0f

        // For count 3 the text becomes "ou 3x " plus the formatted price. If price is null, the
        // inner let yields null, so the elvis branch below hides the view even though an
        // installment exists.
        item.installment?.let { installment ->
            installment.price?.let { price ->
                itemView.findViewById<TextView>(R.id.installments).text = "ou ${installment.count}x ${price.formatPrice(true)}"
                // Reads back the text set just above, so it must run after that assignment.
                itemView.findViewById<TextView>(R.id.installments).textBold(itemView.findViewById<TextView>(R.id.installments).text.toString(), 3)
                itemView.findViewById<TextView>(R.id.installments).visibility = VISIBLE
            }
        } ?: run {
            itemView.findViewById<TextView>(R.id.installments).visibility = GONE
        }
        item.badgeDiscountPercentage?.let {
            itemView.findViewById<BadgeDiscountModule>(R.id.discountBadge).setDiscount(it.toFloat())
            itemView.findViewById<BadgeDiscountModule>(R.id.discountBadge).setTextSize(10f)
            itemView.findViewById<BadgeDiscountModule>(R.id.discountBadge).visibility = VISIBLE
        } ?: run {
            itemView.findViewById<BadgeDiscountModule>(R.id.discountBadge).visibility = GONE
        }
        // Listeners are replaced on every bind, so a recycled row reports the item it currently
        // shows rather than an earlier one.
        itemView.findViewById<Button>(R.id.addProduct).setOnClickListener {
            subscriptionProductInterface.onClickProduct(item)
        }
        itemView.findViewById<ConstraintLayout>(R.id.wrapper).setOnClickListener {
            subscriptionProductInterface.onClickProduct(item)
        }

        // With a promotional price, that price becomes the main price and the regular price is
        // shown struck through beside it.
        if (item.promotional_price != null) {
            itemView.findViewById<TextView>(R.id.mainPrice).formatPrice(item.promotional_price)
            itemView.findViewById<TextView>(R.id.originalPrice).formatPrice(item.price)
            // Runs after formatPrice because it restyles the already formatted text read back from
            // the view.
            itemView.findViewById<TextView>(R.id.originalPrice).textStrikeThrough(itemView.findViewById<TextView>(R.id.originalPrice).text.toString())
            itemView.findViewById<TextView>(R.id.originalPrice).visibility = VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.originalPrice).visibility = GONE
            itemView.findViewById<TextView>(R.id.mainPrice).formatPrice(item.price)
        }



        item.priceForSubs?.let {
            itemView.findViewById<TextView>(R.id.subscribersPrice).formatPrice(it)
            itemView.findViewById<TextView>(R.id.subscribersPrice).visibility = VISIBLE
        } ?: run {
            itemView.findViewById<TextView>(R.id.subscribersPrice).visibility = GONE
        }

        item.percentualDiscountForSubs?.let {
            // The percentage is truncated by toInt, so 12.9 appears as 12 in the string resource.
            itemView.findViewById<TextView>(R.id.subscribersDiscountPercentage).text = itemView.context.getString(
                    R.string.porcentagem_off_para_assinantes,
                    it.toInt()
            )
            itemView.findViewById<TextView>(R.id.subscribersDiscountPercentage).visibility = VISIBLE
        } ?: run {
            itemView.findViewById<TextView>(R.id.subscribersDiscountPercentage).visibility = GONE
        }

        itemView.findViewById<ImageView>(R.id.thumbnail).setImagemUrl(item.thumbnail)
    }
}
