/*
 * Creates a StoresFilterViewModel from a StoresFilter supplied at injection time plus
 * AttendanceUseCases from the container.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.attendance.domain.use_case.AttendanceUseCases
import br.com.evvirex.petz.attendance.ui.stores.filter.StoresFilter
import br.com.evvirex.petz.attendance.ui.stores.filter.StoresFilterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StoresFilterViewModelDefinition :
    (Scope, DefinitionParameters) -> StoresFilterViewModel {
    /**
     * The caller passes the StoresFilter as the first parameter, and AttendanceUseCases must
     * already be registered or Koin fails when this runs.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StoresFilterViewModel =
        StoresFilterViewModel(
            filter = parameters.component1<StoresFilter>(),
            useCases = scope.get<AttendanceUseCases>()
        )
}
