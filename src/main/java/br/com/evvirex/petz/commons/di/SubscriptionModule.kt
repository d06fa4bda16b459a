/*
 * Registers the subscription repository and the detail view model through named factory objects,
 * and exposes this object and ShippingOptionsModuleConfig as Module receiver declarations.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.subscription.model.SubscriptionRepository
import br.com.evvirex.petz.subscription.ui.subscription_detail.SubscriptionDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object SubscriptionModule : Function1<Module, Unit> {
    override fun invoke(module: Module): Unit {
        // A single means every view model that resolves this repository gets the same instance.
        module.single<SubscriptionRepository>(definition = SubscriptionRepositoryFactory)

        module.viewModel<SubscriptionDetailViewModel>(definition = SubscriptionDetailViewModelFactory)
    }
}

/**
 * The module objects, as the declarations that ModulesKt loads.
 */
internal val subscriptionModuleDeclaration: Module.() -> Unit = SubscriptionModule
/**
 * This assignment compiles only if ShippingOptionsModuleConfig is itself a function from Module to
 * Unit.
 */
internal val shippingOptionsModuleDeclaration: Module.() -> Unit = ShippingOptionsModuleConfig
