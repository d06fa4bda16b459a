/*
 * TextWatcher that reformats typed text against a mask and fills the rest with a colored hint. It
 * reports the result and a caret position through the callback instead of editing the field
 * itself. afterTextChanged strips hint characters, reinserts the mask literals, then appends the
 * unfilled tail of the hint.
 */
package br.com.evvirex.petz.commons.textwatchers

import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher

import br.com.evvirex.petz.extensions.toColoredSpannable

class MaskedHintTextWatcher(
    private val mask: String,
    private val hint: String,
    private val color: Int,
    private val callBack: (position: Int, responseHint: SpannableString) -> Unit
) : TextWatcher {

    /**
     * Holds every character of the hint; any typed character found here is treated as formatting
     * and stripped.
     */
    private val charsToRemove: HashMap<Char, Char> = hashMapOf()

    private var isDeleting = false

    private var position = hint.length

    init {
        hint.forEachIndexed { _, c: Char -> charsToRemove[c] = c }
    }

    override fun beforeTextChanged(input: CharSequence?, start: Int, count: Int, after: Int) {
        // after == 0 means the edit inserted nothing, so the change is a deletion.
        isDeleting = after == 0
    }

    override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {
        /* Empty Value */
    }

    override fun afterTextChanged(editable: Editable?) {
        val stringBuffer = StringBuffer()
        val sb = StringBuffer(editable.toString())

        // Drops only the last character, so a single keystroke past the mask length is discarded.
        if (sb.length > mask.length) sb.deleteCharAt(sb.length - 1)

        for (i in 0 until sb.length) {
            if (charsToRemove[sb[i]] == null) {
                stringBuffer.append(sb[i])
            }
        }

        var i = 0
        var maskLength = stringBuffer.length

        // maskLength grows with each inserted literal, so the loop walks the mask only as far as
        // the typed digits reach. With mask ##/##/####, 123 becomes 12/3, while 12 stays 12 with
        // no trailing slash.
        while (i < maskLength) {
            if (mask[i].toString() != "#") {
                stringBuffer.insert(i, mask[i])
                maskLength++
            }
            i++
        }

        // On deletion, a trailing character that also appears in the hint is removed.
        if (stringBuffer.isNotEmpty() && charsToRemove[stringBuffer.last()] != null && isDeleting) {
            stringBuffer.deleteCharAt(stringBuffer.length - 1)
        }

        position = stringBuffer.length
        if (stringBuffer.isNotEmpty() && charsToRemove[stringBuffer.last()] != null && isDeleting) {
            position--
        }

        val hintStartIndex = stringBuffer.length
        // With hint DD/MM/YYYY, 12/3 gives 12/3M/YYYY, colored from index 4. The hint must be at
        // least as long as the formatted text, or substring throws.
        stringBuffer.append(hint.substring(hintStartIndex))
        val finalHint = stringBuffer.toString().toColoredSpannable(color, hintStartIndex, stringBuffer.length)

        callBack.invoke(position, SpannableString(finalHint))
    }
}
