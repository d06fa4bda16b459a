/*
 * Builds OrdersInTransitRepository and lets Koin supply its constructor argument by type through
 * scope.get(). Resolution fails at runtime if no matching definition is loaded.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.intransit.model.OrdersInTransitRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeOrdersInTransitRepositoryFactory : ((Scope, DefinitionParameters) -> OrdersInTransitRepository) {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrdersInTransitRepository {
        return OrdersInTransitRepository(scope.get())
    }
}
