/*
 * Fills three fixed rows of billing and delivery dates from a subscription's estimated deliveries,
 * hiding each row that has no entry.
 */
package br.com.evvirex.petz.subscription.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible

import br.com.evvirex.petz.R
import br.com.evvirex.petz.subscription.model.Subscription

/**
 * The next three billing and delivery dates of a subscription, as day/month.
 */
class EstimatedDeliveriesModule @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Row i uses chargingDates[i] and deliveryDates[i]; the array size sets how many rows are
     * filled.
     */
    private val chargingDates = intArrayOf(R.id.tv_next_charging_date_1, R.id.tv_next_charging_date_2, R.id.tv_next_charging_date_3)
    private val deliveryDates = intArrayOf(R.id.tv_next_delivery_date_1, R.id.tv_next_delivery_date_2, R.id.tv_next_delivery_date_3)

    init {
        // Inflated with this view as parent, so the layout's TextViews become children that
        // findViewById can reach below.
        LayoutInflater.from(context).inflate(R.layout.module_estimated_deliveries, this)
    }

    fun setEstimatedDeliveries(subscription: Subscription) {
        // A null list counts as empty, so every row is hidden.
        val deliveries = subscription.estimatedDeliveries.orEmpty()
        for (i in chargingDates.indices) {
            // With two deliveries, rows one and two show and row three hides; a fourth delivery
            // and any after it are ignored.
            val delivery = deliveries.getOrNull(i)
            findViewById<TextView>(chargingDates[i]).run {
                text = dayMonth(delivery?.billingDate)
                isVisible = delivery != null
            }
            findViewById<TextView>(deliveryDates[i]).run {
                text = dayMonth(delivery?.deliveryDate)
                isVisible = delivery != null
            }
        }
    }

    /**
     * "2024-03-05" gives "05/03"; a missing or malformed date gives "--/--".
     */
    private fun dayMonth(date: String?): String =
        date?.split("-")?.takeIf { it.size >= 3 }?.let { "${it[2]}/${it[1]}" } ?: "--/--"
}
