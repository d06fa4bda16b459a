/*
 * Activity helpers that hide the keyboard and apply slide transitions for forward and backward
 * navigation.
 */
package br.com.evvirex.petz.extensions

import android.app.Activity
import android.view.View

import br.com.evvirex.petz.R

fun Activity.hideKeyboard() {
    // Falls back to a new, unattached View when nothing has focus.
    hideKeyboard(currentFocus ?: View(this))
}

fun Activity.animateActivityForward() {
    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
}

fun Activity.animateActivityBackward() {
    overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
}
