/*
 * Extension functions that put formatted text on a TextView. The span helpers wrap the string in a
 * SpannableString, attach bold, colour, underline or strikethrough spans over the given range, and
 * replace the view's whole text. The price helpers format amounts as Brazilian reais or show a
 * free label for zero. The delivery-time helpers turn a day count into a Portuguese phrase. Each
 * call overwrites whatever text the view held before, so when several of these are called in a
 * row, only the last one is seen.
 */
package br.com.evvirex.petz.extensions

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.text.HtmlCompat
import br.com.evvirex.petz.R
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Only the start..end range is bold; both indices must lie within the text, or setSpan throws
 * IndexOutOfBoundsException.
 */
fun TextView.textBold(text: String, start: Int = 0, end: Int = text.length) {
    val spannable = SpannableString(text)
    spannable.setSpan(
        StyleSpan(Typeface.BOLD),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = spannable
}

/**
 * Applies bold and colour to the same range. The colour id is resolved with no theme, so
 * theme-dependent colour attributes are not applied.
 */
fun TextView.textBoldColored(text: String, @ColorRes color: Int, start: Int = 0, end: Int = text.length) {
    val spannable = SpannableString(text)
    spannable.setSpan(
        StyleSpan(Typeface.BOLD),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        ForegroundColorSpan(resources.getColor(color, null)),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = spannable
}

fun TextView.textColored(text: String, @ColorRes color: Int, start: Int = 0, end: Int = text.length) {
    val spannable = SpannableString(text)
    spannable.setSpan(
        ForegroundColorSpan(resources.getColor(color, null)),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = spannable
}

/**
 * Paints two separate ranges in the same colour. Both ranges default to the whole text, so calling
 * it without indices colours everything.
 */
fun TextView.textColoredTwice(text: String, @ColorRes color: Int, start: Int = 0, end: Int = text.length, start2: Int = 0, end2: Int = text.length) {
    val spannable = SpannableString(text)
    spannable.setSpan(
        ForegroundColorSpan(resources.getColor(color, null)),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        ForegroundColorSpan(resources.getColor(color, null)),
        start2,
        end2,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = spannable
}

fun TextView.textBoldUnderline(text: String, start: Int = 0, end: Int = text.length) {
    val spannable = SpannableString(text)
    spannable.setSpan(
        StyleSpan(Typeface.BOLD),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        UnderlineSpan(),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = spannable
}

fun TextView.textUnderline(text: String, start: Int = 0, end: Int = text.length) {
    val spannable = SpannableString(text)
    spannable.setSpan(
        UnderlineSpan(),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = spannable
}

fun TextView.textStrikeThrough(text: String, start: Int = 0, end: Int = text.length) {
    val spannable = SpannableString(text)
    spannable.setSpan(
        StrikethroughSpan(),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = spannable
}

/**
 * A null price leaves the text unchanged. Zero and negative prices both show the green free label.
 */
fun TextView.formatPrice(price: Double?, showSymbol: Boolean = true) {
    price?.also {
        if (it > 0.0) {
            // With the pt-BR locale, 1234.5 becomes "R$" followed by "1.234,50", using a dot for
            // thousands and a comma for decimals.
            val format = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
            // Caps the output at two decimals, so 9.999 is rounded and shown as "10,00".
            format.maximumFractionDigits = 2

            when (showSymbol) {
                true -> {
                    // Adds a space after the symbol; the false branch strips the symbol and keeps
                    // only the amount.
                    this.text = format.format(it).replace("R$", "R$ ")
                }
                false -> {
                    this.text = format.format(it).replace("R$", "")
                }
            }
        } else {
            this.text = HtmlCompat.fromHtml(
                "<font color='#2e9a34'>Grátis</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

}

fun TextView.formatDiscountPrice(price: Double?) {
    price?.let {
        if (it > 0.0) {
            val format = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
            format.maximumFractionDigits = 2
            // Puts a minus sign before the symbol, so a positive discount reads as a deduction.
            this.text = format.format(it).replace("R$", "- R$ ")
        } else {
            this.text = HtmlCompat.fromHtml(
                "<font color='#2e9a34'>Grátis</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }
}

fun TextView.formatPrice(price: BigDecimal?, showSymbol: Boolean = true) {
    price?.also {
        if (it.toDouble() == 0.0) {
            // Uses the string resource and colour resource instead of the inline HTML used by the
            // Double overload.
            this.textColored(this.context.resources.getString(R.string.gratis), R.color.green)
            return
        }

        val format = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
        format.maximumFractionDigits = 2

        when (showSymbol) {
            true -> {
                this.text = format.format(it).replace("R$", "R$ ")
            }
            false -> {
                this.text = format.format(it).replace("R$", "")
            }
        }
    }
}

fun TextView.formatPricePickup(price: BigDecimal?, showSymbol: Boolean = true, possiblePickDiscountPercentage: Double?) {
    price?.also {
        // signum ignores scale, so 0 and 0.00 both take the free branch.
        if (it.signum() == 0) {
            this.text = this.context.resources.getString(R.string.gratis)
            possiblePickDiscountPercentage?.let { discount ->
                if (discount > 0) {
                    // A positive fraction is scaled to a percentage before it is passed to the
                    // format string, for example 0.5 becomes 50.0. A null or non-positive discount
                    // keeps the plain free text set just above.
                    this.text = this.context.resources.getString(R.string.gratis_desconto, discount * 100)
                }
            }
            return
        }

        val format = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
        format.maximumFractionDigits = 2

        when (showSymbol) {
            true -> {
                this.text = format.format(it).replace("R$", "R$ ")
            }
            false -> {
                this.text = format.format(it).replace("R$", "")
            }
        }
    }
}

fun TextView.formatDiscountPrice(price: BigDecimal?) {
    price?.also {
        if (it.signum() == 0) {
            this.text = this.context.resources.getString(R.string.gratis)
            return
        }

        val format = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
        format.maximumFractionDigits = 2
        this.text = format.format(it).replace("R$", "-R$ ")
    }
}

/**
 * When the decimal value is present it takes precedence, and the Long is used only when the
 * decimal is null.
 */
fun TextView.formatPickupDeliveryTime(time: Long?, deliveryTimeDecimal: BigDecimal?) {
    // Maps a whole number of days to a phrase: 0 shows "Receba hoje", 1 is singular, and any other
    // value is plural.
    fun formatTime(time: Long?) {
        when (time) {
            0.toLong() -> this.text = "Receba hoje"
            1.toLong() -> this.text = "1 dia útil"
            else -> this.text = "$time dias úteis"
        }
    }

    deliveryTimeDecimal?.also {
        val time = it.toFloat()

        // A fraction of a day is shown converted to hours
        if (time > 0 && time < 1.0) {
            // For example, 0.25 days becomes 6 hours and reads "a partir de 6".
            this.text = "a partir de ${(time * 24).roundToInt()}"
        } else {
            // toInt truncates the value, so 2.7 becomes 2 and reads "2 dias úteis", and exactly
            // 1.0 reads "1 dia útil".
            formatTime(time.toInt().toLong())
        }
    } ?: time?.let { formatTime(it) }
}

fun TextView.formatEconomicDeliveryTime(time: Long?, deliveryTimeDecimal: BigDecimal?) {
    time?.also {
        // Shows a window ending at the given day, for example 7 gives "de 4 a 7 dias úteis".
        // Values of 0, negative values and values above Int.MAX_VALUE leave the text unchanged.
        if (4 <= it && Int.MAX_VALUE >= it) {
            this.text = "de ${it - 3} a $it dias úteis"
        } else if (2 <= it && 3 >= it) {
            this.text = "de 1 a 3 dias úteis"
        } else if (it == 1.toLong()) {
            this.text = "em até 1 dia útil"
        }
    }
}
