package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.model.csm.CsmRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CsmRepositoryDefinition : (Scope, DefinitionParameters) -> CsmRepository {
    /**
     * Passed parameters are unused; the CsmApi comes from the network module.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CsmRepository =
        CsmRepository(scope.get())
}
