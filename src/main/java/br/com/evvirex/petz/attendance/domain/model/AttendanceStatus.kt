/*
 * Pairs a status code with its description and writes both to a Parcel. writeToParcel writes the
 * code before the description, and createFromParcel reads them in that same order.
 */
package br.com.evvirex.petz.attendance.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AttendanceStatus(
    val code: String,
    val description: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttendanceStatus> = object : Parcelable.Creator<AttendanceStatus> {
            override fun createFromParcel(`in`: Parcel): AttendanceStatus {
                // Both reads use !!, so a null string in the parcel throws NullPointerException
                // instead of building a status.
                val code = `in`.readString()!!
                val description = `in`.readString()!!
                return AttendanceStatus(code, description)
            }

            override fun newArray(size: Int): Array<AttendanceStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
    }
}
