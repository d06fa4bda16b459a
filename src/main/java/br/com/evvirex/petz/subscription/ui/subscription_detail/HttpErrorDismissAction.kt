/*
 * Dialog callback that first navigates up from the detail screen and then dismisses the dialog
 * captured at construction, not the one invoke receives.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail

import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import retrofit2.HttpException

@Suppress("unused")
internal class HttpErrorDismissAction(
	private val dialog: MaterialDialog,
	private val fragment: SubscriptionDetailFragment,
	private val httpError: HttpException
) : (MaterialDialog) -> Unit {

	override fun invoke(it: MaterialDialog) {
		fragment.findNavController().navigateUp()
		dialog.dismiss()
	}

}
