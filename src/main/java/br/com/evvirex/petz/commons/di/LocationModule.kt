/*
 * Registers LocationRepository as a single instance that LocationRepositoryFactory creates lazily
 * and Koin then shares.
 */
package br.com.evvirex.petz.commons.di

import org.koin.core.module.Module

internal object LocationModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.apply {
            single(qualifier = null, definition = LocationRepositoryFactory)
        }
    }
}
