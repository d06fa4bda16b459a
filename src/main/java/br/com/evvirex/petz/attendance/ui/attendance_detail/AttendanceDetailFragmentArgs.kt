/*
 * Carries the one required Attendance argument of the attendance detail screen through a
 * navigation Bundle under the key "attendance". toBundle stores it as a Parcelable or a
 * Serializable, depending on which interface Attendance implements. fromBundle reads it back and
 * rejects a missing key, a null value or a type that is neither.
 */
package br.com.evvirex.petz.attendance.ui.attendance_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import br.com.evvirex.petz.attendance.domain.model.Attendance
import java.io.Serializable

data class AttendanceDetailFragmentArgs(
    val attendance: Attendance
) : NavArgs {
    fun toBundle() = Bundle().apply {
        // Parcelable is checked before Serializable, so a class that implements both is stored as
        // a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Attendance::class.java)) {
            putParcelable("attendance", this@AttendanceDetailFragmentArgs.attendance as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Attendance::class.java)) {
            putSerializable("attendance", this@AttendanceDetailFragmentArgs.attendance as Serializable)
        } else {
            throw UnsupportedOperationException(Attendance::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AttendanceDetailFragmentArgs {
            // The class loader is set before reading so that the Attendance class can be resolved
            // when the value is unparcelled.
            bundle.classLoader = AttendanceDetailFragmentArgs::class.java.classLoader
            val __attendance : Attendance?
            if (bundle.containsKey("attendance")) {
                if (Parcelable::class.java.isAssignableFrom(Attendance::class.java) || Serializable::class.java.isAssignableFrom(Attendance::class.java)) {
                    __attendance = bundle.get("attendance") as Attendance?
                } else {
                    throw UnsupportedOperationException(Attendance::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like an absent key,
                // because the property is non-null.
                if (__attendance == null) {
                    throw IllegalArgumentException("Argument \"attendance\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"attendance\" is missing and does not have an android:defaultValue")
            }
            return AttendanceDetailFragmentArgs(attendance = __attendance)
        }
    }
}
