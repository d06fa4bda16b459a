/*
 * Builds NearestStoresViewModel from two Koin-resolved arguments, whose types are inferred from
 * the constructor's parameter order. Koin's viewModel registration ties each instance to its
 * owner's lifecycle.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.neareststore.NearestStoresViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NearestStoresViewModelFactory : ((Scope, DefinitionParameters) -> NearestStoresViewModel) {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NearestStoresViewModel {
        return NearestStoresViewModel(
            scope.get(),
            scope.get()
        )
    }
}
