package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.subscription.model.SubscriptionRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The db argument is resolved by type, so a matching definition must be registered.
 */
internal object SubscriptionRepositoryFactory : Function2<Scope, DefinitionParameters, SubscriptionRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SubscriptionRepository = SubscriptionRepository(
        db = scope.get()
    )
}
