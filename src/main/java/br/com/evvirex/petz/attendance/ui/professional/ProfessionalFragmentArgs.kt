/*
 * Holds the screen's single navigation argument and converts it to and from a Bundle under the key
 * "attendanceGroup". Both directions check AttendanceGroup's class at runtime, try Parcelable
 * before Serializable, and throw UnsupportedOperationException when it is neither.
 */
package br.com.evvirex.petz.attendance.ui.professional

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import java.io.Serializable

data class ProfessionalFragmentArgs(val attendanceGroup: AttendanceGroup?) : NavArgs {
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    if (Parcelable::class.java.isAssignableFrom(AttendanceGroup::class.java)) {
      // A null group is written as a null value under the key, and fromBundle reads it back as
      // null.
      __outBundle.putParcelable("attendanceGroup", this.attendanceGroup as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AttendanceGroup::class.java)) {
      __outBundle.putSerializable("attendanceGroup", this.attendanceGroup as Serializable?)
    } else {
      throw UnsupportedOperationException(AttendanceGroup::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __outBundle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfessionalFragmentArgs {
      // The class loader is set before any read so the bundle can unmarshal AttendanceGroup when
      // the value is fetched.
      bundle.classLoader = ProfessionalFragmentArgs::class.java.classLoader
      val __attendanceGroup : AttendanceGroup?
      if (bundle.containsKey("attendanceGroup")) {
        if (Parcelable::class.java.isAssignableFrom(AttendanceGroup::class.java) ||
            Serializable::class.java.isAssignableFrom(AttendanceGroup::class.java)) {
          // The stored value may be null, and then the args hold a null group.
          __attendanceGroup = bundle.get("attendanceGroup") as AttendanceGroup?
        } else {
          throw UnsupportedOperationException(AttendanceGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The key must be present even when its value is null. A bundle without it fails here
        // instead of yielding null.
        throw IllegalArgumentException("Required argument \"attendanceGroup\" is missing and does not have an android:defaultValue")
      }
      return ProfessionalFragmentArgs(__attendanceGroup)
    }
  }
}
