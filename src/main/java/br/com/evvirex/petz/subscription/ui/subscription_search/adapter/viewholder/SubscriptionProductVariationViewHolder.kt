/*
 * Fills one product row in the subscription search list from a Product and sends taps back through
 * SubscriptionProductInterface. bind is the only entry point: it writes the name, rating,
 * installment text, discount badge, regular and promotional prices, subscriber price and
 * subscriber discount, then loads the thumbnail. Most optional fields switch their view between
 * VISIBLE and GONE in both branches, so a holder bound a second time shows the new item rather
 * than the previous one. The holder keeps no state of its own beyond the callback passed in at
 * construction.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search.adapter.viewholder

import android.view.View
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

/**
 * The view arrives already inflated from the caller, and subscriptionProductInterface receives
 * every click from this row.
 */
class SubscriptionProductVariationViewHolder(

    itemView: View,

    private val subscriptionProductInterface: SubscriptionProductInterface

) : SubscriptionProductListAdapter.BaseViewHolder<Product>(itemView) {

    override fun bind(item: Product) {

        Timber.d("bind: $item")

        itemView.findViewById<TextView>(R.id.prodName).text = item.name

        // A null rating counts as 0.0, so the stars are hidden when there is no rating and when it
        // is zero or negative; a rating of 4.5 shows them.
        itemView.findViewById<RatingBar>(R.id.rating).visibility = if ((item.rating?.toDouble() ?: 0.0) > 0)
            View.VISIBLE else View.GONE

        // The value is set even when the bar is hidden, so it does not keep an earlier value; null
        // becomes 0f.
        itemView.findViewById<RatingBar>(R.id.rating).rating = item.rating?.toFloat() ?: 0f

        item.installment?.let { installment ->

            installment.price?.let { price ->

                itemView.findViewById<TextView>(R.id.installments).text = "ou ${installment.count}x ${price.formatPrice(true)}"
                // textBold is given the text written just above, so it must run after that line;
                // with count 3 the string reads "ou 3x " followed by the formatted price.
                itemView.findViewById<TextView>(R.id.installments).textBold(itemView.findViewById<TextView>(R.id.installments).text.toString(), 3)
                itemView.findViewById<TextView>(R.id.installments).visibility = View.VISIBLE

            }

        } ?: run {

            // This runs only when installment itself is null; an installment with a null price
            // leaves the view's visibility as it was.
            itemView.findViewById<TextView>(R.id.installments).visibility = View.GONE

        }

        item.badgeDiscountPercentage?.let { discount ->

            itemView.findViewById<BadgeDiscountModule>(R.id.discountBadge).setDiscount(discount.toFloat())
            itemView.findViewById<BadgeDiscountModule>(R.id.discountBadge).setTextSize(10f)
            itemView.findViewById<BadgeDiscountModule>(R.id.discountBadge).visibility = View.VISIBLE

        } ?: run {

            itemView.findViewById<BadgeDiscountModule>(R.id.discountBadge).visibility = View.GONE

        }

        // The add button and the whole row both call onClickProduct with the same item, so the
        // interface cannot tell which one was tapped.
        itemView.findViewById<Button>(R.id.addProduct).setOnClickListener {

            subscriptionProductInterface.onClickProduct(item)

        }

        itemView.findViewById<ConstraintLayout>(R.id.wrapper).setOnClickListener {

            subscriptionProductInterface.onClickProduct(item)

        }

        // With a promotional price, the promotion becomes the main price and the regular price is
        // shown struck through beside it; otherwise only the regular price shows.
        if (item.promotional_price != null) {

            itemView.findViewById<TextView>(R.id.mainPrice).formatPrice(item.promotional_price)

            itemView.findViewById<TextView>(R.id.originalPrice).formatPrice(item.price)
            // Strike-through is applied to the already formatted text, so it must follow
            // formatPrice on the same view.
            itemView.findViewById<TextView>(R.id.originalPrice).textStrikeThrough(itemView.findViewById<TextView>(R.id.originalPrice).text.toString())
            itemView.findViewById<TextView>(R.id.originalPrice).visibility =  View.VISIBLE

        } else {

            itemView.findViewById<TextView>(R.id.originalPrice).visibility =  View.GONE
            itemView.findViewById<TextView>(R.id.mainPrice).formatPrice(item.price)

        }

        item.priceForSubs?.let { price ->

            itemView.findViewById<TextView>(R.id.subscribersPrice).formatPrice(price)
            itemView.findViewById<TextView>(R.id.subscribersPrice).visibility = View.VISIBLE

        } ?: run {

            itemView.findViewById<TextView>(R.id.subscribersPrice).visibility = View.GONE

        }

        // The percentage is converted with toInt before it is inserted into the
        // porcentagem_off_para_assinantes string.
        item.percentualDiscountForSubs?.let { percentage ->

            itemView.findViewById<TextView>(R.id.subscribersDiscountPercentage).text =
                itemView.context.getString(R.string.porcentagem_off_para_assinantes, percentage.toInt())
            itemView.findViewById<TextView>(R.id.subscribersDiscountPercentage).visibility = View.VISIBLE

        } ?: run {

            itemView.findViewById<TextView>(R.id.subscribersDiscountPercentage).visibility = View.GONE

        }

        itemView.findViewById<ImageView>(R.id.thumbnail).setImagemUrl(item.thumbnail)

    }

}
