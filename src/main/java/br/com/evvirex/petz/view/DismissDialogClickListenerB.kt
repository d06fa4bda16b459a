/*
 * Click listener that asks the shared DialogUtils instance to dismiss its dialog.
 */
package br.com.evvirex.petz.view

import android.view.View

import br.com.evvirex.petz.presenter.utils.DialogUtils

internal object DismissDialogClickListenerB : View.OnClickListener {
    override fun onClick(v: View) {
        DialogUtils.getInstance().dismiss()
    }
}
