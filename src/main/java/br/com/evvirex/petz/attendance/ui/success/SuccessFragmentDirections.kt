/*
 * Builds navigation actions for the success screen by forwarding each call unchanged to
 * SchedulesNavGraphDirections. The private constructor means these are reached only through the
 * companion functions. Each result is a NavDirections that the caller passes to a NavController.
 * Arguments and defaults match the shared graph's signatures, so a change to an action's
 * parameters there must be made here too.
 */
package br.com.evvirex.petz.attendance.ui.success

import androidx.navigation.NavDirections
import br.com.evvirex.petz.SchedulesNavGraphDirections
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceAction
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.Professional
import br.com.evvirex.petz.attendance.ui.history.filter.HistoryFilter
import br.com.evvirex.petz.attendance.ui.pet_verification.PetVerificationFailure
import br.com.evvirex.petz.attendance.ui.stores.filter.StoresFilter

class SuccessFragmentDirections private constructor() {
  companion object {
    fun actionGlobalRepeatAttendanceDialog(): NavDirections =
        SchedulesNavGraphDirections.actionGlobalRepeatAttendanceDialog()

    fun actionGlobalPetVerificationFragment(failure: PetVerificationFailure):
        NavDirections = SchedulesNavGraphDirections.actionGlobalPetVerificationFragment(failure)

    fun actionGlobalAgendamentosFragment(): NavDirections =
        SchedulesNavGraphDirections.actionGlobalAgendamentosFragment()

    /**
     * professional may be null, and attendanceAction falls back to AttendanceAction.NEW when the
     * caller leaves it out, for example calendarDialog(null, attendance) opens the calendar for a
     * new attendance.
     */
    fun actionGlobalCalendarDialog(
      professional: Professional?,
      attendance: Attendance,
      attendanceAction: AttendanceAction = AttendanceAction.NEW
    ): NavDirections = SchedulesNavGraphDirections.actionGlobalCalendarDialog(professional,
        attendance, attendanceAction)

    fun actionGlobalStoresFilterFragment(filter: StoresFilter): NavDirections =
        SchedulesNavGraphDirections.actionGlobalStoresFilterFragment(filter)

    fun actionGlobalHistoryFilterFragment(filter: HistoryFilter): NavDirections =
        SchedulesNavGraphDirections.actionGlobalHistoryFilterFragment(filter)

    fun actionAttendanceDetail(attendance: Attendance): NavDirections =
        SchedulesNavGraphDirections.actionAttendanceDetail(attendance)

    /**
     * A null group is forwarded as it is. The destination must accept a missing group.
     */
    fun actionProfessionals(attendanceGroup: AttendanceGroup?): NavDirections =
        SchedulesNavGraphDirections.actionProfessionals(attendanceGroup)

    fun actionMyPets(): NavDirections = SchedulesNavGraphDirections.actionMyPets()

    fun guidelines(): NavDirections = SchedulesNavGraphDirections.guidelines()
  }
}
