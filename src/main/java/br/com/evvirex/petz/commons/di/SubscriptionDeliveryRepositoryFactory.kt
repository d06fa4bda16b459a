/*
 * Builds SubscriptionDeliveryRepository on a SubscriptionDeliveryClient looked up in the Koin
 * scope.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.subscription.model.subscription_delivery.SubscriptionDeliveryClient
import br.com.evvirex.petz.subscription.model.subscription_delivery.SubscriptionDeliveryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SubscriptionDeliveryRepositoryFactory :
    (Scope, DefinitionParameters) -> SubscriptionDeliveryRepository {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SubscriptionDeliveryRepository {
        // The client is resolved on each call, so a SubscriptionDeliveryClient definition must be
        // loaded, or scope.get throws before the repository is built.
        return SubscriptionDeliveryRepository(scope.get<SubscriptionDeliveryClient>())
    }


}
