package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.attendance.data.repository.StoresRepositoryImpl
import br.com.evvirex.petz.attendance.domain.repository.StoresRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StoresRepositoryDefinition : (Scope, DefinitionParameters) -> StoresRepository {
    /**
     * Passed parameters are unused; the StoresApi and StoresDao come from the network and database modules.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StoresRepository =
        StoresRepositoryImpl(scope.get(), scope.get())
}
