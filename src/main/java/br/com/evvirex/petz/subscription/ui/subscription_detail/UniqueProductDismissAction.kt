/*
 * Dialog callback whose only effect is dismissing the dialog it was constructed with, not the
 * argument invoke receives.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail

import com.afollestad.materialdialogs.MaterialDialog

@Suppress("unused")
internal class UniqueProductDismissAction(
	private val dialog: MaterialDialog
) : (MaterialDialog) -> Unit {

	override fun invoke(it: MaterialDialog) {
		dialog.dismiss()
	}

}
