/*
 * Adds a ProductRepository single and the search result view model to a Koin module.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.model.product.ProductRepository
import br.com.evvirex.petz.subscription.ui.subscription_search.SubscriptionSearchResultViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object SubscriptionSearchResultModule : Function1<Module, Unit> {
    override fun invoke(module: Module): Unit {
        module.single<ProductRepository>(definition = SubscriptionSearchResultProductRepositoryFactory)
        // The result view model factory pulls this ProductRepository and a second repository
        // argument from the scope, so a definition for that second type must also be loaded.
        module.viewModel<SubscriptionSearchResultViewModel>(definition = SubscriptionSearchResultViewModelFactory)
    }
}

internal val subscriptionSearchResultModuleDeclaration: Module.() -> Unit = SubscriptionSearchResultModule
