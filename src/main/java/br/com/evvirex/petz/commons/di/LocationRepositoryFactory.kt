/*
 * Creates LocationRepository from the Application that Koin holds. androidApplication() throws if
 * Koin was started without androidContext, so this definition depends on that startup setup.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.neareststore.model.LocationRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LocationRepositoryFactory : ((Scope, DefinitionParameters) -> LocationRepository) {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LocationRepository {
        return LocationRepository(scope.androidApplication())
    }
}
