/*
 * Builds a MyPetsViewModel from AttendanceUseCases resolved through the Koin scope.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.attendance.domain.use_case.AttendanceUseCases
import br.com.evvirex.petz.attendance.ui.mypets.MyPetsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyPetsViewModelDefinition : (Scope, DefinitionParameters) -> MyPetsViewModel {
    /**
     * Injection parameters are ignored, and each call returns a new view model wired to the
     * AttendanceUseCases the container resolves.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyPetsViewModel =
        MyPetsViewModel(
            useCases = scope.get<AttendanceUseCases>()
        )
}
