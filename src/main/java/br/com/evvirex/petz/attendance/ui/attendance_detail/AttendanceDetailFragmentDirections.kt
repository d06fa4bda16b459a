/*
 * Exposes the navigation actions reachable from the attendance detail screen as static factory
 * functions. Each one forwards its arguments unchanged to the function of the same name on
 * SchedulesNavGraphDirections and returns the NavDirections it gets back. All of these are
 * therefore global actions of that graph, and this class adds no destinations or arguments of its
 * own. The private constructor means only the companion functions can be used.
 */
package br.com.evvirex.petz.attendance.ui.attendance_detail

import androidx.navigation.NavDirections
import br.com.evvirex.petz.SchedulesNavGraphDirections
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceAction
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.Professional
import br.com.evvirex.petz.attendance.ui.history.filter.HistoryFilter
import br.com.evvirex.petz.attendance.ui.pet_verification.PetVerificationFailure
import br.com.evvirex.petz.attendance.ui.stores.filter.StoresFilter

class AttendanceDetailFragmentDirections private constructor() {
    companion object {
        fun actionGlobalRepeatAttendanceDialog(): NavDirections = SchedulesNavGraphDirections.actionGlobalRepeatAttendanceDialog()

        fun actionGlobalPetVerificationFragment(failure: PetVerificationFailure): NavDirections = SchedulesNavGraphDirections.actionGlobalPetVerificationFragment(failure)

        fun actionGlobalAgendamentosFragment(): NavDirections = SchedulesNavGraphDirections.actionGlobalAgendamentosFragment()

        /**
         * When attendanceAction is omitted, NEW is passed on. professional may be null, but
         * attendance is always required, so this call cannot be made without an attendance.
         */
        fun actionGlobalCalendarDialog(
            professional: Professional?,
            attendance: Attendance,
            attendanceAction: AttendanceAction = AttendanceAction.NEW
        ): NavDirections = SchedulesNavGraphDirections.actionGlobalCalendarDialog(professional, attendance, attendanceAction)

        fun actionGlobalStoresFilterFragment(filter: StoresFilter): NavDirections = SchedulesNavGraphDirections.actionGlobalStoresFilterFragment(filter)

        fun actionGlobalHistoryFilterFragment(filter: HistoryFilter): NavDirections = SchedulesNavGraphDirections.actionGlobalHistoryFilterFragment(filter)

        /**
         * The attendance is forwarded as the argument of the detail action, so a new detail screen
         * can be opened from this one.
         */
        fun actionAttendanceDetail(attendance: Attendance): NavDirections = SchedulesNavGraphDirections.actionAttendanceDetail(attendance)

        /**
         * attendanceGroup is nullable and is handed on as is, including null, without any check
         * here.
         */
        fun actionProfessionals(attendanceGroup: AttendanceGroup?): NavDirections = SchedulesNavGraphDirections.actionProfessionals(attendanceGroup)

        fun actionMyPets(): NavDirections = SchedulesNavGraphDirections.actionMyPets()

        /**
         * guidelines, like actionMyPets and the other parameterless actions, only delegates and
         * passes no arguments.
         */
        fun guidelines(): NavDirections = SchedulesNavGraphDirections.guidelines()
    }
}
