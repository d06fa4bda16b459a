/*
 * Holds helpers for dates, prices and styled text. Dates go through SimpleDateFormat, prices
 * through a Brazilian real currency format, and styling wraps the text in a new spannable that
 * carries one span.
 */
package br.com.evvirex.petz.extensions

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import br.com.evvirex.petz.presenter.utils.Mask
import java.math.BigDecimal
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.formatStringDate(fromPattern: String, toPattern: String, locale: Locale): String {

    // Any parse or format failure, including text that does not match fromPattern, yields an empty
    // string.
    return try {

        val date = SimpleDateFormat(fromPattern, locale).parse(this)

        SimpleDateFormat(toPattern, locale).format(date!!)
    } catch (exception: Exception) {

        ""
    }
}

/**
 * The receiver string is not used; only date is formatted.
 */
fun String.convertDateToString(toPattern: String, locale: Locale, date: Date): String {

    val formatter = SimpleDateFormat(toPattern, locale)
    val formatted = formatter.format(date)

    return formatted
}

@Throws(ParseException::class)
fun String.convertToDate(): Date {

    // Text not in yyyy-MM-dd form throws ParseException to the caller. A null result falls back to
    // the current time.
    val date = SimpleDateFormat("yyyy-MM-dd", Locale("pt", "BR")).parse(this)
    return date ?: Date()
}

fun String.strikeThrough(): SpannableString {

    val spannableString = SpannableString(this)

    spannableString.setSpan(StrikethroughSpan(), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    return spannableString
}

/**
 * The receiver is not used. A null price yields an empty string, and unlike
 * BigDecimal.formatPrice, the symbol text is left as the formatter produces it.
 */
fun String.formatPrice(price: BigDecimal?): String {

    if (price != null) {
        val currencyInstance = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
        currencyInstance.maximumFractionDigits = 2
        currencyInstance.format(price)?.apply {
            return this
        }
    }

    return ""
}

fun CharSequence.applyStroke(): CharSequence {
    // The builder copies the receiver, so its existing spans stay and the strike is added over the
    // full length.
    val spannableStringBuilder = SpannableStringBuilder(this)
    spannableStringBuilder.setSpan(
        StrikethroughSpan(),
        0,
        spannableStringBuilder.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spannableStringBuilder
}

fun CharSequence.applyBold(): CharSequence {
    val spannableStringBuilder = SpannableStringBuilder(this)
    spannableStringBuilder.setSpan(
        StyleSpan(Typeface.BOLD),
        0,
        spannableStringBuilder.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spannableStringBuilder
}

/**
 * start and end must lie within 0..length with start <= end, or setSpan throws. For example,
 * "abc".toColoredSpannable(c, 1) colors "bc".
 */
fun String.toColoredSpannable(color: Int, start: Int = 0, end: Int = this.length): SpannableString {

    return SpannableString(this).apply {
        setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

fun String.unmask(): String {

    return Mask.unmask(this)
}
