/*
 * Lists the navigation actions available from the dialog. Each function only delegates to the
 * function of the same name in SchedulesNavGraphDirections, so these are that graph's global
 * actions, and the arguments are passed through unchanged. The private constructor leaves the
 * companion functions as the only way to use the class. Of these, the dialog shown here calls only
 * actionGlobalAgendamentosFragment, to reach the history screen.
 */
package br.com.evvirex.petz.attendance.ui.pet_verification

import androidx.navigation.NavDirections
import br.com.evvirex.petz.SchedulesNavGraphDirections
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceAction
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.Professional
import br.com.evvirex.petz.attendance.ui.history.filter.HistoryFilter
import br.com.evvirex.petz.attendance.ui.stores.filter.StoresFilter

class PetVerificationDialogDirections private constructor() {
  companion object {
    fun actionGlobalRepeatAttendanceDialog(): NavDirections = SchedulesNavGraphDirections.actionGlobalRepeatAttendanceDialog()

    /**
     * The failure passed here becomes the required argument that PetVerificationDialogArgs reads
     * back.
     */
    fun actionGlobalPetVerificationFragment(failure: PetVerificationFailure):
        NavDirections = SchedulesNavGraphDirections.actionGlobalPetVerificationFragment(failure)

    fun actionGlobalAgendamentosFragment(): NavDirections = SchedulesNavGraphDirections.actionGlobalAgendamentosFragment()

    /**
     * When attendanceAction is omitted it defaults to AttendanceAction.NEW, and professional may
     * be null.
     */
    fun actionGlobalCalendarDialog(professional: Professional?, attendance: Attendance,
        attendanceAction: AttendanceAction = AttendanceAction.NEW):
        NavDirections = SchedulesNavGraphDirections.actionGlobalCalendarDialog(professional,
        attendance, attendanceAction)

    fun actionGlobalStoresFilterFragment(filter: StoresFilter):
        NavDirections = SchedulesNavGraphDirections.actionGlobalStoresFilterFragment(filter)

    fun actionGlobalHistoryFilterFragment(filter: HistoryFilter):
        NavDirections = SchedulesNavGraphDirections.actionGlobalHistoryFilterFragment(filter)

    fun actionAttendanceDetail(attendance: Attendance): NavDirections =
        SchedulesNavGraphDirections.actionAttendanceDetail(attendance)

    /**
     * A null attendanceGroup is passed through unchanged.
     */
    fun actionProfessionals(attendanceGroup: AttendanceGroup?): NavDirections =
        SchedulesNavGraphDirections.actionProfessionals(attendanceGroup)

    fun actionMyPets(): NavDirections = SchedulesNavGraphDirections.actionMyPets()


    fun guidelines(): NavDirections = SchedulesNavGraphDirections.guidelines()
  }
}
