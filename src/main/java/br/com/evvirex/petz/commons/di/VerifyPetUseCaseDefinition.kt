/*
 * Each call builds a new VerifyPetUseCase, whose single dependency Koin resolves by type;
 * definition parameters are ignored.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.attendance.domain.use_case.VerifyPetUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object VerifyPetUseCaseDefinition : Function2<Scope, DefinitionParameters, VerifyPetUseCase> {
  public override fun invoke(scope: Scope, parameters: DefinitionParameters): VerifyPetUseCase =
      VerifyPetUseCase(scope.get())
}
