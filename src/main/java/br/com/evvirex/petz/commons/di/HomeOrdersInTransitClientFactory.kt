/*
 * Koin definition that builds an OrdersInTransitClient with no dependencies. The parameters are
 * ignored, and because it is registered as single, Koin calls it once and shares the result.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.intransit.model.OrdersInTransitClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeOrdersInTransitClientFactory : ((Scope, DefinitionParameters) -> OrdersInTransitClient) {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrdersInTransitClient {
        return OrdersInTransitClient()
    }
}
