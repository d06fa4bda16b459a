/*
 * Builds a ProfessionalRepository by wrapping the single dependency resolved by type from the Koin
 * scope in a ProfessionalRepositoryImpl. Each call to invoke creates a new instance.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.attendance.data.repository.ProfessionalRepositoryImpl
import br.com.evvirex.petz.attendance.domain.repository.ProfessionalRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implements Koin's definition function type directly, so it can stand wherever a (Scope,
 * DefinitionParameters) lambda is expected.
 */
internal object ProfessionalRepositoryDefinition : (Scope, DefinitionParameters) -> ProfessionalRepository {
    /**
     * Passed parameters are unused; the ProfessionalApi comes from the network module.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfessionalRepository =
        ProfessionalRepositoryImpl(scope.get())
}
