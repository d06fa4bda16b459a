/*
 * Builds StoresLocationRepository from the Android Application that Koin holds.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.stores.model.StoresLocationRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object StoresLocationRepositoryFactory :
    (Scope, DefinitionParameters) -> StoresLocationRepository {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): StoresLocationRepository {
        // androidApplication() throws unless Koin was started with an androidContext, so that
        // setup has to happen before this repository is resolved.
        val app = scope.androidApplication()
        return StoresLocationRepository(app)
    }
}
