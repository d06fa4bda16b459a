/*
 * Builds an AttendanceRepositoryImpl from one dependency looked up by type plus the Android
 * application, so Koin must be started with an application context or resolution throws. Each run
 * creates a new instance.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.attendance.data.repository.AttendanceRepositoryImpl
import br.com.evvirex.petz.attendance.domain.repository.AttendanceRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AttendanceRepositoryDefinition : (Scope, DefinitionParameters) -> AttendanceRepository {
    /**
     * Passed parameters are unused; the AttendanceApi comes from the network module.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AttendanceRepository =
        AttendanceRepositoryImpl(scope.get(), scope.androidApplication())
}
