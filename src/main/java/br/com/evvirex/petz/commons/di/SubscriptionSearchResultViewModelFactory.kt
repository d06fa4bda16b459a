/*
 * Builds the search result view model from two scope lookups, one per constructor argument, each
 * resolved by type; a missing definition for either makes creation fail.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.subscription.ui.subscription_search.SubscriptionSearchResultViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SubscriptionSearchResultViewModelFactory :
    Function2<Scope, DefinitionParameters, SubscriptionSearchResultViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SubscriptionSearchResultViewModel = SubscriptionSearchResultViewModel(
        repository = scope.get(),
        productRepository = scope.get()
    )
}
