package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.model.client.repository.ClientRepositoryImpl
import br.com.evvirex.petz.model.client.repository.IClientRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClientRepositoryDefinition : (Scope, DefinitionParameters) -> IClientRepository {
    /**
     * Passed parameters are unused; the ClientApi comes from the network module.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IClientRepository =
        ClientRepositoryImpl(scope.get())
}
