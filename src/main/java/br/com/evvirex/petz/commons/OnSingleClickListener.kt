/*
 * Ignores clicks that arrive less than interval milliseconds after the last accepted click.
 * lastClick starts at 0, so the first click goes through.
 */
package br.com.evvirex.petz.commons

import android.view.View

class OnSingleClickListener(val listener: (View) -> Unit, var interval: Long) :
    View.OnClickListener {

    private var lastClick = 0L

    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        val diff = current - lastClick
        if (diff >= interval) {

            listener(v)
            // Updated only for accepted clicks, so rejected taps do not push the window forward.
            lastClick = current
        }
    }

}
