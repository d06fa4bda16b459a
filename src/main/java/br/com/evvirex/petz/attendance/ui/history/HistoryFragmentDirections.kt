/*
 * Navigation actions reachable from the history screen, each one forwarding its arguments
 * unchanged to SchedulesNavGraphDirections. As a result, every action here is an action of the
 * schedules navigation graph, and each returns the same NavDirections that the graph's own helper
 * builds. Callers use the companion functions; HistoryFragment calls five of them: my pets, the
 * history filter, pet verification, attendance detail and guidelines.
 */
package br.com.evvirex.petz.attendance.ui.history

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
 * The private constructor leaves the companion functions as the only way to use the class.
 */
class HistoryFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalRepeatAttendanceDialog(): NavDirections =
        SchedulesNavGraphDirections.actionGlobalRepeatAttendanceDialog()

    /**
     * The failure object is forwarded as the action's argument.
     */
    public fun actionGlobalPetVerificationFragment(failure: PetVerificationFailure): NavDirections
        = SchedulesNavGraphDirections.actionGlobalPetVerificationFragment(failure)

    public fun actionGlobalAgendamentosFragment(): NavDirections =
        SchedulesNavGraphDirections.actionGlobalAgendamentosFragment()

    /**
     * When attendanceAction is omitted it defaults to AttendanceAction.NEW; professional may be
     * null, while attendance is required.
     */
    public fun actionGlobalCalendarDialog(
      professional: Professional?,
      attendance: Attendance,
      attendanceAction: AttendanceAction = AttendanceAction.NEW
    ): NavDirections = SchedulesNavGraphDirections.actionGlobalCalendarDialog(professional,
        attendance, attendanceAction)

    public fun actionGlobalStoresFilterFragment(filter: StoresFilter): NavDirections =
        SchedulesNavGraphDirections.actionGlobalStoresFilterFragment(filter)

    /**
     * The filter passed here is the one the filter screen starts from; HistoryFragment supplies it
     * from the OpenFilter event.
     */
    public fun actionGlobalHistoryFilterFragment(filter: HistoryFilter): NavDirections =
        SchedulesNavGraphDirections.actionGlobalHistoryFilterFragment(filter)

    public fun actionAttendanceDetail(attendance: Attendance): NavDirections =
        SchedulesNavGraphDirections.actionAttendanceDetail(attendance)

    /**
     * A null attendanceGroup is forwarded as is.
     */
    public fun actionProfessionals(attendanceGroup: AttendanceGroup?): NavDirections =
        SchedulesNavGraphDirections.actionProfessionals(attendanceGroup)

    public fun actionMyPets(): NavDirections = SchedulesNavGraphDirections.actionMyPets()

    public fun guidelines(): NavDirections = SchedulesNavGraphDirections.guidelines()
  }
}
