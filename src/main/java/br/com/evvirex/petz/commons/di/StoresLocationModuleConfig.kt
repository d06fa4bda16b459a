/*
 * Registers StoresLocationRepository as a singleton, which StoresViewModelFactory resolves when it
 * builds the stores ViewModel.
 */
package br.com.evvirex.petz.commons.di

import org.koin.core.module.Module

object StoresLocationModuleConfig: (Module) -> Unit {
    override fun invoke(module: Module) {
        module.apply {
            single { StoresLocationRepositoryFactory(this, it)
            }
        }

    }

}
