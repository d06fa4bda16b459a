/*
 * Builds ShippingOptionsViewModel for Koin's viewModel definition and takes its repository from
 * the same scope.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.shippingoptions.model.repository.ShippingOptionsRepository
import br.com.evvirex.petz.subscription.ui.subscription_shipping.ShippingOptionsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ShippingOptionsViewModelFactory :
    (Scope, DefinitionParameters) -> ShippingOptionsViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ShippingOptionsViewModel {
        // scope.get throws if no ShippingOptionsRepository definition is loaded; with the single
        // in ShippingOptionsModuleConfig, every ViewModel shares one repository.
        return ShippingOptionsViewModel(scope.get<ShippingOptionsRepository>())
    }
}
