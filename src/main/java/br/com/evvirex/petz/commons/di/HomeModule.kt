/*
 * Registers the home screen's dependencies with Koin: two clients and two repositories as
 * singletons, and a view model definition. The factories resolve their arguments from whatever
 * definitions are loaded, so registration order inside the block does not matter.
 */
package br.com.evvirex.petz.commons.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object HomeModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.apply {
            single(qualifier = null, definition = HomeSmartAppInfoClientFactory)
            single(qualifier = null, definition = HomeSmartAppInfoRepositoryFactory)

            single(qualifier = null, definition = HomeOrdersInTransitClientFactory)
            single(qualifier = null, definition = HomeOrdersInTransitRepositoryFactory)

            // Koin's viewModel definition ties each instance to the Android ViewModel lifecycle
            // instead of sharing one app-wide instance.
            viewModel(qualifier = null, definition = HomeViewModelFactory)
        }
    }
}
