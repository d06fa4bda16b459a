/*
 * Builds the delivery view model for Koin without using the definition parameters, looking up its
 * repository argument in the calling scope by the parameter's declared type.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.subscription.ui.subscription_delivery.SubscriptionDeliveryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SubscriptionDeliveryViewModelFactory :
    Function2<Scope, DefinitionParameters, SubscriptionDeliveryViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SubscriptionDeliveryViewModel = SubscriptionDeliveryViewModel(
        repository = scope.get()
    )
}
