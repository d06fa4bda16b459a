/*
 * Builds the navigation requests the stores screen can issue. Only the move to the services screen
 * is defined here, as a private data class that pairs an action id with a Bundle holding the
 * AttendanceGroup. Every other factory forwards to SchedulesNavGraphDirections, which holds the
 * actions shared across the graph, so callers reach all of them from this one place. The private
 * constructor leaves the companion as the only way in.
 */
package br.com.evvirex.petz.attendance.ui.stores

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

class StoresFragmentDirections private constructor() {
  /**
   * Because this is a data class, two requests for the same group compare equal.
   */
  private data class ActionStoresFragmentToServicesFragment(
    val attendanceGroup: AttendanceGroup
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_storesFragment_to_servicesFragment
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is parceled. The
        // key and the branch taken must match what StoresFragmentArgs.fromBundle reads on the
        // receiving side.
        if (Parcelable::class.java.isAssignableFrom(AttendanceGroup::class.java)) {
          result.putParcelable("attendanceGroup", this.attendanceGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AttendanceGroup::class.java)) {
          result.putSerializable("attendanceGroup", this.attendanceGroup as Serializable)
        } else {
          // This branch is reached only if AttendanceGroup implements neither interface, and it
          // fails when the arguments are built, not when navigation starts.
          throw UnsupportedOperationException(AttendanceGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The factory returns the NavDirections interface, so the private class stays hidden from
     * callers.
     */
    fun actionStoresFragmentToServicesFragment(attendanceGroup: AttendanceGroup): NavDirections =
        ActionStoresFragmentToServicesFragment(attendanceGroup)

    fun actionGlobalRepeatAttendanceDialog(): NavDirections =
        SchedulesNavGraphDirections.actionGlobalRepeatAttendanceDialog()

    fun actionGlobalPetVerificationFragment(failure: PetVerificationFailure): NavDirections =
        SchedulesNavGraphDirections.actionGlobalPetVerificationFragment(failure)

    fun actionGlobalAgendamentosFragment(): NavDirections =
        SchedulesNavGraphDirections.actionGlobalAgendamentosFragment()

    /**
     * Professional may be null, and attendanceAction falls back to AttendanceAction.NEW when the
     * caller omits it.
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
     * This action takes a nullable group, unlike the services action, which requires one.
     */
    fun actionProfessionals(attendanceGroup: AttendanceGroup?): NavDirections =
        SchedulesNavGraphDirections.actionProfessionals(attendanceGroup)

    fun actionMyPets(): NavDirections = SchedulesNavGraphDirections.actionMyPets()

    fun guidelines(): NavDirections = SchedulesNavGraphDirections.guidelines()
  }
}
