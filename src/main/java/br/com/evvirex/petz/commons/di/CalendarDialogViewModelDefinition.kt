/*
 * Builds a CalendarDialogViewModel for Koin by combining values the caller passes at injection
 * time with AttendanceUseCases, which comes from the container.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceAction
import br.com.evvirex.petz.attendance.domain.model.Professional
import br.com.evvirex.petz.attendance.domain.use_case.AttendanceUseCases
import br.com.evvirex.petz.attendance.ui.calendar.CalendarDialogViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CalendarDialogViewModelDefinition : (Scope, DefinitionParameters) -> CalendarDialogViewModel {
    /**
     * Parameters are read by position, so the caller must pass the action first, the professional
     * second and the attendance third. Only the professional may be null.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CalendarDialogViewModel =
        CalendarDialogViewModel(
            action = parameters.component1<AttendanceAction>(),
            professional = parameters.component2<Professional?>(),
            attendance = parameters.component3<Attendance>(),
            useCases = scope.get<AttendanceUseCases>()
        )
}
