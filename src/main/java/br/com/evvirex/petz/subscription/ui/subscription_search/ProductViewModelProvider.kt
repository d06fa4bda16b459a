package br.com.evvirex.petz.subscription.ui.subscription_search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ProductViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val from: () -> ViewModelStoreOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * Each invocation asks Koin again; reuse comes from the owner's ViewModelStore, not from this
     * class.
     */
    override fun invoke(): ViewModel {
        return fragment.getSharedViewModel(ProductViewModel::class, qualifier, parameters)
    }
}
