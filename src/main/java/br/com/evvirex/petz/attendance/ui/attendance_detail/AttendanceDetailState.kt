/*
 * Holds what the attendance detail screen shows: the attendance and a progress flag. Button
 * visibility is derived from the actions that the attendance's status allows.
 */
package br.com.evvirex.petz.attendance.ui.attendance_detail

import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceAction
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup

data class AttendanceDetailState(
    val attendance: Attendance,
    val showProgress: Boolean = false
) {
    /**
     * Each flag is recomputed from status.actions on every read, so a copy holding a new
     * attendance updates all three buttons.
     */
    val isCancelBtnVisible get() = attendance.status.actions.contains(AttendanceAction.CANCEL)

    val isRepeatBtnVisible get() = attendance.status.actions.contains(AttendanceAction.REPEAT)

    val isRescheduleBtnVisible get() = attendance.status.actions.contains(AttendanceAction.CHANGE_DATE)

    // Group holding only this attendance; the other fields keep their defaults
    val attendanceGroup: AttendanceGroup get() = AttendanceGroup(attendances = listOf(attendance))
}
