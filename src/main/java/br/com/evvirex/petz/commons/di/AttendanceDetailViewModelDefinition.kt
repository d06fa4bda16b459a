/*
 * Builds the attendance detail view model from an attendance supplied by the caller, plus one
 * dependency that Koin resolves by type.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.ui.attendance_detail.AttendanceDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object AttendanceDetailViewModelDefinition : Function2<Scope, DefinitionParameters, AttendanceDetailViewModel> {
  public override fun invoke(scope: Scope, parameters: DefinitionParameters): AttendanceDetailViewModel {
    // The first definition parameter must be an Attendance; if it is missing or of another type,
    // resolution fails here.
    val (attendance: Attendance) = parameters
    return AttendanceDetailViewModel(attendance, scope.get())
  }
}
