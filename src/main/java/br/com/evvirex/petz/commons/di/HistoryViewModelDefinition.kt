/*
 * Builds a HistoryViewModel whose only dependency, AttendanceUseCases, is resolved from the Koin
 * scope.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.attendance.domain.use_case.AttendanceUseCases
import br.com.evvirex.petz.attendance.ui.history.HistoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HistoryViewModelDefinition : (Scope, DefinitionParameters) -> HistoryViewModel {
    /**
     * Injection-time parameters are ignored, and AttendanceUseCases must be registered in the
     * container or resolution fails here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HistoryViewModel =
        HistoryViewModel(
            useCases = scope.get<AttendanceUseCases>()
        )
}
