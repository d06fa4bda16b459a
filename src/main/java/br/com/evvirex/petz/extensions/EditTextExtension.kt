package br.com.evvirex.petz.extensions

import android.widget.EditText

import br.com.evvirex.petz.R

/**
 * Empty text sets an error message and fails. Other text passes only if it parses to a positive
 * integer, so 0 or abc fail without any error being shown.
 */
fun EditText.validateNotEmpty(): Boolean {
    val value = text.toString()
    return if (value.isEmpty()) {
        error = context.getString(R.string.intervalo_invalido)
        false
    } else {
        (value.toIntOrNull() ?: 0) > 0
    }
}
