/*
 * Gives the attendance preference screen its navigation targets by forwarding each call to the
 * matching global action of the schedules navigation graph. Each method builds a NavDirections
 * value from the arguments it receives, and a caller hands that value to the navigation
 * controller. Nothing is kept between calls, so the methods can be called in any order and any
 * number of times.
 */
package br.com.evvirex.petz.attendance.ui.preference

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
 * The constructor is private, so the class is never instantiated and is only used through its
 * companion methods.
 */
class AttendancePreferenceFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalRepeatAttendanceDialog(): NavDirections =
        SchedulesNavGraphDirections.actionGlobalRepeatAttendanceDialog()

    public fun actionGlobalPetVerificationFragment(failure: PetVerificationFailure):
        NavDirections = SchedulesNavGraphDirections.actionGlobalPetVerificationFragment(failure)

    public fun actionGlobalAgendamentosFragment(): NavDirections =
        SchedulesNavGraphDirections.actionGlobalAgendamentosFragment()

    /**
     * attendanceAction defaults to AttendanceAction.NEW, so a caller that leaves it out opens the
     * calendar for a new attendance, and professional may be null.
     */
    public fun actionGlobalCalendarDialog(
      professional: Professional?,
      attendance: Attendance,
      attendanceAction: AttendanceAction = AttendanceAction.NEW
    ): NavDirections = SchedulesNavGraphDirections.actionGlobalCalendarDialog(professional,
        attendance, attendanceAction)

    public fun actionGlobalStoresFilterFragment(filter: StoresFilter): NavDirections =
        SchedulesNavGraphDirections.actionGlobalStoresFilterFragment(filter)

    public fun actionGlobalHistoryFilterFragment(filter: HistoryFilter): NavDirections =
        SchedulesNavGraphDirections.actionGlobalHistoryFilterFragment(filter)

    public fun actionAttendanceDetail(attendance: Attendance): NavDirections =
        SchedulesNavGraphDirections.actionAttendanceDetail(attendance)

    /**
     * attendanceGroup may be null and is forwarded as given.
     */
    public fun actionProfessionals(attendanceGroup: AttendanceGroup?): NavDirections =
        SchedulesNavGraphDirections.actionProfessionals(attendanceGroup)

    public fun actionMyPets(): NavDirections = SchedulesNavGraphDirections.actionMyPets()

    public fun guidelines(): NavDirections = SchedulesNavGraphDirections.guidelines()
  }
}
