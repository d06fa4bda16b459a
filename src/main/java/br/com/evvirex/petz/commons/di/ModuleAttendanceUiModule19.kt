package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.ui.success.SuccessViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object ModuleAttendanceUiModule19 : Function2<Scope, DefinitionParameters, SuccessViewModel> {
  public override fun invoke(receiver: Scope, it: DefinitionParameters): SuccessViewModel {
    // Parameters are read by position: the Boolean must come first and the AttendanceGroup second,
    // or resolution fails.
    val (isRepeating: Boolean, attendanceGroup: AttendanceGroup) = it
    return SuccessViewModel(isRepeating, attendanceGroup)
  }
}
