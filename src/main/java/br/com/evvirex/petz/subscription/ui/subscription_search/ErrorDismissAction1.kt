/*
 * Dialog action that dismisses the dialog captured at construction, not the one passed in.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search

import com.afollestad.materialdialogs.MaterialDialog

private class ErrorDismissAction1(private val dialog: MaterialDialog) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
    }
}
