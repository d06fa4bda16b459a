/*
 * Immutable state for an attendance summary: the attendance and its total value, whether the total
 * shows, the quantity display mode, and the next button's enabled flag and label.
 */
package br.com.evvirex.petz.attendance.ui.widgets.summary

import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.ServicesQtyType

data class AttendanceSummaryState(
    val showTotal: Boolean = false,

    val attendance: Attendance,
    val totalValue: Double,
    val isBtnNextEnabled: Boolean,
    val serviceQtyType: ServicesQtyType = ServicesQtyType.HIDE_QUANTITY,
    val btnNextText: Int = R.string.to_continue
)
