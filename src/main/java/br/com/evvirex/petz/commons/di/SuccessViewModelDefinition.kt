/*
 * Builds the success screen view model only from two values the caller supplies, with no
 * dependencies resolved through Koin.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.ui.success.SuccessViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object SuccessViewModelDefinition : Function2<Scope, DefinitionParameters, SuccessViewModel> {
  public override fun invoke(scope: Scope, parameters: DefinitionParameters): SuccessViewModel {
    // Parameters are read by position, a Boolean first and then an AttendanceGroup; passing them
    // swapped fails at runtime.
    val (isRepeating: Boolean, attendanceGroup: AttendanceGroup) = parameters
    return SuccessViewModel(isRepeating, attendanceGroup)
  }
}
