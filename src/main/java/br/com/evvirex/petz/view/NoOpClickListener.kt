/*
 * Dialog click listener whose onClick ignores both the dialog and the pressed button.
 */
package br.com.evvirex.petz.view

import android.content.DialogInterface

internal object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // no op
    }
}
