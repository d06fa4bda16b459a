/*
 * Immutable snapshot of the history screen, holding loading flags, the rows to show and the active
 * filter.
 */
package br.com.evvirex.petz.attendance.ui.history

import br.com.evvirex.petz.attendance.ui.custom.history.adapter.HistoryUiModel
import br.com.evvirex.petz.attendance.ui.history.filter.HistoryFilter

data class HistoryState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val showEmptyListMsg: Boolean = false,
    val historyUiModelList: List<HistoryUiModel> = emptyList(),
    val historyFilter: HistoryFilter = HistoryFilter.EMPTY,
    val isFilterLoaded: Boolean = false
) {
    /**
     * Computed on each read, so it follows any filter copied into the state.
     */
    val showFilterBadge: Boolean
        get() = historyFilter.filterCount() > 0
}
