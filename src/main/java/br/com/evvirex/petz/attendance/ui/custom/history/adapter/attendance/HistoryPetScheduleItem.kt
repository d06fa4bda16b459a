/*
 * Wraps one Attendance as an entry of the nested pet schedule list.
 */
package br.com.evvirex.petz.attendance.ui.custom.history.adapter.attendance

import br.com.evvirex.petz.attendance.domain.model.Attendance

data class HistoryPetScheduleItem(
    val attendance: Attendance
)
