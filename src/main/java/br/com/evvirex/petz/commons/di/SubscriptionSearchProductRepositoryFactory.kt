/*
 * Supplies the search module's ProductRepository by calling its no-argument constructor, so
 * neither the scope nor the definition parameters affect the result.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.model.product.ProductRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SubscriptionSearchProductRepositoryFactory :
    Function2<Scope, DefinitionParameters, ProductRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ProductRepository = ProductRepository()
}
