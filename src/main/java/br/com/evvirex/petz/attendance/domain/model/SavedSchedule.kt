/*
 * Wraps an Attendance with an optional id. Parcelling writes the id first, as a presence flag and
 * then its value. The attendance's own parcel data follows in the same Parcel.
 */
package br.com.evvirex.petz.attendance.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SavedSchedule(
    val id: Long? = null,
    val attendance: Attendance
) : Parcelable {
    class Creator : Parcelable.Creator<SavedSchedule> {
        override fun createFromParcel(parcel: Parcel): SavedSchedule {
            // The attendance is read from the same parcel position right after the id, so its
            // layout must match what Attendance.writeToParcel emits.
            return SavedSchedule(
                id = if (parcel.readInt() != 0) parcel.readLong() else null,
                attendance = Attendance.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SavedSchedule?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedSchedule> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(if (id != null) 1 else 0)
            id?.let { writeLong(it) }
            attendance.writeToParcel(this, 0)
        }
    }
}
