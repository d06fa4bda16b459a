/*
 * Supplies a ConfirmationEmailCreator built around the application context that the Koin container
 * holds.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.attendance.util.email.ConfirmationEmailCreator
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConfirmationEmailCreatorDefinition : (Scope, DefinitionParameters) -> ConfirmationEmailCreator {
    /**
     * androidApplication() works only after Koin was started with an Android context; the creator
     * gets the Application, not a screen's context.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConfirmationEmailCreator =
        ConfirmationEmailCreator(
            context = scope.androidApplication()
        )
}
