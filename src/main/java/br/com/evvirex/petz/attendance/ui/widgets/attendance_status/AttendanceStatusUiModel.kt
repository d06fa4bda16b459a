/*
 * Maps each ScheduleStatus to the colour and string resource ids the pill needs, keeping
 * background colour, text colour and label together in one value.
 */
package br.com.evvirex.petz.attendance.ui.widgets.attendance_status

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.domain.model.ScheduleStatus

data class AttendanceStatusUiModel(

        @ColorRes
        val color: Int,

        @ColorRes
        val textColor: Int,

        @StringRes
        val text: Int
) {

    companion object Builder {

        /**
         * The when has no else branch, so it must cover every status; a new status value fails
         * compilation here until it gets a mapping.
         */
        fun build(scheduleStatus: ScheduleStatus): AttendanceStatusUiModel {
            return when (scheduleStatus) {
                ScheduleStatus.DONE -> AttendanceStatusUiModel(R.color.service_hint, R.color.white, R.string.realizado)
                ScheduleStatus.SCHEDULED -> AttendanceStatusUiModel(R.color.status_confirmed, R.color.white, R.string.schedule_service_status)
                ScheduleStatus.CANCELED -> AttendanceStatusUiModel(R.color.status_canceled, R.color.white, R.string.canceled)
                // Only NOT_ATTEND uses a text colour other than white.
                ScheduleStatus.NOT_ATTEND -> AttendanceStatusUiModel(R.color.status_waiting, R.color.text_waiting, R.string.not_attended)
                ScheduleStatus.UNKNOWN -> AttendanceStatusUiModel(R.color.gray, R.color.white, R.string.status)
            }
        }

    }

}
