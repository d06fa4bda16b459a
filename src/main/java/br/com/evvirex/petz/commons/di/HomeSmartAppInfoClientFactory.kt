/*
 * Koin definition that builds a SmartAppInfoClient with no dependencies. The parameters are
 * ignored, and because it is registered as single, the client is created once and shared.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.smartappinfo.model.SmartAppInfoClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeSmartAppInfoClientFactory : ((Scope, DefinitionParameters) -> SmartAppInfoClient) {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SmartAppInfoClient {
        return SmartAppInfoClient()
    }
}
