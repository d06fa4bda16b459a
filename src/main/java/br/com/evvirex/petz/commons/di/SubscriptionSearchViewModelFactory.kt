/*
 * Builds the search view model with repository and productRepository resolved by type from the
 * scope, and productRepository comes from whichever ProductRepository single the loaded modules
 * provide.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.subscription.ui.subscription_search.SubscriptionSearchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SubscriptionSearchViewModelFactory :
    Function2<Scope, DefinitionParameters, SubscriptionSearchViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SubscriptionSearchViewModel = SubscriptionSearchViewModel(
        repository = scope.get(),
        productRepository = scope.get()
    )
}
