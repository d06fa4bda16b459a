package br.com.evvirex.petz.subscription.ui.subscription_search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SearchViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val from: () -> ViewModelStoreOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Qualifier and parameters go to Koin unchanged; a null qualifier selects the default
        // SubscriptionSearchViewModel definition.
        return fragment.getSharedViewModel(SubscriptionSearchViewModel::class, qualifier, parameters)
    }
}
