/*
 * Shows a subscription price and its discount percentage, and passes taps on the question-mark
 * icon to a callback. The layout is inflated at construction, and init must be called afterwards
 * to fill it.
 */
package br.com.evvirex.petz.view.modules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.formatPrice
import kotlinx.android.synthetic.main.widget_subscription_discount.view.*
import java.math.BigDecimal

class SubscriptionDiscountWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.widget_subscription_discount, this)
    }

    /**
     * The discount is truncated to an integer for both texts, so 15.9 shows as 15.
     */
    fun init(price: BigDecimal, discount: Float, callback: SubscriptionDiscountWidgetCallback) {
        subscriptionPrice.formatPrice(price)
        subscriptionDiscount.text = context.getString(R.string.porcentagem_off, discount.toInt())
        description2.text = context.getString(R.string._X_off_em_todo_site_app_e_nos_produtos_assinados, discount.toInt())
        // Each call replaces the earlier click listener.
        iv_question_mark_discountSubscription.setOnClickListener {
            callback.onClick()
        }
    }
}
