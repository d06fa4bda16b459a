/*
 * Supplies Koin with a cancellation email creator built around the running Android application.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.attendance.util.email.CancellationEmailCreator
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object CancellationEmailCreatorDefinition : Function2<Scope, DefinitionParameters, CancellationEmailCreator> {
  /**
   * androidApplication() works only if the Application was registered with Koin at startup;
   * otherwise resolution fails.
   */
  public override fun invoke(scope: Scope, parameters: DefinitionParameters): CancellationEmailCreator =
      CancellationEmailCreator(scope.androidApplication())
}
