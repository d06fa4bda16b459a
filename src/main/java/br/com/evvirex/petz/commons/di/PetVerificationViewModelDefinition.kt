/*
 * Creates a PetVerificationViewModel that takes no dependencies.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.attendance.ui.pet_verification.PetVerificationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PetVerificationViewModelDefinition : (Scope, DefinitionParameters) -> PetVerificationViewModel {
    /**
     * Neither the scope nor the parameters are read, so callers need not pass any values.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PetVerificationViewModel =
        PetVerificationViewModel()
}
