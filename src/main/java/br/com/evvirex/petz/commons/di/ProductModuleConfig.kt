/*
 * Adds the product search definitions to a Koin module: two singleton repositories and a
 * ProductViewModel built from them.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.model.product.ProductRepository
import br.com.evvirex.petz.model.whosaw.repository.WhoSawRepository
import br.com.evvirex.petz.subscription.ui.subscription_search.ProductViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object ProductModuleConfig : (Module) -> Unit {
    override fun invoke(it: Module) {
        it.apply {
            single { WhoSawRepository() }
            single { ProductRepository() }
            // Each get() is matched to a constructor parameter by its type when the ViewModel is
            // created, so the ViewModel gets the two singleton repositories above.
            viewModel { ProductViewModel(get(), get()) }
        }
    }
}
