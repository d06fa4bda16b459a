/*
 * Converts the stores screen's one required AttendanceGroup argument between a typed object and a
 * Bundle. toBundle writes it under the key "attendanceGroup", and fromBundle reads it back under
 * that same key, so the two must keep the key in step. Both choose Parcelable before Serializable
 * by checking the AttendanceGroup class at run time, and both throw when the type is neither.
 */
package br.com.evvirex.petz.attendance.ui.stores

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import java.io.Serializable

data class StoresFragmentArgs(
  val attendanceGroup: AttendanceGroup
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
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
    fun fromBundle(bundle: Bundle): StoresFragmentArgs {
      // The class loader is set before reading so the bundle can rebuild the app's own
      // AttendanceGroup class when it unparcels the value.
      bundle.classLoader = StoresFragmentArgs::class.java.classLoader
      val __attendanceGroup : AttendanceGroup?
      if (bundle.containsKey("attendanceGroup")) {
        if (Parcelable::class.java.isAssignableFrom(AttendanceGroup::class.java) ||
            Serializable::class.java.isAssignableFrom(AttendanceGroup::class.java)) {
          __attendanceGroup = bundle.get("attendanceGroup") as AttendanceGroup?
        } else {
          throw UnsupportedOperationException(AttendanceGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, so every built args object holds a
        // non-null group.
        if (__attendanceGroup == null) {
          throw IllegalArgumentException("Argument \"attendanceGroup\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key throws as well, because no default value exists for this argument.
        throw IllegalArgumentException("Required argument \"attendanceGroup\" is missing and does not have an android:defaultValue")
      }
      return StoresFragmentArgs(__attendanceGroup)
    }
  }
}
