/*
 * Iterable helpers: a joinToString variant that puts lastSeparator before the final element, and a
 * Long summing loop.
 */
package br.com.evvirex.petz.commons.extensions

import kotlin.collections.joinTo
import kotlin.text.replaceFirst
import timber.log.Timber

inline fun <T> Iterable<T>?.joinToString(
    separator: CharSequence = ", ",
    lastSeparator: CharSequence = " e ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "...",
    noinline transform: ((T) -> CharSequence)? = null
): String {
    var result = this?.joinTo(StringBuilder(), separator, prefix, postfix, limit, truncated, transform).toString()
    val count = this?.count() ?: 0

    Timber.d("result: $result")

    if (count > 1) {
        // Reversing lets replaceFirst hit the last separator: "a, b, c" reverses to "c ,b ,a",
        // becomes "c e b ,a", and reverses back to "a, b e c".
        result = result.reversed().replaceFirst(separator.reversed().toString(), lastSeparator.reversed().toString()).reversed()
    }

    return result
}

inline fun <T> Iterable<T>.sumByLong(selector: (T) -> Long): Long {
    var sum: Long = 0
    for (element in this) {
        sum += selector(element)
    }
    return sum
}
