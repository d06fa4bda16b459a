package br.com.evvirex.petz.attendance.domain.repository

import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.ui.history.filter.HistoryFilter

/**
 * Paged history of attendance groups; each call answers every page loaded so far.
 */
interface HistoryRepository {
    suspend fun loadHistory(refresh: Boolean, filter: HistoryFilter): List<AttendanceGroup>
}
