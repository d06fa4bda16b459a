/*
 * On each call, fetches the SubscriptionDetailViewModel through Koin's getSharedViewModel, which
 * scopes it to the fragment's host activity, so fragments of that activity share one instance. The
 * qualifier selects the Koin definition, and parameters feed its construction the first time.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SubscriptionDetailViewModelProvider(
	private val fragment: Fragment,
	private val qualifier: Qualifier?,
	private val from: Function0<ViewModelStoreOwner>,
	private val parameters: ParametersDefinition?
) : Function0<SubscriptionDetailViewModel> {

	override fun invoke(): SubscriptionDetailViewModel {
		return fragment.getSharedViewModel(
			SubscriptionDetailViewModel::class,
			qualifier,
			parameters
		)
	}

}
