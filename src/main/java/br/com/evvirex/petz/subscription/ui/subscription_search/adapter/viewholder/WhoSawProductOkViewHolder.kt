/*
 * Binds a Product into the row_category_product layout for the who-saw list and reports row taps
 * through WhoSawInterface. The constructor inflates that layout against the parent without
 * attaching it, then passes the view and the callback to WhoSawViewHolder. bind runs from top to
 * bottom, and later steps can override earlier ones: the main price is written first from price
 * and again from the promotional price, and the variations check runs after the promotion block,
 * so it can hide the promotional container again. Every optional container is set to VISIBLE or
 * GONE in both branches.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.formatPrice
import br.com.evvirex.petz.extensions.textStrikeThrough
import br.com.evvirex.petz.model.product.pojo.Product
import br.com.evvirex.petz.subscription.ui.subscription_search.adapter.WhoSawInterface
import br.com.evvirex.petz.utils.setImagemUrl
import br.com.evvirex.petz.view.modules.BadgeDiscountModule

import timber.log.Timber

/**
 * Handles the ok cases of who saw cases
 */
class WhoSawProductOkViewHolder(parent: ViewGroup,
                                private val whoSawInterface: WhoSawInterface)
    : WhoSawViewHolder(LayoutInflater
        .from(parent.context)
        .inflate(R.layout.row_category_product, parent, false), whoSawInterface
) {
    /**
     * Order matters here: if the variations block ran before the promotional block, a promotion
     * would hide the starting-from label and show the promotional container, so the promotion
     * would win instead of the variations.
     */
    override fun bind(item: Product) {
        Timber.d("bind: $item")

        // item thumbnail
        itemView.findViewById<ImageView>(R.id.iv_product).setImagemUrl(item.thumbnail, null)
        // item name
        itemView.findViewById<TextView>(R.id.tv_prod_name).text = item.name
        // product price
        itemView.findViewById<TextView>(R.id.tv_prod_main_price)
            .formatPrice(item.price, false)

        // promotional price
        val promotionalPrice = item.promotional_price
        // For example, price 100 with promotional_price 80 shows 80 as the main price and 100
        // struck through in the original-price view.
        if (promotionalPrice != null) {
            // set price as promotional_price
            itemView.findViewById<TextView>(R.id.tv_prod_main_price).formatPrice(promotionalPrice, false)
            // original price
            itemView.findViewById<TextView>(R.id.tv_prod_original_price).formatPrice(item.price)
            // strike original price
            itemView.findViewById<TextView>(R.id.tv_prod_original_price)
                .textStrikeThrough(itemView.findViewById<TextView>(R.id.tv_prod_original_price).text.toString())
            // hide from to label
            itemView.findViewById<LinearLayout>(R.id.ll_variations_starting_from)
                .visibility = View.GONE
            // set from to container visible
            itemView.findViewById<LinearLayout>(R.id.ll_promotional_from_to)
                .visibility = View.VISIBLE
        } else {
            // Without a promotion, the main price keeps the value written from item.price above,
            // and the starting-from label is left for the variations block to set.
            itemView.findViewById<LinearLayout>(R.id.ll_promotional_from_to)
                .visibility = View.GONE
        }

        // true shows the starting-from label and hides the promotional container, so variations
        // take precedence over a promotion. false hides the label and keeps the promotional
        // container as set. null hides the label.
        val hasVariations = item.has_variations
        if (hasVariations != null) {
            if (hasVariations) {
                // show from to label
                itemView.findViewById<LinearLayout>(R.id.ll_variations_starting_from)
                    .visibility = View.VISIBLE
                // hide from to container
                itemView.findViewById<LinearLayout>(R.id.ll_promotional_from_to)
                    .visibility = View.GONE
            } else {
                itemView.findViewById<LinearLayout>(R.id.ll_variations_starting_from)
                    .visibility = View.GONE
            }
        } else {
            itemView.findViewById<LinearLayout>(R.id.ll_variations_starting_from)
                .visibility = View.GONE
        }

        // installment
        val installment = item.installment
        // The count goes through String.format, so a count of 3 reads "3x de", and the installment
        // price is formatted in its own view.
        if (installment != null) {
            // installment count
            itemView.findViewById<TextView>(R.id.tv_installment_count)
                .text = String.format("%sx de", installment.count.toString())
            // installment price
            itemView.findViewById<TextView>(R.id.tv_installment_value)
                .formatPrice(installment.price)
            // show installment container
            itemView.findViewById<LinearLayout>(R.id.ll_installment).visibility = View.VISIBLE
        } else {
            itemView.findViewById<LinearLayout>(R.id.ll_installment).visibility = View.GONE
        }
        // discount badge
        val badgeDiscountPecentage = item.badgeDiscountPercentage
        // The percentage is converted to Float for setDiscount, and no text size is set on the
        // badge here, unlike the subscription row.
        if (badgeDiscountPecentage != null) {
            itemView.findViewById<BadgeDiscountModule>(R.id.badge_discount_module)
                .setDiscount(badgeDiscountPecentage.toFloat())
            itemView.findViewById<BadgeDiscountModule>(R.id.badge_discount_module).visibility = View.VISIBLE
        } else {
            itemView.findViewById<BadgeDiscountModule>(R.id.badge_discount_module).visibility = View.GONE
        }
        // on click abstraction
        itemView.findViewById<ConstraintLayout>(R.id.cl_row_wrapper).setOnClickListener {
            // Only the row wrapper is clickable in this holder. It hands the bound item to
            // onWhosawProductClicked, and each bind replaces the previous listener.
            whoSawInterface.onWhosawProductClicked(item)
        }
    }
}
