/*
 * Builds StoresRepository around the StoresClient resolved from Koin; under StoresModuleConfig
 * both are singletons, so the repository and client each have one instance.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.stores.model.StoresClient
import br.com.evvirex.petz.stores.model.StoresRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object StoresRepositoryFactory : (Scope, DefinitionParameters) -> StoresRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StoresRepository {
        val client = scope.get<StoresClient>()
        return StoresRepository(client)
    }
}
