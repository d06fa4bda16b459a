/*
 * Assembles the attendance use cases that Koin hands out as a single AttendanceUseCases object.
 * Each invocation constructs a new instance of every use case class named in the call. Every
 * constructor gets its dependencies from scope.get(), which Koin resolves by the parameter type it
 * expects. Definition parameters are ignored, so nothing a caller passes changes the result.
 * Resolution happens eagerly, so any dependency missing from the Koin graph stops the whole
 * aggregate from being built.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.attendance.domain.use_case.AttendanceUseCases
import br.com.evvirex.petz.attendance.domain.use_case.CancelAttendanceUseCase
import br.com.evvirex.petz.attendance.domain.use_case.ChangeAttendanceDateUseCase
import br.com.evvirex.petz.attendance.domain.use_case.CheckAttendanceAvailabilityUseCase
import br.com.evvirex.petz.attendance.domain.use_case.FavoriteProfessionalUseCase
import br.com.evvirex.petz.attendance.domain.use_case.FetchAttendanceGroupUseCase
import br.com.evvirex.petz.attendance.domain.use_case.FetchPetsUseCase
import br.com.evvirex.petz.attendance.domain.use_case.FetchStoresUseCase
import br.com.evvirex.petz.attendance.domain.use_case.FinalizeAttendanceGroupUseCase
import br.com.evvirex.petz.attendance.domain.use_case.GetAttendanceFilterUseCase
import br.com.evvirex.petz.attendance.domain.use_case.GetAttendanceGroupUseCase
import br.com.evvirex.petz.attendance.domain.use_case.GetCitiesUseCase
import br.com.evvirex.petz.attendance.domain.use_case.GetPetsUseCase
import br.com.evvirex.petz.attendance.domain.use_case.GetProfessionalCalendarUseCase
import br.com.evvirex.petz.attendance.domain.use_case.GetProfessionalsUseCase
import br.com.evvirex.petz.attendance.domain.use_case.GetServicesUseCase
import br.com.evvirex.petz.attendance.domain.use_case.GetStatesUseCase
import br.com.evvirex.petz.attendance.domain.use_case.GetStoresUseCase
import br.com.evvirex.petz.attendance.domain.use_case.GetUnitCalendarUseCase
import br.com.evvirex.petz.attendance.domain.use_case.LoadHistoryUseCase
import br.com.evvirex.petz.attendance.domain.use_case.PreScheduleUseCase
import br.com.evvirex.petz.attendance.domain.use_case.PrepareAttendanceToChangeDateUseCase
import br.com.evvirex.petz.attendance.domain.use_case.PrepareAttendanceToRepeatUseCase
import br.com.evvirex.petz.attendance.domain.use_case.RemoveServiceFromAttendanceUseCase
import br.com.evvirex.petz.attendance.domain.use_case.TogglePetSelectionUseCase
import br.com.evvirex.petz.attendance.domain.use_case.ToggleServiceSelectionUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The first sixteen arguments are positional, so they must follow the parameter order of the
 * AttendanceUseCases constructor exactly. The second and fifteenth slots are bare scope.get()
 * calls, so those slots take an object Koin already provides rather than a use case built here.
 * The remaining use cases are passed by name, so their order can change freely.
 * ToggleServiceSelectionUseCase is the only one constructed with no dependencies.
 */
private object AttendanceUseCasesDefinition : Function2<Scope, DefinitionParameters, AttendanceUseCases> {
  // Use cases not passed here keep their default values.
  public override fun invoke(scope: Scope, parameters: DefinitionParameters): AttendanceUseCases =
      AttendanceUseCases(GetPetsUseCase(scope.get()), scope.get(), GetCitiesUseCase(scope.get()),
      GetStatesUseCase(scope.get()), FetchPetsUseCase(scope.get()), GetStoresUseCase(scope.get()),
      ChangeAttendanceDateUseCase(scope.get(), scope.get(), scope.get()), FetchStoresUseCase(scope.get()),
      GetServicesUseCase(scope.get()), LoadHistoryUseCase(scope.get(), scope.get()),
      TogglePetSelectionUseCase(scope.get()), GetProfessionalsUseCase(scope.get()),
      CancelAttendanceUseCase(scope.get(), scope.get(), scope.get()),
      GetAttendanceGroupUseCase(scope.get()), scope.get(), GetAttendanceFilterUseCase(scope.get()),
      favoriteProfessionalUseCase = FavoriteProfessionalUseCase(scope.get()),
      fetchAttendanceGroupUseCase = FetchAttendanceGroupUseCase(scope.get()),
      toggleServiceSelectionUseCase = ToggleServiceSelectionUseCase(),
      finalizeAttendanceGroupUseCase = FinalizeAttendanceGroupUseCase(scope.get(), scope.get(), scope.get()),
      getProfessionalCalendarUseCase = GetProfessionalCalendarUseCase(scope.get()),
      prepareAttendanceToRepeatUseCase = PrepareAttendanceToRepeatUseCase(scope.get(), scope.get()),
      removeServiceFromAttendanceUseCase = RemoveServiceFromAttendanceUseCase(scope.get()),
      checkAttendanceAvailabilityUseCase = CheckAttendanceAvailabilityUseCase(scope.get()),
      prepareAttendanceToChangeDateUseCase = PrepareAttendanceToChangeDateUseCase(scope.get()),
      getUnitCalendarUseCase = GetUnitCalendarUseCase(scope.get()),
      preScheduleUseCase = PreScheduleUseCase(scope.get()))
}
