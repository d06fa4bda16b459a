/*
 * Builds a ProductRepository through its no-argument constructor; the scope and parameters Koin
 * passes in are never read.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.model.product.ProductRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SubscriptionSearchResultProductRepositoryFactory :
    Function2<Scope, DefinitionParameters, ProductRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ProductRepository = ProductRepository()
}
