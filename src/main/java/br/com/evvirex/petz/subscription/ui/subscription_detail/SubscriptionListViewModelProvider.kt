/*
 * Each invoke asks Koin's getSharedViewModel for the SubscriptionListViewModel held in the host
 * activity's store, so repeated calls get the same instance once it exists. Other fragments of
 * that activity get it too. The qualifier chooses the Koin definition, and parameters apply only
 * when the instance is first created.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import br.com.evvirex.petz.subscription.ui.subscription_list.SubscriptionListViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SubscriptionListViewModelProvider(
	private val fragment: Fragment,
	private val qualifier: Qualifier?,
	private val from: Function0<ViewModelStoreOwner>,
	private val parameters: ParametersDefinition?
) : Function0<SubscriptionListViewModel> {

	override fun invoke(): SubscriptionListViewModel {
		return fragment.getSharedViewModel(
			SubscriptionListViewModel::class,
			qualifier,
			parameters
		)
	}

}
