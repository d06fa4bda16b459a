/*
 * Builds StoresViewModel from two repositories resolved from the Koin scope and leaves the
 * definition parameters unused.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.stores.StoresViewModel
import br.com.evvirex.petz.stores.model.StoresLocationRepository
import br.com.evvirex.petz.stores.model.StoresRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object StoresViewModelFactory :
    (Scope, DefinitionParameters) -> StoresViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): StoresViewModel {
        // Both lookups run each time a ViewModel is created; if either repository has no loaded
        // definition, scope.get throws and no ViewModel is created.
        val storesRepository = scope.get<StoresRepository>()
        val storesLocationRepository = scope.get<StoresLocationRepository>()
        return StoresViewModel(storesRepository, storesLocationRepository)
    }
}
