/*
 * A compound view that inflates the unauthorized-subscription layout into itself and fills it from
 * a Subscription. Each constructor calls bind, so the child views exist before setSubscription
 * looks them up by id. setSubscription shows a single button labelled for changing the payment
 * method, hides the two-button row, writes the name, billing frequency and dates, and sends clicks
 * to the view holder's editPaymentMethod with the same item.
 */
package br.com.evvirex.petz.subscription.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.getBillingFrequency
import br.com.evvirex.petz.extensions.getExpectedDeliveryDate
import br.com.evvirex.petz.extensions.getItemsQtyLabel
import br.com.evvirex.petz.extensions.getNextBillingDate
import br.com.evvirex.petz.extensions.textUnderline
import br.com.evvirex.petz.subscription.model.Subscription
import br.com.evvirex.petz.subscription.ui.subscription_list.adapter.viewholder.ISubscriptionViewHolder
import timber.log.Timber

class SubscriptionUnAuthorizedModule : ConstraintLayout {

    constructor(context: Context) : super(context) {
        bind(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bind(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        bind(context)
    }

    private fun bind(context: Context) {
        Timber.d("bind: ")
        val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the root attaches the inflated views as children of this layout, which
        // is what lets the findViewById calls on this find them.
        layoutInflater.inflate(R.layout.module_subscription_unauthorized, this)
    }

    fun setSubscription(
        item: Subscription,
        iSubscriptionViewHolder: ISubscriptionViewHolder
    ) {
        // The button's visibility, text and listener are all set on each call, so a reused view
        // always shows this single-button mode.
        this.findViewById<Button>(R.id.subscriptionSingleButton)?.visibility = View.VISIBLE
        this.findViewById<Button>(R.id.subscriptionSingleButton)?.text = this.findViewById<Button>(R.id.subscriptionSingleButton).context.getString(R.string.alterar_forma_de_pagamento)
        this.findViewById<LinearLayout>(R.id.layoutDoubleButton)?.visibility = View.GONE

        this.findViewById<TextView>(R.id.subscriptionName)?.text = item.name
        this.findViewById<TextView>(R.id.billingFrequency)?.text = item.getBillingFrequency()
        this.findViewById<TextView>(R.id.nextBillingDate)?.text = item.getNextBillingDate()
        this.findViewById<TextView>(R.id.nextDeliveryDate)?.text = item.getExpectedDeliveryDate()
        // Passes 1 as start and the label length minus 1 as end, so the first and last characters
        // are left out; a 10-character label gives 1 and 9.
        this.findViewById<TextView>(R.id.subscriptionItems)?.textUnderline(item.getItemsQtyLabel(),1, item.getItemsQtyLabel().length-1)

        // The listener captures this item, and a later call replaces it with one for the new item.
        this.findViewById<Button>(R.id.subscriptionSingleButton)?.setOnClickListener {
            iSubscriptionViewHolder.editPaymentMethod(item)
        }
    }

}
