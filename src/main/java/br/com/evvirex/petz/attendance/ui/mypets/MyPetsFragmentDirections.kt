/*
 * Builds the navigation targets used from the pets screen. There is one local action to the stores
 * screen, and every other factory hands off to SchedulesNavGraphDirections for the shared global
 * actions. The private constructor means callers get instances only through the companion
 * functions, each typed as NavDirections. Arguments are packed into a Bundle only when the
 * navigator asks for them.
 */
package br.com.evvirex.petz.attendance.ui.mypets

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

class MyPetsFragmentDirections private constructor() {

    /**
     * As a data class, two directions carrying equal groups compare equal. It stays private, so
     * callers see only the NavDirections interface.
     */
    private data class ActionMyPetsFragmentToStoresFragment(
        val attendanceGroup: AttendanceGroup
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_myPetsFragment_to_storesFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The storage method is chosen by the runtime class. Parcelable is checked first and
            // Serializable second. If AttendanceGroup implements neither, the exception is thrown
            // here when arguments are requested, not when the direction is created. In every case
            // the value is stored under the key "attendanceGroup".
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
        fun actionMyPetsFragmentToStoresFragment(attendanceGroup: AttendanceGroup)
                : NavDirections = ActionMyPetsFragmentToStoresFragment(attendanceGroup)

        fun actionGlobalRepeatAttendanceDialog()
                : NavDirections = SchedulesNavGraphDirections.actionGlobalRepeatAttendanceDialog()

        fun actionGlobalPetVerificationFragment(failure: PetVerificationFailure)
                : NavDirections = SchedulesNavGraphDirections.actionGlobalPetVerificationFragment(failure)

        fun actionGlobalAgendamentosFragment()
                : NavDirections = SchedulesNavGraphDirections.actionGlobalAgendamentosFragment()

        /**
         * attendanceAction defaults to NEW, so callers can omit it when opening the calendar for a
         * new booking. professional may be null.
         */
        fun actionGlobalCalendarDialog(professional: Professional?, attendance: Attendance, attendanceAction: AttendanceAction = AttendanceAction.NEW)
                : NavDirections = SchedulesNavGraphDirections.actionGlobalCalendarDialog(professional, attendance, attendanceAction)

        fun actionGlobalStoresFilterFragment(filter: StoresFilter)
                : NavDirections = SchedulesNavGraphDirections.actionGlobalStoresFilterFragment(filter)

        fun actionGlobalHistoryFilterFragment(filter: HistoryFilter)
                : NavDirections = SchedulesNavGraphDirections.actionGlobalHistoryFilterFragment(filter)

        fun actionAttendanceDetail(attendance: Attendance)
                : NavDirections = SchedulesNavGraphDirections.actionAttendanceDetail(attendance)

        /**
         * The group is nullable here, unlike the local stores action, which requires one.
         */
        fun actionProfessionals(attendanceGroup: AttendanceGroup?)
                : NavDirections = SchedulesNavGraphDirections.actionProfessionals(attendanceGroup)

        fun actionMyPets()
                : NavDirections = SchedulesNavGraphDirections.actionMyPets()

        fun guidelines()
                : NavDirections = SchedulesNavGraphDirections.guidelines()
    }
}
