/*
 * Moves the payment destination's single required AttendanceGroup argument into and out of a
 * Bundle under the key "attendanceGroup". Writing chooses putParcelable or putSerializable by
 * checking what the class implements at runtime, and throws UnsupportedOperationException if it
 * implements neither. Reading throws IllegalArgumentException when the key is absent or its value
 * is null.
 */
package br.com.evvirex.petz.attendance.ui.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import java.io.Serializable

data class PaymentFragmentArgs(
        val attendanceGroup: AttendanceGroup
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentFragmentArgs {
            // Setting the fragment's class loader lets the bundle unmarshal app classes such as
            // AttendanceGroup.
            bundle.classLoader = PaymentFragmentArgs::class.java.classLoader
            val __attendanceGroup : AttendanceGroup?
            if (bundle.containsKey("attendanceGroup")) {
                if (Parcelable::class.java.isAssignableFrom(AttendanceGroup::class.java) ||
                        Serializable::class.java.isAssignableFrom(AttendanceGroup::class.java)) {
                    // get returns whichever form was stored, and the nullable cast lets the null
                    // check below report a stored null explicitly.
                    __attendanceGroup = bundle.get("attendanceGroup") as AttendanceGroup?
                } else {
                    throw UnsupportedOperationException(AttendanceGroup::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__attendanceGroup == null) {
                    throw IllegalArgumentException("Argument \"attendanceGroup\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"attendanceGroup\" is missing and does not have an android:defaultValue")
            }
            return PaymentFragmentArgs(__attendanceGroup)
        }
    }
}
