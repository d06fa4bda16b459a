/*
 * Builds the navigation commands reachable from the professional screen. Only the payment action
 * is local: it wraps a non-null AttendanceGroup, reports its own action id, and writes the group
 * into a new Bundle under "attendanceGroup" on each getArguments call. Every other factory passes
 * its arguments unchanged to SchedulesNavGraphDirections, so that graph's global actions are
 * reachable through this class as well. The private constructor leaves the companion functions as
 * the only way to use it.
 */
package br.com.evvirex.petz.attendance.ui.professional

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import br.com.evvirex.petz.R
import br.com.evvirex.petz.SchedulesNavGraphDirections
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceAction
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.Professional
import br.com.evvirex.petz.attendance.ui.history.filter.HistoryFilter
import br.com.evvirex.petz.attendance.ui.pet_verification.PetVerificationFailure
import br.com.evvirex.petz.attendance.ui.stores.filter.StoresFilter
import java.io.Serializable

class ProfessionalFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal groups compare equal.
   */
  private data class ActionProfessionalsFragmentToPaymentFragment(
    val attendanceGroup: AttendanceGroup
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_professionalsFragment_to_paymentFragment

    override fun getArguments(): Bundle {
        val __outBundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AttendanceGroup::class.java)) {
          // Here the group is non-null, so the casts are non-nullable, unlike those in
          // ProfessionalFragmentArgs.
          __outBundle.putParcelable("attendanceGroup", this.attendanceGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AttendanceGroup::class.java)) {
          __outBundle.putSerializable("attendanceGroup", this.attendanceGroup as Serializable)
        } else {
          throw UnsupportedOperationException(AttendanceGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outBundle
      }
  }

  companion object {
    /**
     * Returns the private type as NavDirections, so callers see only the action id and the
     * arguments.
     */
    fun actionProfessionalsFragmentToPaymentFragment(attendanceGroup: AttendanceGroup):
        NavDirections = ActionProfessionalsFragmentToPaymentFragment(attendanceGroup)

    fun actionGlobalRepeatAttendanceDialog(): NavDirections =
        SchedulesNavGraphDirections.actionGlobalRepeatAttendanceDialog()

    fun actionGlobalPetVerificationFragment(failure: PetVerificationFailure): NavDirections =
        SchedulesNavGraphDirections.actionGlobalPetVerificationFragment(failure)

    fun actionGlobalAgendamentosFragment(): NavDirections =
        SchedulesNavGraphDirections.actionGlobalAgendamentosFragment()

    /**
     * The professional may be null, and attendanceAction becomes AttendanceAction.NEW when the
     * caller leaves it out.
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
     * Accepts a null group, matching the nullable attendanceGroup that ProfessionalFragmentArgs
     * reads back.
     */
    fun actionProfessionals(attendanceGroup: AttendanceGroup?): NavDirections =
        SchedulesNavGraphDirections.actionProfessionals(attendanceGroup)

    fun actionMyPets(): NavDirections = SchedulesNavGraphDirections.actionMyPets()

    fun guidelines(): NavDirections = SchedulesNavGraphDirections.guidelines()
  }
}
