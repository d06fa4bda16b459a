/*
 * Creates the detail view model for Koin; the definition parameters go unused, and scope.get()
 * resolves the repository argument by type, so creation fails if no definition matches.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.subscription.ui.subscription_detail.SubscriptionDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SubscriptionDetailViewModelFactory : Function2<Scope, DefinitionParameters, SubscriptionDetailViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SubscriptionDetailViewModel = SubscriptionDetailViewModel(
        repository = scope.get()
    )
}
