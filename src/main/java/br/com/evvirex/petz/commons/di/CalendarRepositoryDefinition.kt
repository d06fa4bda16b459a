/*
 * Builds a CalendarRepositoryImpl on the Android application each time Koin runs it; resolution
 * throws if Koin was started without an application context.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.attendance.data.repository.CalendarRepositoryImpl
import br.com.evvirex.petz.attendance.domain.repository.CalendarRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CalendarRepositoryDefinition : (Scope, DefinitionParameters) -> CalendarRepository {
    /**
     * Passed parameters are unused; the device calendar is reached through the application.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CalendarRepository =
        CalendarRepositoryImpl(scope.androidApplication())
}
