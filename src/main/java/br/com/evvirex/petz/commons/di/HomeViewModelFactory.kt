/*
 * Builds HomeViewModel with five constructor arguments, each resolved by Koin from the parameter's
 * inferred type. Every one of those types needs a loaded definition, or creation throws.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.home.view.HomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeViewModelFactory : ((Scope, DefinitionParameters) -> HomeViewModel) {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeViewModel {
        return HomeViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
