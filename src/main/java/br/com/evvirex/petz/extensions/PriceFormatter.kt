/*
 * Turns a BigDecimal into display text: positive amounts become Brazilian real currency text with
 * at most two decimals, and zero or negative amounts become the word Grátis in green.
 */
package br.com.evvirex.petz.extensions

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

fun BigDecimal.formatPrice(showSymbol: Boolean = true): SpannableString {

    var value = SpannableString("")

    if (this.toDouble() > 0) {

        val currencyInstance = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
        currencyInstance.maximumFractionDigits = 2

        if (showSymbol)
            value = SpannableString(currencyInstance.format(this).replace("R$", "R$ "))
        else if (!showSymbol)
            value = SpannableString(currencyInstance.format(this).replace("R$", ""))
    } else {
        value = SpannableString("Grátis").apply {
            setSpan(ForegroundColorSpan(Color.GREEN), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    return value
}
