/*
 * Carries the one required AttendanceGroup argument of ServicesFragment to and from a Bundle under
 * the key "attendanceGroup". Both directions pick Parcelable or Serializable storage by checking
 * AttendanceGroup's class at runtime. If the class is neither, they throw
 * UnsupportedOperationException.
 */
package br.com.evvirex.petz.attendance.ui.services

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import java.io.Serializable

data class ServicesFragmentArgs(
    val attendanceGroup: AttendanceGroup
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // Parcelable.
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

    @Suppress("CAST_NEVER_SUCCEEDS")
    companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ServicesFragmentArgs {
        // The bundle is given this class's loader so that it can rebuild the AttendanceGroup
        // object when its value is read.
        bundle.classLoader = ServicesFragmentArgs::class.java.classLoader
        val __attendanceGroup : AttendanceGroup?
        if (bundle.containsKey("attendanceGroup")) {
            if (Parcelable::class.java.isAssignableFrom(AttendanceGroup::class.java) ||
                Serializable::class.java.isAssignableFrom(AttendanceGroup::class.java)) {
                // The value is read untyped and then cast, which works whichever storage form
                // toBundle used.
                __attendanceGroup = bundle.get("attendanceGroup") as AttendanceGroup?
            } else {
                throw UnsupportedOperationException(AttendanceGroup::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A missing key and a stored null both end in IllegalArgumentException, so a
            // successful return always holds a non-null group.
            if (__attendanceGroup == null) {
                throw IllegalArgumentException("Argument \"attendanceGroup\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"attendanceGroup\" is missing and does not have an android:defaultValue")
        }
        return ServicesFragmentArgs(__attendanceGroup)
    }
    }
}
