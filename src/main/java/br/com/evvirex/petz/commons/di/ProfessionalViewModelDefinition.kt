/*
 * Builds a ProfessionalViewModel from an AttendanceGroup passed by the caller and
 * AttendanceUseCases taken from the container.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.use_case.AttendanceUseCases
import br.com.evvirex.petz.attendance.ui.professional.ProfessionalViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfessionalViewModelDefinition : (Scope, DefinitionParameters) -> ProfessionalViewModel {
    /**
     * The AttendanceGroup must be the first injection parameter; the use cases come from the
     * scope, so callers never pass them.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfessionalViewModel =
        ProfessionalViewModel(
            attendanceGroup = parameters.component1<AttendanceGroup>(),
            useCases = scope.get<AttendanceUseCases>()
        )
}
