/*
 * Lists the inputs the attendance detail screen sends to its view model's handleAction, one
 * subclass per click or saved result.
 */
package br.com.evvirex.petz.attendance.ui.attendance_detail

import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup

sealed class Action {
    class SavedAttendanceGroup(
        val attendanceGroup: AttendanceGroup
    ) : Action()
    object RescheduleClick : Action()
    object RepeatClick : Action()
    object CancelClick : Action()
    object OnCancelConfirmationYes : Action()
}
