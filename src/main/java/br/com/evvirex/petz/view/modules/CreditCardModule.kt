/*
 * Builds a credit card panel by inflating module_credit_card into this ConstraintLayout, then
 * exposes setters that restyle, fill or toggle its child views. Each method looks up its children
 * by id on every call, so it works as soon as any constructor has run bind. setupSpinner wires the
 * installments spinner to an ICards callback that receives the chosen count. setCardValid and
 * setCardInvalid switch the whole panel between a blue look and a red look, and show or hide the
 * installments row. Getters hand out the inner button, the delete icon and the wrapper so that
 * callers can attach their own listeners.
 */
package br.com.evvirex.petz.view.modules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.setInstallments
import br.com.evvirex.petz.model.cards.pojo.Card
import br.com.evvirex.petz.model.installmentoption.InstallmentOption
import br.com.evvirex.petz.subscription.ui.subscription_detail.ICards

import timber.log.Timber

class CreditCardModule : ConstraintLayout {

    /**
     * Set by bind in every constructor; inflating with this as the root returns this module
     * itself, so view and this find the same children.
     */
    lateinit var view: View
    /**
     * Holds a zero-based spinner index after setupSpinner, but a one-based installment count once
     * the user picks an item.
     */
    private var currentSelection: Int = 0
    private var currentSelectionBackup: Int = 0

    constructor(context: Context) : super(context) {
        bind(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bind(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        bind(context)
    }

    private fun bind(context: Context) {
        Timber.d("bind: ")
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view = inflater.inflate(R.layout.module_credit_card, this)
    }

    fun setCardNumber(cardNumber: String) {
        view.findViewById<TextView>(R.id.lastDigits).text = cardNumber
    }

    /**
     * Sets the title's left icon before its text; setCardValid and setCardInvalid replace this
     * icon with their own blue or red one, so the call order decides which icon remains.
     */
    fun setInnerTitle(title: String, showIcon: Boolean) {
        if (showIcon) {
            findViewById<TextView>(R.id.addressDescription).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_credit_card_front_blue, 0, 0, 0)
        } else {
            findViewById<TextView>(R.id.addressDescription).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        findViewById<TextView>(R.id.addressDescription).text = title
    }

    fun setCard(card: Card) {

    }

    fun setupSpinner(installmentsList: List<InstallmentOption>?, selectedInstallments: Int, iCards: ICards) {
        // selectedInstallments is a count starting at 1, so 3 installments selects spinner index
        // 2.
        currentSelection = selectedInstallments - 1
        currentSelectionBackup = currentSelection

        // A null list is passed on as a null array; what the spinner then shows is decided by
        // setInstallments.
        findViewById<Spinner>(R.id.installmentsSpinner).setInstallments(installmentsList?.toTypedArray())
        findViewById<Spinner>(R.id.installmentsSpinner).setSelection(currentSelection)
        findViewById<Spinner>(R.id.installmentsSpinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Turns the index back into a count; for example, index 0 reports 1 installment to
                // iCards.
                currentSelection = position + 1
                iCards.onInstallmentChangeCallback(currentSelection)
            }
        }
    }

    /**
     * Unlike setupSpinner, this takes the zero-based index directly, so setInstallment(2) picks
     * the third option.
     */
    fun setInstallment(installment: Int) {
        findViewById<Spinner>(R.id.installmentsSpinner).setSelection(installment)
    }

    fun showCardSelectedIcon(show: Boolean, isSelected: Boolean) {
        // show toggles the whole marker container, while isSelected toggles only the check image
        // inside it.
        findViewById<RelativeLayout>(R.id.rl_card_selected).visibility = if (show) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.iv_address_selected).visibility = if (!isSelected) View.GONE else View.VISIBLE
    }

    fun showCurrentCreditCardTitle(show: Boolean) {
        findViewById<TextView>(R.id.titleCurrentCreditCard).visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showInstallments(show: Boolean) {
        findViewById<LinearLayout>(R.id.installments).visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showInnerBottomButton(show: Boolean) {
        findViewById<Button>(R.id.innerBottomButton).visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Returned so the owner can attach its own click handling; getDelete and getWrapper work the
     * same way.
     */
    fun getInnerBottomButton(): Button {
        return findViewById(R.id.innerBottomButton)
    }

    fun showDelete(show: Boolean) {
        findViewById<ImageView>(R.id.delete).visibility = if (show) View.VISIBLE else View.GONE
    }

    fun getDelete(): ImageView {
        return findViewById(R.id.delete)
    }

    fun getWrapper(): ConstraintLayout {
        return findViewById<ConstraintLayout>(R.id.cl_credit_card)
    }

    fun setCardInvalid() {
        // Marks the card as not authorized with red status text, badge, border, title and marker,
        // and hides the installments row so no installment can be chosen.
        findViewById<TextView>(R.id.cardValidity).text = findViewById<TextView>(R.id.cardValidity).context.getString(R.string.nao_autorizado)
        findViewById<TextView>(R.id.cardValidity).setTextColor(findViewById<TextView>(R.id.cardValidity).context.getColor(R.color.colorAccentRed))
        findViewById<TextView>(R.id.lastDigits).background = findViewById<TextView>(R.id.lastDigits).context.getDrawable(R.drawable.bg_red_rounded_corners)
        findViewById<ConstraintLayout>(R.id.cl_credit_card).background =
                findViewById<ConstraintLayout>(R.id.cl_credit_card).context.getDrawable(R.drawable.bg_white_rounded_border_red)
        findViewById<TextView>(R.id.addressDescription).setTextColor(findViewById<TextView>(R.id.addressDescription).context.getColor(R.color.colorAccentRed))
        findViewById<ImageView>(R.id.iv_address_selected).background =
                findViewById<ImageView>(R.id.iv_address_selected).context.getDrawable(R.drawable.bg_circle_brand_red)
        findViewById<LinearLayout>(R.id.installments).visibility = View.GONE
        findViewById<TextView>(R.id.addressDescription).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_credit_card_front_red, 0, 0, 0)
    }

    fun setCardValid() {
        // Mirrors setCardInvalid with blue and green styling and shows the installments row again,
        // so the two can be called in either order to toggle the panel.
        findViewById<TextView>(R.id.cardValidity).text = findViewById<TextView>(R.id.cardValidity).context.getString(R.string.valido)
        findViewById<TextView>(R.id.cardValidity).setTextColor(findViewById<TextView>(R.id.cardValidity).context.getColor(R.color.green))
        findViewById<TextView>(R.id.lastDigits).background = findViewById<TextView>(R.id.lastDigits).context.getDrawable(R.drawable.bg_blue_rounded_corners)
        findViewById<ConstraintLayout>(R.id.cl_credit_card).background =
                findViewById<ConstraintLayout>(R.id.cl_credit_card).context.getDrawable(R.drawable.bg_white_rounded_border_blue)
        findViewById<TextView>(R.id.addressDescription).setTextColor(findViewById<TextView>(R.id.addressDescription).context.getColor(R.color.colorBrandBlue))
        findViewById<ImageView>(R.id.iv_address_selected).background =
                findViewById<ImageView>(R.id.iv_address_selected).context.getDrawable(R.drawable.bg_circle_brand_blue)
        findViewById<LinearLayout>(R.id.installments).visibility = View.VISIBLE
        findViewById<TextView>(R.id.addressDescription).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_credit_card_front_blue, 0, 0, 0)
    }
}
