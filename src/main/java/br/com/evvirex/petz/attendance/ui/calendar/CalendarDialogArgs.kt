/*
 * Carries the calendar dialog's three navigation arguments and converts them to and from an
 * Android Bundle under the keys "professional", "attendance" and "attendanceAction". toBundle
 * writes each value with putParcelable when its class implements Parcelable, and with
 * putSerializable otherwise. fromBundle reads each value back through the untyped Bundle.get and a
 * cast. The two methods must use the same key strings, because fromBundle finds values only by
 * those names. fromBundle rejects a missing professional or attendance key, a null attendance and
 * an explicitly null attendanceAction, and uses NEW only when the attendanceAction key is absent.
 */
package br.com.evvirex.petz.attendance.ui.calendar

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceAction
import br.com.evvirex.petz.attendance.domain.model.Professional
import java.io.Serializable

/**
 * Navigation arguments of the calendar dialog.
 */
data class CalendarDialogArgs(
    val professional: Professional?,
    val attendance: Attendance,
    val attendanceAction: AttendanceAction = AttendanceAction.NEW
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class that implements both is stored as a
        // Parcelable. A null professional is still written, which keeps the key present for the
        // required-key check in fromBundle.
        if (Parcelable::class.java.isAssignableFrom(Professional::class.java)) {
            result.putParcelable("professional", this.professional as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Professional::class.java)) {
            result.putSerializable("professional", this.professional as Serializable?)
        } else {
            // A type that implements neither interface throws here rather than leaving out a key
            // that fromBundle requires.
            throw UnsupportedOperationException(
                Professional::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(Attendance::class.java)) {
            result.putParcelable("attendance", this.attendance as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Attendance::class.java)) {
            result.putSerializable("attendance", this.attendance as Serializable)
        } else {
            throw UnsupportedOperationException(
                Attendance::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // There is no else branch here: if AttendanceAction implemented neither interface, the key
        // would be absent and fromBundle would fall back to NEW.
        if (Parcelable::class.java.isAssignableFrom(AttendanceAction::class.java)) {
            result.putParcelable("attendanceAction", this.attendanceAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AttendanceAction::class.java)) {
            result.putSerializable("attendanceAction", this.attendanceAction as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CalendarDialogArgs {
            // The class loader of this class is set so the app's Parcelable model classes can be
            // unmarshalled when values are read below.
            bundle.setClassLoader(CalendarDialogArgs::class.java.classLoader)
            // Only the key has to be present. Its value may be null, which yields a null
            // professional.
            if (!bundle.containsKey("professional")) {
                throw IllegalArgumentException(
                    "Required argument \"professional\" is missing and does not have an android:defaultValue"
                )
            }
            if (!Parcelable::class.java.isAssignableFrom(Professional::class.java) &&
                !Serializable::class.java.isAssignableFrom(Professional::class.java)
            ) {
                throw UnsupportedOperationException(
                    Professional::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val professional = bundle.get("professional") as Professional?

            if (!bundle.containsKey("attendance")) {
                throw IllegalArgumentException(
                    "Required argument \"attendance\" is missing and does not have an android:defaultValue"
                )
            }
            if (!Parcelable::class.java.isAssignableFrom(Attendance::class.java) &&
                !Serializable::class.java.isAssignableFrom(Attendance::class.java)
            ) {
                throw UnsupportedOperationException(
                    Attendance::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Unlike professional, a present key is not enough here: a stored null throws.
            val attendance = bundle.get("attendance") as Attendance?
                ?: throw IllegalArgumentException(
                    "Argument \"attendance\" is marked as non-null but was passed a null value."
                )

            val attendanceAction: AttendanceAction
            // An absent key falls back to NEW, the same as the constructor default. A key that is
            // present but holds null throws instead of falling back.
            if (bundle.containsKey("attendanceAction")) {
                if (!Parcelable::class.java.isAssignableFrom(AttendanceAction::class.java) &&
                    !Serializable::class.java.isAssignableFrom(AttendanceAction::class.java)
                ) {
                    throw UnsupportedOperationException(
                        AttendanceAction::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                attendanceAction = bundle.get("attendanceAction") as AttendanceAction?
                    ?: throw IllegalArgumentException(
                        "Argument \"attendanceAction\" is marked as non-null but was passed a null value."
                    )
            } else {
                attendanceAction = AttendanceAction.NEW
            }
            return CalendarDialogArgs(professional, attendance, attendanceAction)
        }
    }
}
