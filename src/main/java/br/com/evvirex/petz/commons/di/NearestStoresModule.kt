/*
 * Registers the nearest-stores client and repository as singletons, plus a view model definition.
 * The view model's two dependencies are resolved by type from all loaded modules, so the modules
 * that supply them must be loaded too.
 */
package br.com.evvirex.petz.commons.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object NearestStoresModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.apply {
            single(qualifier = null, definition = NearestStoresClientFactory)
            single(qualifier = null, definition = NearestStoresRepositoryFactory)

            viewModel(qualifier = null, definition = NearestStoresViewModelFactory)
        }
    }
}
