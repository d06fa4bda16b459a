/*
 * Builds navigation actions for the history filter dialog by forwarding each call, with the same
 * arguments, to the matching function of SchedulesNavGraphDirections and returning its
 * NavDirections unchanged, ready to pass to a NavController. No function adds logic of its own, so
 * any change to a destination's arguments must be mirrored here.
 */
package br.com.evvirex.petz.attendance.ui.history.filter

import androidx.navigation.NavDirections
import br.com.evvirex.petz.SchedulesNavGraphDirections
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceAction
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.Professional
import br.com.evvirex.petz.attendance.ui.pet_verification.PetVerificationFailure
import br.com.evvirex.petz.attendance.ui.stores.filter.StoresFilter

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class HistoryFilterDialogDirections private constructor() {
    companion object {
        fun actionGlobalRepeatAttendanceDialog(): NavDirections =
            SchedulesNavGraphDirections.actionGlobalRepeatAttendanceDialog()

        fun actionGlobalPetVerificationFragment(failure: PetVerificationFailure): NavDirections =
            SchedulesNavGraphDirections.actionGlobalPetVerificationFragment(failure)

        fun actionGlobalAgendamentosFragment(): NavDirections =
            SchedulesNavGraphDirections.actionGlobalAgendamentosFragment()

        /**
         * Callers that omit attendanceAction forward AttendanceAction.NEW, and a null professional
         * is passed through as is.
         */
        fun actionGlobalCalendarDialog(
            professional: Professional?,
            attendance: Attendance,
            attendanceAction: AttendanceAction = AttendanceAction.NEW,
        ): NavDirections = SchedulesNavGraphDirections.actionGlobalCalendarDialog(professional, attendance, attendanceAction)

        fun actionGlobalStoresFilterFragment(filter: StoresFilter): NavDirections =
            SchedulesNavGraphDirections.actionGlobalStoresFilterFragment(filter)

        fun actionGlobalHistoryFilterFragment(filter: HistoryFilter): NavDirections =
            SchedulesNavGraphDirections.actionGlobalHistoryFilterFragment(filter)

        fun actionAttendanceDetail(attendance: Attendance): NavDirections =
            SchedulesNavGraphDirections.actionAttendanceDetail(attendance)

        /**
         * A null attendanceGroup is forwarded unchanged to the professionals destination.
         */
        fun actionProfessionals(attendanceGroup: AttendanceGroup?): NavDirections =
            SchedulesNavGraphDirections.actionProfessionals(attendanceGroup)

        fun actionMyPets(): NavDirections = SchedulesNavGraphDirections.actionMyPets()

        fun guidelines(): NavDirections =
            SchedulesNavGraphDirections.guidelines()
    }
}
