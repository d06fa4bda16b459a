/*
 * Builds NearestStoresRepository, with Koin resolving its single constructor argument by type.
 * Creation fails at runtime if no matching definition has been loaded.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.neareststore.model.NearestStoresRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NearestStoresRepositoryFactory : ((Scope, DefinitionParameters) -> NearestStoresRepository) {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NearestStoresRepository {
        return NearestStoresRepository(scope.get())
    }
}
