/*
 * Creates a StoresClient with no dependencies and ignores Koin's scope and parameters; the single
 * definition that calls it keeps the result.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.stores.model.StoresClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object StoresClientFactory : (Scope, DefinitionParameters) -> StoresClient {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StoresClient {
        return StoresClient()
    }
}
