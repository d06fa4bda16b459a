/*
 * A ConstraintLayout card that inflates module_subscription_ok into itself and fills it from a
 * Subscription, for a subscription that is running normally. Each constructor calls bind, so the
 * child views exist before any setter runs. setSubscription writes the text fields, routes the
 * three buttons to the ISubscriptionViewHolder callbacks and sets the shipping progress, then
 * posts a delayed task that places the billing icon along the bar. The other methods toggle
 * sections afterwards: the single or double button row, the in-transit block and the rename link.
 * Views are looked up by id on every call, and no state is kept in fields.
 */
package br.com.evvirex.petz.subscription.ui

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.getBillingFrequency
import br.com.evvirex.petz.extensions.getDaysToNextShipping
import br.com.evvirex.petz.extensions.getExpectedDeliveryDate
import br.com.evvirex.petz.extensions.getItemsQtyLabel
import br.com.evvirex.petz.extensions.getNextBillingDate
import br.com.evvirex.petz.extensions.textUnderline
import br.com.evvirex.petz.presenter.utils.AppUtils
import br.com.evvirex.petz.subscription.SubscriptionUtils
import br.com.evvirex.petz.subscription.model.Subscription
import br.com.evvirex.petz.subscription.ui.subscription_list.adapter.viewholder.ISubscriptionViewHolder

import timber.log.Timber

class SubscriptionOkModule : ConstraintLayout {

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
     * Inflates with this view as the root, so the layout's views become direct children; every
     * findViewById below depends on this having run.
     */
    private fun bind(context: Context) {
        Timber.d("bind: ")

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.module_subscription_ok, this)
    }

    fun setSingleButtonText(text: String) {
        findViewById<Button>(R.id.subscriptionSingleButton).text = text
    }

    /**
     * The two rows are always set opposite each other, so showSingleButton(x) has the same effect
     * as showDoubleButton(!x).
     */
    fun showSingleButton(show: Boolean) {
        findViewById<LinearLayout>(R.id.layoutSingleButton).visibility = if (show) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.layoutDoubleButton).visibility = if (show) View.GONE else View.VISIBLE
    }

    fun showDoubleButton(show: Boolean) {
        findViewById<LinearLayout>(R.id.layoutSingleButton).visibility = if (show) View.GONE else View.VISIBLE
        findViewById<LinearLayout>(R.id.layoutDoubleButton).visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Resets the card to the single-button state with rename hidden, whatever earlier calls set.
     * The ?. lookups skip any id that is absent from the layout instead of throwing.
     */
    fun setSubscription(
            subscription: Subscription,
            iSubscriptionViewHolder: ISubscriptionViewHolder) {
        findViewById<LinearLayout>(R.id.layoutDoubleButton)?.visibility = GONE
        findViewById<LinearLayout>(R.id.layoutSingleButton)?.visibility = VISIBLE
        findViewById<TextView>(R.id.rename)?.visibility = GONE
        findViewById<TextView>(R.id.subscriptionName)?.text = subscription.name
        findViewById<TextView>(R.id.daysToNextShipping)?.text = subscription.getDaysToNextShipping()
        findViewById<TextView>(R.id.billingFrequency)?.text = subscription.getBillingFrequency()
        findViewById<TextView>(R.id.nextBillingDate)?.text = subscription.getNextBillingDate()
        findViewById<TextView>(R.id.nextDeliveryDate)?.text = subscription.getExpectedDeliveryDate()
        // Passes 1 and length - 1 as the underline bounds, for example 1 and 8 for a 9-character
        // label.
        findViewById<TextView>(R.id.subscriptionItems)?.textUnderline(subscription.getItemsQtyLabel(), 1, subscription.getItemsQtyLabel().length - 1)
        findViewById<Button>(R.id.subscriptionSingleButton)?.setOnClickListener { iSubscriptionViewHolder.edit(subscription) }
        findViewById<Button>(R.id.subscriptionDoubleButtonLeft)?.setOnClickListener { iSubscriptionViewHolder.subscriptionActiveDoubleButtonLeftClicked(subscription) }
        findViewById<Button>(R.id.subscriptionDoubleButtonRight)?.setOnClickListener { iSubscriptionViewHolder.subscriptionActiveDoubleButtonRightClicked(subscription) }
        // toInt truncates, so 42.9 percent gives a progress of 42.
        findViewById<ProgressBar>(R.id.progress_horizontal)?.progress = subscription.percentageToNextShipping.toInt()
        // Positions the billing icon along the progress bar after it has been measured
        Handler().postDelayed({
            // The cast requires the icon's parent to be a RelativeLayout, otherwise it throws
            // ClassCastException. The margin comes from the bar's measured width, which is why
            // this runs inside the delayed task.
            findViewById<ImageView>(R.id.iv_subscription_billing).layoutParams.apply {
                this as RelativeLayout.LayoutParams
                this.marginStart = SubscriptionUtils.calculateBillingIconPosition(
                        AppUtils.convertPxTodp(context, 25),
                        findViewById<ProgressBar>(R.id.progress_horizontal).width,
                        subscription.percentageToNextBilling
                )
                // Assigning the params back makes the view take the new margin; the icon is made
                // visible only after it has been positioned.
                findViewById<ImageView>(R.id.iv_subscription_billing).layoutParams = this
                findViewById<ImageView>(R.id.iv_subscription_billing).visibility = VISIBLE
            }
        }, 50)
    }

    /**
     * A null deliveryDate becomes an empty string, which getExpectedDeliveryDate turns into
     * "error".
     */
    fun showInTransit(status: String, deliveryDate: String?) {
        findViewById<TextView>(R.id.currentStatus).text = status
        findViewById<TextView>(R.id.currentOrderDeliveryDate).text = getExpectedDeliveryDate(deliveryDate
                ?: "")
        findViewById<TextView>(R.id.nextOrderTitle).visibility = VISIBLE
        findViewById<ConstraintLayout>(R.id.layoutInTransit).visibility = VISIBLE
    }

    /**
     * Splits on "-" and returns the third part, a slash, then the second part, so "a-b-c" gives
     * "c/b" and any parts after the third are ignored. Input with fewer than three parts throws
     * IndexOutOfBoundsException, which is logged and replaced by "error".
     */
    fun getExpectedDeliveryDate(str: String): String {
        return try {
            str.split("-").let { "${it[2]}/${it[1]}" }
        } catch (e: Exception) {
            Timber.e(e, "getExpectedDeliveryDate:")
            "error"
        }
    }

    fun showRename(show: Boolean) {
        findViewById<TextView>(R.id.rename).visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Looks the view up again on each access.
     */
    val rename: TextView get() = findViewById(R.id.rename)
}
