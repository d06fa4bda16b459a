package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.model.product.ProductRepository
import br.com.evvirex.petz.subscription.ui.subscription_search.SubscriptionSearchViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object SubscriptionSearchModule : Function1<Module, Unit> {
    override fun invoke(p1: Module): Unit {
        // Only ProductRepository is declared here; the SubscriptionRepository the view model needs
        // comes from another module.
        p1.single<ProductRepository>(definition = SubscriptionSearchProductRepositoryFactory)

        p1.viewModel<SubscriptionSearchViewModel>(definition = SubscriptionSearchViewModelFactory)
    }
}

internal val subscriptionSearchModuleDeclaration: Module.() -> Unit = SubscriptionSearchModule
