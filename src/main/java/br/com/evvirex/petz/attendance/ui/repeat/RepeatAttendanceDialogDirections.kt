/*
 * Lets code in this package build the schedules graph's global navigation actions through
 * RepeatAttendanceDialogDirections. Each function forwards to the matching
 * SchedulesNavGraphDirections function. The private constructor leaves the companion object as the
 * only way in, so there is never an instance. Arguments pass through unchanged, and the returned
 * NavDirections carries the destination plus any arguments for a NavController to navigate with.
 */
package br.com.evvirex.petz.attendance.ui.repeat

import androidx.navigation.NavDirections
import br.com.evvirex.petz.SchedulesNavGraphDirections
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceAction
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.Professional
import br.com.evvirex.petz.attendance.ui.history.filter.HistoryFilter
import br.com.evvirex.petz.attendance.ui.pet_verification.PetVerificationFailure
import br.com.evvirex.petz.attendance.ui.stores.filter.StoresFilter

class RepeatAttendanceDialogDirections private constructor() {
    companion object {
        fun actionGlobalRepeatAttendanceDialog(): NavDirections = SchedulesNavGraphDirections.actionGlobalRepeatAttendanceDialog()

        /**
         * The failure value becomes the argument the pet verification destination receives.
         */
        fun actionGlobalPetVerificationFragment(failure: PetVerificationFailure): NavDirections = SchedulesNavGraphDirections.actionGlobalPetVerificationFragment(failure)

        fun actionGlobalAgendamentosFragment(): NavDirections = SchedulesNavGraphDirections.actionGlobalAgendamentosFragment()

        /**
         * attendanceAction defaults to AttendanceAction.NEW, so callers starting a new attendance
         * can omit it. professional may be null and is forwarded as null.
         */
        fun actionGlobalCalendarDialog(
            professional: Professional?,
            attendance: Attendance,
            attendanceAction: AttendanceAction = AttendanceAction.NEW
        ): NavDirections = SchedulesNavGraphDirections.actionGlobalCalendarDialog(professional, attendance, attendanceAction)

        fun actionGlobalStoresFilterFragment(filter: StoresFilter): NavDirections = SchedulesNavGraphDirections.actionGlobalStoresFilterFragment(filter)

        fun actionGlobalHistoryFilterFragment(filter: HistoryFilter): NavDirections = SchedulesNavGraphDirections.actionGlobalHistoryFilterFragment(filter)

        fun actionAttendanceDetail(attendance: Attendance): NavDirections = SchedulesNavGraphDirections.actionAttendanceDetail(attendance)

        /**
         * A null attendanceGroup is forwarded as is, so the professionals destination must accept
         * a missing group.
         */
        fun actionProfessionals(attendanceGroup: AttendanceGroup?): NavDirections = SchedulesNavGraphDirections.actionProfessionals(attendanceGroup)

        fun actionMyPets(): NavDirections = SchedulesNavGraphDirections.actionMyPets()

        fun guidelines(): NavDirections = SchedulesNavGraphDirections.guidelines()
    }
}
