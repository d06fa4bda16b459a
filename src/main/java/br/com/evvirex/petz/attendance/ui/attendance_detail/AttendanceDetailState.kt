package br.com.evvirex.petz.attendance.ui.attendance_detail

import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceAction
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup

data class AttendanceDetailState(
    val attendance: Attendance,
    val showProgress: Boolean = false
) {
    /**
     * Visibility depends only on the actions allowed by the current status. showProgress does not
     * hide any button.
     */
    fun isCancelBtnVisible() = attendance.status.actions.contains(AttendanceAction.CANCEL)

    fun isRepeatBtnVisible() = attendance.status.actions.contains(AttendanceAction.REPEAT)

    fun isRescheduleBtnVisible() = attendance.status.actions.contains(AttendanceAction.CHANGE_DATE)

    // Group holding only this attendance; the other fields keep their defaults
    fun getAttendanceGroup(): AttendanceGroup = AttendanceGroup(attendances = listOf(attendance))
}
