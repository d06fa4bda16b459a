/*
 * Dismisses the dialog given to the constructor and ignores the dialog argument of the callback.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search

import com.afollestad.materialdialogs.MaterialDialog

private class ErrorDismissAction2(private val dialog: MaterialDialog) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
    }
}
