/*
 * Exposes navigation actions for the home fragment by delegating each call to
 * SchedulesNavGraphDirections, passing arguments through unchanged and returning the resulting
 * NavDirections. The private constructor leaves the companion functions as the only entry points.
 * The fragment uses guidelines for its menu item, and actionMyPets and
 * actionGlobalAgendamentosFragment for its row buttons.
 */
package br.com.evvirex.petz.attendance.ui.home

import androidx.navigation.NavDirections

import br.com.evvirex.petz.SchedulesNavGraphDirections
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceAction
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.Professional
import br.com.evvirex.petz.attendance.ui.history.filter.HistoryFilter
import br.com.evvirex.petz.attendance.ui.pet_verification.PetVerificationFailure
import br.com.evvirex.petz.attendance.ui.stores.filter.StoresFilter

class AttendanceHomeFragmentDirections private constructor() {
    companion object {
        fun actionGlobalRepeatAttendanceDialog(): NavDirections =
            SchedulesNavGraphDirections.actionGlobalRepeatAttendanceDialog()

        /**
         * The failure value is handed to the graph action as its argument.
         */
        fun actionGlobalPetVerificationFragment(
            failure: PetVerificationFailure
        ): NavDirections =
            SchedulesNavGraphDirections.actionGlobalPetVerificationFragment(failure)

        fun actionGlobalAgendamentosFragment(): NavDirections =
            SchedulesNavGraphDirections.actionGlobalAgendamentosFragment()

        /**
         * Callers may omit attendanceAction, which then defaults to AttendanceAction.NEW;
         * professional may be null and is passed on as it is.
         */
        fun actionGlobalCalendarDialog(
            professional: Professional?,
            attendance: Attendance,
            attendanceAction: AttendanceAction = AttendanceAction.NEW
        ): NavDirections = SchedulesNavGraphDirections.actionGlobalCalendarDialog(
            professional, attendance, attendanceAction
        )

        fun actionGlobalStoresFilterFragment(
            filter: StoresFilter
        ): NavDirections =
            SchedulesNavGraphDirections.actionGlobalStoresFilterFragment(filter)

        fun actionGlobalHistoryFilterFragment(
            filter: HistoryFilter
        ): NavDirections =
            SchedulesNavGraphDirections.actionGlobalHistoryFilterFragment(filter)

        /**
         * The attendance is the action's only argument.
         */
        fun actionAttendanceDetail(
            attendance: Attendance
        ): NavDirections =
            SchedulesNavGraphDirections.actionAttendanceDetail(attendance)

        /**
         * A null attendanceGroup is forwarded unchanged to the graph action.
         */
        fun actionProfessionals(
            attendanceGroup: AttendanceGroup?
        ): NavDirections =
            SchedulesNavGraphDirections.actionProfessionals(attendanceGroup)

        fun actionMyPets(): NavDirections =
            SchedulesNavGraphDirections.actionMyPets()

        fun guidelines(): NavDirections =
            SchedulesNavGraphDirections.guidelines()
    }
}
