/*
 * Builds a StoresViewModel from the caller's AttendanceGroup and two container dependencies: a
 * LocationRepository from the nearest-store package and AttendanceUseCases.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.use_case.AttendanceUseCases
import br.com.evvirex.petz.attendance.ui.stores.StoresViewModel
import br.com.evvirex.petz.neareststore.model.LocationRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StoresViewModelDefinition : (Scope, DefinitionParameters) -> StoresViewModel {
    /**
     * Only the first injection parameter is read. LocationRepository and AttendanceUseCases are
     * both resolved here, so each must be registered before this view model is requested.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StoresViewModel =
        StoresViewModel(
            attendanceGroup = parameters.component1<AttendanceGroup>(),
            locationRepository = scope.get<LocationRepository>(),
            useCases = scope.get<AttendanceUseCases>()
        )
}
