package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.purchased.model.repository.PurchasedProductsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PurchasedProductsRepositoryDefinition : (Scope, DefinitionParameters) -> PurchasedProductsRepository {
    /**
     * Passed parameters are unused; the PurchasedProductsClient comes from the network module.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PurchasedProductsRepository =
        PurchasedProductsRepository(scope.get())
}
