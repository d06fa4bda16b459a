@file:JvmName("OnSingleClickListenerKt")

package br.com.evvirex.petz.commons

import android.view.View

/**
 * Will prevent a double tap to trigger a click event on any view
 *
 * @param listener the listener to be invoked
 * @param interval the default interval that should be used
 *                 for preventing consecutive clicks
 */
fun View.setOnSingleClickListener(listener: (View) -> Unit, interval: Long = 1_000L) {
    // Replaces any click listener already on the view; each call starts with a fresh timer.
    setOnClickListener(
        OnSingleClickListener(
            listener,
            interval
        )
    )
}

// The form callers use with a trailing lambda, at the default interval.
fun View.setOnSingleClickListener(listener: (View) -> Unit) = setOnSingleClickListener(listener, 1_000L)
