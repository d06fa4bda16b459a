/*
 * Exposes navigation directions for the stores filter dialog. Each call forwards to the matching
 * factory in SchedulesNavGraphDirections, so the dialog can reach the graph's global destinations.
 * Arguments pass through unchanged, and the NavDirections built there is returned for a caller to
 * hand to a NavController.
 */
package br.com.evvirex.petz.attendance.ui.stores.filter

import androidx.navigation.NavDirections

import br.com.evvirex.petz.SchedulesNavGraphDirections
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceAction
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.Professional
import br.com.evvirex.petz.attendance.ui.history.filter.HistoryFilter
import br.com.evvirex.petz.attendance.ui.pet_verification.PetVerificationFailure

/**
 * The private constructor keeps the class from being instantiated, so its functions are reached
 * only through the companion object.
 */
class StoresFilterDialogDirections private constructor() {
  companion object {
    fun actionGlobalRepeatAttendanceDialog(): NavDirections =
        SchedulesNavGraphDirections.actionGlobalRepeatAttendanceDialog()

    fun actionGlobalPetVerificationFragment(failure: PetVerificationFailure):
        NavDirections = SchedulesNavGraphDirections.actionGlobalPetVerificationFragment(failure)

    fun actionGlobalAgendamentosFragment(): NavDirections =
        SchedulesNavGraphDirections.actionGlobalAgendamentosFragment()

    /**
     * attendanceAction defaults to AttendanceAction.NEW, so callers that omit it get directions
     * for a new attendance; a null professional is forwarded as is.
     */
    fun actionGlobalCalendarDialog(
      professional: Professional?,
      attendance: Attendance,
      attendanceAction: AttendanceAction = AttendanceAction.NEW,
    ): NavDirections =
        SchedulesNavGraphDirections.actionGlobalCalendarDialog(professional, attendance,
        attendanceAction)

    fun actionGlobalStoresFilterFragment(filter: StoresFilter): NavDirections =
        SchedulesNavGraphDirections.actionGlobalStoresFilterFragment(filter)

    fun actionGlobalHistoryFilterFragment(filter: HistoryFilter): NavDirections =
        SchedulesNavGraphDirections.actionGlobalHistoryFilterFragment(filter)

    fun actionAttendanceDetail(attendance: Attendance): NavDirections =
        SchedulesNavGraphDirections.actionAttendanceDetail(attendance)

    /**
     * A null attendanceGroup is forwarded unchanged.
     */
    fun actionProfessionals(attendanceGroup: AttendanceGroup?): NavDirections =
        SchedulesNavGraphDirections.actionProfessionals(attendanceGroup)

    fun actionMyPets(): NavDirections = SchedulesNavGraphDirections.actionMyPets()

    fun guidelines(): NavDirections = SchedulesNavGraphDirections.guidelines()
  }
}
