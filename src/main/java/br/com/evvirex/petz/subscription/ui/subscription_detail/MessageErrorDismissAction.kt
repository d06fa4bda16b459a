/*
 * When invoked, pops back from the subscription detail screen through its NavController and then
 * dismisses the dialog it was built with.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail

import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog

@Suppress("unused")
internal class MessageErrorDismissAction(
	private val dialog: MaterialDialog,
	private val fragment: SubscriptionDetailFragment,
	private val message: String
) : (MaterialDialog) -> Unit {

	override fun invoke(it: MaterialDialog) {
		fragment.findNavController().navigateUp()
		dialog.dismiss()
	}

}
