/*
 * Base for the subscription status cards: each subclass passes a layout, which is inflated into
 * this ConstraintLayout, and picks the view-holder callback its single button runs.
 * setSubscription fills in the name, frequency, dates and item count, hides the two-button row and
 * binds the single button; the three-argument overload then sets the button's visibility.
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

/**
 * Card body of a subscription that needs the user's action (no items, no billing date, ...): it
 * inflates its own layout and its single button calls the callback that fixes that state.
 */
abstract class SubscriptionStatusModule(
    context: Context,
    attrs: AttributeSet?,
    layout: Int
) : ConstraintLayout(context, attrs) {

    init {
        // Every layout passed in needs all the ids looked up below; otherwise findViewById gives
        // null and the assignment throws.
        LayoutInflater.from(context).inflate(layout, this)
    }

    protected abstract fun onSingleButtonClicked(
        subscription: Subscription,
        iSubscriptionViewHolder: ISubscriptionViewHolder
    )

    fun setSingleButtonText(text: String) {
        findViewById<Button>(R.id.subscriptionSingleButton).text = text
    }

    /**
     * Container and button are toggled together, and GONE lets the hidden space collapse.
     */
    fun showSingleButton(show: Boolean) {
        findViewById<LinearLayout>(R.id.layoutSingleButton).visibility = if (show) View.VISIBLE else View.GONE
        findViewById<Button>(R.id.subscriptionSingleButton).visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setSubscription(
        subscription: Subscription,
        iSubscriptionViewHolder: ISubscriptionViewHolder
    ) {
        // The double-button row is never shown by these cards.
        findViewById<LinearLayout>(R.id.layoutDoubleButton).visibility = GONE
        findViewById<TextView>(R.id.subscriptionName).text = subscription.name
        findViewById<TextView>(R.id.billingFrequency).text = subscription.getBillingFrequency()
        findViewById<TextView>(R.id.nextBillingDate).text = subscription.getNextBillingDate()
        findViewById<TextView>(R.id.nextDeliveryDate).text = subscription.getExpectedDeliveryDate()
        findViewById<TextView>(R.id.subscriptionItems)
            .textUnderline(subscription.getItemsQtyLabel(), 1, subscription.getItemsQtyLabel().length - 1)
        findViewById<Button>(R.id.subscriptionSingleButton).run {
            textUnderline(context.getString(R.string.editar_agora))
            // Rebinding replaces the listener, so a reused card calls back with the newest
            // subscription.
            setOnClickListener { onSingleButtonClicked(subscription, iSubscriptionViewHolder) }
        }
        // Visible by default; a caller that wants it hidden uses the three-argument overload.
        showSingleButton(true)
    }

    /**
     * showEdit tells whether the single button shows (the list shows it, the detail screen not).
     */
    fun setSubscription(
        subscription: Subscription,
        showEdit: Boolean,
        iSubscriptionViewHolder: ISubscriptionViewHolder
    ) {
        // Must run first: it forces the button visible, and the next line then applies showEdit;
        // in the reverse order the button would always show.
        setSubscription(subscription, iSubscriptionViewHolder)
        showSingleButton(showEdit)
    }
}
