/*
 * Dialog action for the max-stock notice that dismisses the dialog captured at construction.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search

import com.afollestad.materialdialogs.MaterialDialog

private class MaxStockDismissAction(private val dialog: MaterialDialog) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
    }
}
