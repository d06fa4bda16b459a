/*
 * Builds the navigation actions that lead away from the payment screen. There is one local action
 * to the success screen, which carries an email flag and the attendance group. The remaining
 * factories forward unchanged to SchedulesNavGraphDirections. The constructor is private and the
 * action class is private, so the companion methods are the only way to get an action, and callers
 * see only the NavDirections interface.
 */
package br.com.evvirex.petz.attendance.ui.payment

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

class PaymentFragmentDirections private constructor() {
  /**
   * The action ID is fixed. A new Bundle is built on each getArguments call, and emailSent is
   * false unless the caller passes true.
   */
  private data class ActionPaymentFragmentToSuccessFragment(
    val emailSent: Boolean = false,
    val attendanceGroup: AttendanceGroup
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_paymentFragment_to_successFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The destination reads its arguments by these string keys, so a key renamed here alone
        // stops the value from reaching it.
        result.putBoolean("emailSent", this.emailSent)
        // The check uses the declared class AttendanceGroup, not the runtime object, so every call
        // takes the same branch. Parcelable wins when both interfaces hold. When neither holds,
        // each call throws UnsupportedOperationException instead of returning a Bundle.
        if (Parcelable::class.java.isAssignableFrom(AttendanceGroup::class.java)) {
          result.putParcelable("attendanceGroup", this.attendanceGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AttendanceGroup::class.java)) {
          result.putSerializable("attendanceGroup", this.attendanceGroup as Serializable)
        } else {
          throw UnsupportedOperationException(AttendanceGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Public entry point for the private action class. Because emailSent keeps its default, a call
     * with only attendanceGroup yields emailSent = false in the Bundle.
     */
    public fun actionPaymentFragmentToSuccessFragment(emailSent: Boolean = false,
        attendanceGroup: AttendanceGroup): NavDirections =
        ActionPaymentFragmentToSuccessFragment(emailSent, attendanceGroup)

    /**
     * Global actions are re-exposed here, so this screen can reach the shared schedule
     * destinations through the same directions object.
     */
    public fun actionGlobalRepeatAttendanceDialog(): NavDirections =
        SchedulesNavGraphDirections.actionGlobalRepeatAttendanceDialog()

    public fun actionGlobalPetVerificationFragment(failure: PetVerificationFailure): NavDirections
        = SchedulesNavGraphDirections.actionGlobalPetVerificationFragment(failure)

    public fun actionGlobalAgendamentosFragment(): NavDirections =
        SchedulesNavGraphDirections.actionGlobalAgendamentosFragment()

    /**
     * professional may be null, and attendanceAction falls back to AttendanceAction.NEW when
     * omitted. All three values are forwarded as given.
     */
    public fun actionGlobalCalendarDialog(professional: Professional?, attendance: Attendance,
        attendanceAction: AttendanceAction = AttendanceAction.NEW): NavDirections =
        SchedulesNavGraphDirections.actionGlobalCalendarDialog(professional, attendance,
            attendanceAction)

    public fun actionGlobalStoresFilterFragment(filter: StoresFilter): NavDirections =
        SchedulesNavGraphDirections.actionGlobalStoresFilterFragment(filter)

    public fun actionGlobalHistoryFilterFragment(filter: HistoryFilter): NavDirections =
        SchedulesNavGraphDirections.actionGlobalHistoryFilterFragment(filter)

    public fun actionAttendanceDetail(attendance: Attendance): NavDirections =
        SchedulesNavGraphDirections.actionAttendanceDetail(attendance)

    public fun actionProfessionals(attendanceGroup: AttendanceGroup?): NavDirections =
        SchedulesNavGraphDirections.actionProfessionals(attendanceGroup)

    public fun actionMyPets(): NavDirections = SchedulesNavGraphDirections.actionMyPets()

    public fun guidelines(): NavDirections = SchedulesNavGraphDirections.guidelines()
  }
}
