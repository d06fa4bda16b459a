/*
 * A ConstraintLayout card for a paused subscription that inflates module_subscription_paused into
 * itself when it is constructed. setSubscription takes one of two paths depending on whether
 * daysToUnpause is null: an indefinite pause with empty progress and placeholder labels, or a
 * dated pause that shows the countdown and the real dates. Both paths then share the item-count
 * label, the double-button visibility set by showEdit, and the two click listeners that call
 * ISubscriptionViewHolder. The show methods and singleButton adjust the card later. The views are
 * the only state.
 */
package br.com.evvirex.petz.subscription.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.getBillingFrequency
import br.com.evvirex.petz.extensions.getDaysToUnpause
import br.com.evvirex.petz.extensions.getExpectedDeliveryDate
import br.com.evvirex.petz.extensions.getItemsQtyLabel
import br.com.evvirex.petz.extensions.getNextBillingDate
import br.com.evvirex.petz.extensions.textUnderline
import br.com.evvirex.petz.extensions.undefinedPauseLabel
import br.com.evvirex.petz.subscription.model.Subscription
import br.com.evvirex.petz.subscription.ui.subscription_list.adapter.viewholder.ISubscriptionViewHolder

import timber.log.Timber

class SubscriptionPausedModule : ConstraintLayout {

    constructor(context: Context) : super(context) {
        bind(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bind(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        bind(context)
    }

    /**
     * Inflates with this view as the root; all lookups below rely on it.
     */
    private fun bind(context: Context) {
        Timber.d("bind: ")

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.module_subscription_paused, this)
    }

    fun setSubscription(
            item: Subscription,
            showEdit: Boolean,
            iSubscriptionViewHolder: ISubscriptionViewHolder) {
        // The single button is hidden directly, not just its row. The final visibility of the
        // double row is decided by showEdit further down.
        findViewById<Button>(R.id.subscriptionSingleButton).visibility = GONE
        findViewById<LinearLayout>(R.id.layoutDoubleButton).visibility = VISIBLE
        findViewById<TextView>(R.id.subscriptionName).text = item.name

        // A null daysToUnpause is treated as an indefinite pause: the countdown is hidden,
        // progress is 0, the subtitle explains the pause, and the billing frequency, next billing
        // date and delivery date all show undefinedPauseLabel. The warning text is written only in
        // this branch.
        if (item.daysToUnpause == null) {
            findViewById<TextView>(R.id.daysToNextShipping)?.isVisible = false
            findViewById<ProgressBar>(R.id.progress_horizontal)?.progress = 0
            // Reads the string resource through the warning view's own context.
            findViewById<TextView>(R.id.warning)?.text = findViewById<TextView>(R.id.warning).context.getString(R.string.assinatura_pausada)
            findViewById<TextView>(R.id.daysToNextShippingSubtitle)?.text = findViewById<TextView>(R.id.daysToNextShippingSubtitle).context.getString(R.string.sua_assinatura_esta_pausada_por_tempo_indefinido)
            findViewById<TextView>(R.id.daysToNextShippingSubtitle)?.isVisible = true
            findViewById<TextView>(R.id.billingFrequency)?.text = item.undefinedPauseLabel()
            findViewById<TextView>(R.id.nextBillingDate)?.text = item.undefinedPauseLabel()
            findViewById<TextView>(R.id.nextDeliveryDate)?.text = item.undefinedPauseLabel()
        } else {
            // Reverses the visibilities set in the indefinite branch: the subtitle is hidden and
            // the countdown is shown.
            findViewById<TextView>(R.id.daysToNextShippingSubtitle)?.isVisible = false
            findViewById<TextView>(R.id.daysToNextShipping)?.isVisible = true
            findViewById<TextView>(R.id.daysToNextShipping)?.text = item.getDaysToUnpause()
            findViewById<TextView>(R.id.billingFrequency)?.text = item.getBillingFrequency()
            findViewById<TextView>(R.id.nextBillingDate)?.text = item.getNextBillingDate()
            findViewById<TextView>(R.id.nextDeliveryDate)?.text = item.getExpectedDeliveryDate()
            // The progress bar is set from the item only when an unpause date exists. toInt truncates, so 42.9
            // becomes 42.
            findViewById<ProgressBar>(R.id.progress_horizontal)?.progress = item.percentageToNextShipping.toInt()
        }

        // Underlines the label between indices 1 and length - 1, for example 1 and 8 for a
        // 9-character label.
        findViewById<TextView>(R.id.subscriptionItems).textUnderline(item.getItemsQtyLabel(), 1, item.getItemsQtyLabel().length - 1)
        // When showEdit is false the whole double row is hidden, so no action buttons are visible.
        findViewById<LinearLayout>(R.id.layoutDoubleButton).visibility = if (showEdit) VISIBLE else GONE
        findViewById<Button>(R.id.subscriptionDoubleButtonLeft).setOnClickListener { iSubscriptionViewHolder.subscriptionActiveDoubleButtonLeftClicked(item) }
        findViewById<Button>(R.id.subscriptionDoubleButtonRight).setOnClickListener { iSubscriptionViewHolder.subscriptionActiveDoubleButtonRightClicked(item) }
    }

    fun showLayoutDoubleButton(show: Boolean) {
        findViewById<LinearLayout>(R.id.layoutDoubleButton).visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showLayoutSingleButton(show: Boolean) {
        // The button's own visibility is set as well as its row's, because setSubscription hides
        // the button directly and showing only the row would leave it hidden.
        findViewById<LinearLayout>(R.id.layoutSingleButton).visibility = if (show) View.VISIBLE else View.GONE
        findViewById<Button>(R.id.subscriptionSingleButton).visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Looks the button up on each access.
     */
    val singleButton: Button get() = findViewById(R.id.subscriptionSingleButton)
}
