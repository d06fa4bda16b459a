/*
 * Builds a ServicesViewModel from the caller's AttendanceGroup together with AttendanceUseCases
 * resolved from the Koin container.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.use_case.AttendanceUseCases
import br.com.evvirex.petz.attendance.ui.services.ServicesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ServicesViewModelDefinition : (Scope, DefinitionParameters) -> ServicesViewModel {
    /**
     * Only the first injection parameter is read and it must be the AttendanceGroup; anything
     * passed after it is ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ServicesViewModel =
        ServicesViewModel(
            attendanceGroup = parameters.component1<AttendanceGroup>(),
            useCases = scope.get<AttendanceUseCases>()
        )
}
