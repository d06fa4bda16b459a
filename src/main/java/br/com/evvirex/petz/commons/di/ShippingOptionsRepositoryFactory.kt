/*
 * Builds a new ShippingOptionsRepository for a Koin definition; the scope and parameters are not
 * used, so the repository is created with no dependencies.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.shippingoptions.model.repository.ShippingOptionsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ShippingOptionsRepositoryFactory :
    (Scope, DefinitionParameters) -> ShippingOptionsRepository {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ShippingOptionsRepository {
        return ShippingOptionsRepository()
    }
}
