/*
 * Creates a HistoryFilterViewModel from a single HistoryFilter supplied by the caller, and reads
 * nothing from the container.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.attendance.ui.history.filter.HistoryFilter
import br.com.evvirex.petz.attendance.ui.history.filter.HistoryFilterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HistoryFilterViewModelDefinition :
    (Scope, DefinitionParameters) -> HistoryFilterViewModel {
    /**
     * The filter must be the first injection parameter, as in parametersOf(filter); without it,
     * Koin fails while building the view model.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HistoryFilterViewModel =
        HistoryFilterViewModel(
            filter = parameters.component1<HistoryFilter>(),
        )
}
