/*
 * Registers a singleton shipping options repository and the ViewModel that uses it, passing Koin's
 * scope and parameters to the factory objects.
 */
package br.com.evvirex.petz.commons.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object ShippingOptionsModuleConfig : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.apply {
            single { ShippingOptionsRepositoryFactory(this, it) }
            viewModel { ShippingOptionsViewModelFactory(this, it) }
        }
    }
}
