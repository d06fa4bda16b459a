/*
 * Registers the stores chain: a singleton client, a singleton repository built on it, and the
 * ViewModel, which also needs StoresLocationRepository from StoresLocationModuleConfig.
 */
package br.com.evvirex.petz.commons.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object StoresModuleConfig : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.apply {
            single { StoresClientFactory(this, it) }
            single { StoresRepositoryFactory(this, it) }
            viewModel { StoresViewModelFactory(this, it) }
        }
    }
}
