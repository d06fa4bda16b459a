/*
 * Dialog callback that closes its captured dialog first and then asks the detail fragment to apply
 * the stored installment value.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail

import com.afollestad.materialdialogs.MaterialDialog

@Suppress("unused")
internal class InstallmentChangeDismissAction(
	private val dialog: MaterialDialog,
	private val fragment: SubscriptionDetailFragment,
	private val installment: Int
) : (MaterialDialog) -> Unit {

	override fun invoke(it: MaterialDialog) {
		dialog.dismiss()
		fragment.changeInstallment(installment)
	}

}
