/*
 * Converts the success screen's two arguments to and from a Bundle. toBundle writes them under the
 * keys "emailSent" and "attendanceGroup", and fromBundle reads the same keys back, so the key
 * strings in both methods must match. emailSent is optional and falls back to false.
 * attendanceGroup is required and non-null, so fromBundle throws when it is absent or null.
 */
package br.com.evvirex.petz.attendance.ui.success

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import java.io.Serializable

data class SuccessFragmentArgs(
  val emailSent: Boolean = false,
  val attendanceGroup: AttendanceGroup
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("emailSent", this.emailSent)
    // The branch depends on AttendanceGroup's class rather than on the instance, so every call
    // takes the same path. Parcelable is checked first, so a type that implements both is stored
    // as a Parcelable.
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
    fun fromBundle(bundle: Bundle): SuccessFragmentArgs {
      // The bundle needs a class loader that can find AttendanceGroup before it can unmarshal the
      // stored object.
      bundle.classLoader = SuccessFragmentArgs::class.java.classLoader
      val __emailSent : Boolean
      if (bundle.containsKey("emailSent")) {
        __emailSent = bundle.getBoolean("emailSent")
      } else {
        __emailSent = false
      }
      val __attendanceGroup : AttendanceGroup?
      if (bundle.containsKey("attendanceGroup")) {
        if (Parcelable::class.java.isAssignableFrom(AttendanceGroup::class.java) ||
            Serializable::class.java.isAssignableFrom(AttendanceGroup::class.java)) {
          // bundle.get returns the value whether it was stored as a Parcelable or a Serializable,
          // so this single read covers both branches of toBundle.
          __attendanceGroup = bundle.get("attendanceGroup") as AttendanceGroup?
        } else {
          throw UnsupportedOperationException(AttendanceGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, which is separate from the
        // missing-key case below.
        if (__attendanceGroup == null) {
          throw IllegalArgumentException("Argument \"attendanceGroup\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"attendanceGroup\" is missing and does not have an android:defaultValue")
      }
      return SuccessFragmentArgs(__emailSent, __attendanceGroup)
    }
  }
}
