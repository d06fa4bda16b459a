/*
 * Registers the subscription delivery graph in a Koin module: one shared client made by its
 * create() factory, one shared repository built on that client, and a view model built by its
 * factory object.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.subscription.model.subscription_delivery.SubscriptionDeliveryClient
import br.com.evvirex.petz.subscription.model.subscription_delivery.SubscriptionDeliveryRepository
import br.com.evvirex.petz.subscription.ui.subscription_delivery.SubscriptionDeliveryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object SubscriptionDeliveryModule : Function1<Module, Unit> {
    override fun invoke(module: Module): Unit {
        module.single<SubscriptionDeliveryClient> {
            SubscriptionDeliveryClient.create()
        }

        module.single<SubscriptionDeliveryRepository> {
            // get() finds the client single by type when the repository is first requested, so the
            // order of the two registrations does not matter.
            SubscriptionDeliveryRepository(
                client = get()
            )
        }

        module.viewModel<SubscriptionDeliveryViewModel>(definition = SubscriptionDeliveryViewModelFactory)
    }
}

internal val subscriptionDeliveryModuleDeclaration: Module.() -> Unit = SubscriptionDeliveryModule
