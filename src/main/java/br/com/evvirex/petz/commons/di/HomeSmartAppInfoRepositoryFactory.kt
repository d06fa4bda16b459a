/*
 * Builds SmartAppInfoRepository, with Koin resolving its constructor argument by type through
 * scope.get(). Resolution throws at runtime if no matching definition is loaded.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.smartappinfo.model.repository.SmartAppInfoRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeSmartAppInfoRepositoryFactory : ((Scope, DefinitionParameters) -> SmartAppInfoRepository) {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SmartAppInfoRepository {
        return SmartAppInfoRepository(scope.get())
    }
}
