/*
 * Builds a SendAttendanceEmailUseCase for Koin, fetching each of its four dependencies from the
 * scope.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.attendance.domain.use_case.SendAttendanceEmailUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object SendAttendanceEmailUseCaseDefinition : Function2<Scope, DefinitionParameters, SendAttendanceEmailUseCase> {
  /**
   * The passed parameters go unused; each scope.get() resolves by the type the constructor expects
   * at that position.
   */
  public override fun invoke(scope: Scope, parameters: DefinitionParameters): SendAttendanceEmailUseCase =
      SendAttendanceEmailUseCase(scope.get(), scope.get(), scope.get(), scope.get())
}
