package br.com.evvirex.petz.subscription.ui.subscription_search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import br.com.evvirex.petz.subscription.ui.subscription_detail.SubscriptionDetailViewModel

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Scoped to the owner returned by from, so fragments that pass the same activity share one
 * SubscriptionDetailViewModel.
 */
class SubscriptionDetailViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val from: () -> ViewModelStoreOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return fragment.getSharedViewModel(SubscriptionDetailViewModel::class, qualifier, parameters)
    }
}
