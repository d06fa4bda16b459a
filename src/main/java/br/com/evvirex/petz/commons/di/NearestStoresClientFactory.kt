/*
 * Koin definition that builds a NearestStoresClient with no dependencies. The parameters are
 * ignored, and because it is registered as single, the client is created once and reused.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.neareststore.model.NearestStoresClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NearestStoresClientFactory : ((Scope, DefinitionParameters) -> NearestStoresClient) {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NearestStoresClient {
        return NearestStoresClient()
    }
}
