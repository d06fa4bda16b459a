/*
 * Creates a SubscriptionDeliveryClient with no dependencies for a Koin definition; the scope and
 * parameters are ignored, so whether the client is reused depends on how it is registered.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.subscription.model.subscription_delivery.SubscriptionDeliveryClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SubscriptionDeliveryClientFactory :
    (Scope, DefinitionParameters) -> SubscriptionDeliveryClient {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SubscriptionDeliveryClient {
        return SubscriptionDeliveryClient()
    }

}
