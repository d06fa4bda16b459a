/*
 * Supplies Koin with a date-change email creator that wraps the running Android application.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.attendance.util.email.ChangeDateEmailCreator
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object ChangeDateEmailCreatorDefinition : Function2<Scope, DefinitionParameters, ChangeDateEmailCreator> {
  /**
   * Needs the Application registered with Koin at startup; without it, androidApplication() fails
   * before construction.
   */
  public override fun invoke(scope: Scope, parameters: DefinitionParameters): ChangeDateEmailCreator =
      ChangeDateEmailCreator(scope.androidApplication())
}
