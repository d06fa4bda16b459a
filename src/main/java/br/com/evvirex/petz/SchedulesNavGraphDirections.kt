/*
 * Builds navigation requests for the schedules navigation graph: each companion factory pairs a
 * fixed action id from R with a bundle of arguments and returns it as NavDirections. Actions
 * without arguments use the library's ActionOnlyNavDirections. Each action with arguments has its
 * own private data class whose getArguments packs its fields under string keys. Every argument is
 * written as Parcelable or Serializable, depending on which interface its declared type
 * implements, and the bundle is built fresh on each call with no shared state.
 */
package br.com.evvirex.petz

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceAction
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.Professional
import br.com.evvirex.petz.attendance.ui.history.filter.HistoryFilter
import br.com.evvirex.petz.attendance.ui.pet_verification.PetVerificationFailure
import br.com.evvirex.petz.attendance.ui.stores.filter.StoresFilter
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to obtain these
 * directions.
 */
class SchedulesNavGraphDirections private constructor() {
  companion object {
    /**
     * Carries only the action id, and its arguments bundle is empty; the same holds for the other
     * ActionOnlyNavDirections factories below.
     */
    fun actionGlobalRepeatAttendanceDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_repeatAttendanceDialog)

    fun actionGlobalPetVerificationFragment(failure: PetVerificationFailure): NavDirections =
        ActionGlobalPetVerificationFragment(failure)

    fun actionGlobalAgendamentosFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_agendamentosFragment)

    /**
     * attendanceAction defaults to NEW both here and in the data class, so leaving it out yields a
     * calendar request for a new attendance; professional may be null.
     */
    fun actionGlobalCalendarDialog(
      professional: Professional?,
      attendance: Attendance,
      attendanceAction: AttendanceAction = AttendanceAction.NEW
    ): NavDirections = ActionGlobalCalendarDialog(professional, attendance, attendanceAction)

    fun actionGlobalStoresFilterFragment(filter: StoresFilter): NavDirections =
        ActionGlobalStoresFilterFragment(filter)

    fun actionGlobalHistoryFilterFragment(filter: HistoryFilter): NavDirections =
        ActionGlobalHistoryFilterFragment(filter)

    fun actionAttendanceDetail(attendance: Attendance): NavDirections =
        ActionAttendanceDetail(attendance)

    /**
     * attendanceGroup may be null; a null group is still written under its key rather than left
     * out.
     */
    fun actionProfessionals(attendanceGroup: AttendanceGroup?): NavDirections =
        ActionProfessionals(attendanceGroup)

    fun actionMyPets(): NavDirections = ActionOnlyNavDirections(R.id.action_myPets)

    fun guidelines(): NavDirections = ActionOnlyNavDirections(R.id.guidelines)
  }

  /**
   * Being a data class, two requests with equal failure values compare equal and share a hash
   * code.
   */
  private data class ActionGlobalPetVerificationFragment(
    val failure: PetVerificationFailure
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_petVerificationFragment

    /**
     * A new Bundle is created on every call, so changes a caller makes to one result do not reach
     * later calls.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check looks at the declared class, not the runtime object, so the same branch is
        // taken on every call; a subclass that alone implements Parcelable does not change which
        // branch runs.
        if (Parcelable::class.java.isAssignableFrom(PetVerificationFailure::class.java)) {
          result.putParcelable("failure", this.failure as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PetVerificationFailure::class.java)) {
          result.putSerializable("failure", this.failure as Serializable)
        } else {
          // A type implementing neither interface makes getArguments throw only when it is called,
          // not when the request is built; Java enums pass because they are Serializable.
          throw UnsupportedOperationException(PetVerificationFailure::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionGlobalCalendarDialog(
    val professional: Professional?,
    val attendance: Attendance,
    val attendanceAction: AttendanceAction = AttendanceAction.NEW
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_calendarDialog

    override fun getArguments(): Bundle {
        val result = Bundle()
        // A null professional passes the nullable cast and is stored as a null value under
        // "professional".
        if (Parcelable::class.java.isAssignableFrom(Professional::class.java)) {
          result.putParcelable("professional", this.professional as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Professional::class.java)) {
          result.putSerializable("professional", this.professional as Serializable?)
        } else {
          throw UnsupportedOperationException(Professional::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Attendance::class.java)) {
          result.putParcelable("attendance", this.attendance as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Attendance::class.java)) {
          result.putSerializable("attendance", this.attendance as Serializable)
        } else {
          throw UnsupportedOperationException(Attendance::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the other arguments, this chain has no throwing branch: if AttendanceAction
        // implemented neither interface, the "attendanceAction" key would simply be missing from
        // the bundle.
        if (Parcelable::class.java.isAssignableFrom(AttendanceAction::class.java)) {
          result.putParcelable("attendanceAction", this.attendanceAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AttendanceAction::class.java)) {
          result.putSerializable("attendanceAction", this.attendanceAction as Serializable)
        }
        return result
      }
  }

  /**
   * Wraps the stores filter under the key "filter", the same key the history filter action uses,
   * so the two requests differ only in their action ids and argument types.
   */
  private data class ActionGlobalStoresFilterFragment(
    val filter: StoresFilter
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_storesFilterFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(StoresFilter::class.java)) {
          result.putParcelable("filter", this.filter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoresFilter::class.java)) {
          result.putSerializable("filter", this.filter as Serializable)
        } else {
          throw UnsupportedOperationException(StoresFilter::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionGlobalHistoryFilterFragment(
    val filter: HistoryFilter
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_historyFilterFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(HistoryFilter::class.java)) {
          result.putParcelable("filter", this.filter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HistoryFilter::class.java)) {
          result.putSerializable("filter", this.filter as Serializable)
        } else {
          throw UnsupportedOperationException(HistoryFilter::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Sends one attendance under "attendance", the same key the calendar action uses for its
   * attendance argument.
   */
  private data class ActionAttendanceDetail(
    val attendance: Attendance
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_attendance_detail

    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Attendance::class.java)) {
          result.putParcelable("attendance", this.attendance as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Attendance::class.java)) {
          result.putSerializable("attendance", this.attendance as Serializable)
        } else {
          throw UnsupportedOperationException(Attendance::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionProfessionals(
    val attendanceGroup: AttendanceGroup?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_professionals

    override fun getArguments(): Bundle {
        val result = Bundle()
        // As with professional, a null group survives the Parcelable? or Serializable? cast and is
        // stored as null.
        if (Parcelable::class.java.isAssignableFrom(AttendanceGroup::class.java)) {
          result.putParcelable("attendanceGroup", this.attendanceGroup as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AttendanceGroup::class.java)) {
          result.putSerializable("attendanceGroup", this.attendanceGroup as Serializable?)
        } else {
          throw UnsupportedOperationException(AttendanceGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
