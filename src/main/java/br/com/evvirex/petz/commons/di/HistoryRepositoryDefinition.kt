package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.attendance.data.local.PaginationCache
import br.com.evvirex.petz.attendance.data.repository.HistoryRepositoryImpl
import br.com.evvirex.petz.attendance.domain.repository.HistoryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HistoryRepositoryDefinition : (Scope, DefinitionParameters) -> HistoryRepository {
    /**
     * Passed parameters are unused; the history's page cache lives as long as this single.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HistoryRepository =
        HistoryRepositoryImpl(scope.get(), PaginationCache())
}
