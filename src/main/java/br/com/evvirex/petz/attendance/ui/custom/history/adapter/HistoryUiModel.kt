/*
 * The closed set of history row kinds: singletons that carry no data, group rows that carry an
 * AttendanceGroup, and error rows that carry an optional exception.
 */
package br.com.evvirex.petz.attendance.ui.custom.history.adapter

import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup

sealed class HistoryUiModel {
	class AttendanceGroupUiModel(val scheduleGroup: AttendanceGroup) : HistoryUiModel()
	object PreviousSchedulesItem : HistoryUiModel()
	object EmptyHistoryItem : HistoryUiModel()
	object LoadingHistoryItem : HistoryUiModel()
	class ErrorHistoryItem(val exception: Exception?) : HistoryUiModel()
}
