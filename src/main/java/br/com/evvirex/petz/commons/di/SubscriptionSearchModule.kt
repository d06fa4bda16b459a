/*
 * Adds a ProductRepository single and the search view model to a Koin module, each built by its
 * own factory object.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.model.product.ProductRepository
import br.com.evvirex.petz.subscription.ui.subscription_search.SubscriptionSearchViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object SubscriptionSearchModule : Function1<Module, Unit> {
    override fun invoke(module: Module): Unit {
        // SubscriptionSearchResultModule also registers ProductRepository, so loading both into
        // one context depends on Koin's override setting.
        module.single<ProductRepository>(definition = SubscriptionSearchProductRepositoryFactory)

        module.viewModel<SubscriptionSearchViewModel>(definition = SubscriptionSearchViewModelFactory)
    }
}

internal val subscriptionSearchModuleDeclaration: Module.() -> Unit = SubscriptionSearchModule
