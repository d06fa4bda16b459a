/*
 * Dialog callback that closes its captured dialog and then calls init again on the fragment's
 * SubscriptionDetailViewModel.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail

import com.afollestad.materialdialogs.MaterialDialog

@Suppress("unused")
internal class InstallmentChangeReloadAction(
	private val dialog: MaterialDialog,
	private val fragment: SubscriptionDetailFragment,
	private val installment: Int
) : (MaterialDialog) -> Unit {

	override fun invoke(it: MaterialDialog) {
		dialog.dismiss()
		fragment.subscriptionDetailViewModel.init()
	}

}
