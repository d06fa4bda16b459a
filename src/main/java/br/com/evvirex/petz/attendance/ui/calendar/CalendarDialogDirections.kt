/*
 * Exposes the navigation actions reachable from the calendar dialog. Each one passes its arguments
 * unchanged to the matching SchedulesNavGraphDirections factory and returns that NavDirections.
 * The private constructor makes the companion functions the only way in.
 */
package br.com.evvirex.petz.attendance.ui.calendar

import androidx.navigation.NavDirections
import br.com.evvirex.petz.SchedulesNavGraphDirections
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceAction
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.Professional
import br.com.evvirex.petz.attendance.ui.history.filter.HistoryFilter
import br.com.evvirex.petz.attendance.ui.pet_verification.PetVerificationFailure
import br.com.evvirex.petz.attendance.ui.stores.filter.StoresFilter

/**
 * Navigation directions available from the calendar dialog; all delegate to the global schedules graph actions.
 */
class CalendarDialogDirections private constructor() {
    /**
     * The functions live in the companion, so callers use them as
     * CalendarDialogDirections.actionX() without an instance.
     */
    companion object {
        fun actionGlobalRepeatAttendanceDialog(): NavDirections =
            SchedulesNavGraphDirections.actionGlobalRepeatAttendanceDialog()

        fun actionGlobalPetVerificationFragment(failure: PetVerificationFailure): NavDirections =
            SchedulesNavGraphDirections.actionGlobalPetVerificationFragment(failure)

        fun actionGlobalAgendamentosFragment(): NavDirections =
            SchedulesNavGraphDirections.actionGlobalAgendamentosFragment()

        /**
         * attendanceAction defaults to NEW, the same value CalendarDialogArgs uses when the key is
         * absent, so leaving it out on either side gives the same action. professional may be
         * null; attendance may not.
         */
        fun actionGlobalCalendarDialog(
            professional: Professional?,
            attendance: Attendance,
            attendanceAction: AttendanceAction = AttendanceAction.NEW
        ): NavDirections =
            SchedulesNavGraphDirections.actionGlobalCalendarDialog(professional, attendance, attendanceAction)

        fun actionGlobalStoresFilterFragment(filter: StoresFilter): NavDirections =
            SchedulesNavGraphDirections.actionGlobalStoresFilterFragment(filter)

        fun actionGlobalHistoryFilterFragment(filter: HistoryFilter): NavDirections =
            SchedulesNavGraphDirections.actionGlobalHistoryFilterFragment(filter)

        fun actionAttendanceDetail(attendance: Attendance): NavDirections =
            SchedulesNavGraphDirections.actionAttendanceDetail(attendance)

        /**
         * A null attendanceGroup is passed through as is.
         */
        fun actionProfessionals(attendanceGroup: AttendanceGroup?): NavDirections =
            SchedulesNavGraphDirections.actionProfessionals(attendanceGroup)

        fun actionMyPets(): NavDirections = SchedulesNavGraphDirections.actionMyPets()

        fun guidelines(): NavDirections = SchedulesNavGraphDirections.guidelines()
    }
}
