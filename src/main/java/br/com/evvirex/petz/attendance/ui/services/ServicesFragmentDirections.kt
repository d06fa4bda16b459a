/*
 * Exposes the navigation actions for the services screen, each one forwarding its arguments
 * unchanged to the matching SchedulesNavGraphDirections call and returning the NavDirections it
 * builds. Callers use the companion functions directly, so the screen's code needs no reference to
 * the graph-level directions class.
 */
package br.com.evvirex.petz.attendance.ui.services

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
 * The private constructor means this type is never instantiated, and every action is reached
 * through the companion object.
 */
class ServicesFragmentDirections private constructor() {
  companion object {
    fun actionGlobalRepeatAttendanceDialog(): NavDirections =
        SchedulesNavGraphDirections.actionGlobalRepeatAttendanceDialog()

    fun actionGlobalPetVerificationFragment(failure: PetVerificationFailure):
        NavDirections = SchedulesNavGraphDirections.actionGlobalPetVerificationFragment(failure)

    fun actionGlobalAgendamentosFragment(): NavDirections =
        SchedulesNavGraphDirections.actionGlobalAgendamentosFragment()

    /**
     * Callers that omit attendanceAction get AttendanceAction.NEW, so only flows other than a new
     * booking need to pass it.
     */
    fun actionGlobalCalendarDialog(
      professional: Professional?,
      attendance: Attendance,
      attendanceAction: AttendanceAction = AttendanceAction.NEW
    ): NavDirections = SchedulesNavGraphDirections.actionGlobalCalendarDialog(
        professional,
        attendance,
        attendanceAction)

    fun actionGlobalStoresFilterFragment(filter: StoresFilter):
        NavDirections = SchedulesNavGraphDirections.actionGlobalStoresFilterFragment(filter)

    fun actionGlobalHistoryFilterFragment(filter: HistoryFilter):
        NavDirections = SchedulesNavGraphDirections.actionGlobalHistoryFilterFragment(filter)

    fun actionAttendanceDetail(attendance: Attendance): NavDirections =
        SchedulesNavGraphDirections.actionAttendanceDetail(attendance)

    /**
     * The group is nullable here and is handed on as is, so passing null is allowed.
     */
    fun actionProfessionals(attendanceGroup: AttendanceGroup?): NavDirections =
        SchedulesNavGraphDirections.actionProfessionals(attendanceGroup)

    fun actionMyPets(): NavDirections = SchedulesNavGraphDirections.actionMyPets()

    fun guidelines(): NavDirections = SchedulesNavGraphDirections.guidelines()
  }
}
