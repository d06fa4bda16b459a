/*
 * City payload that Gson fills and that can also travel as a Parcelable, written as the name, then
 * a presence flag, then the optional id.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CityDto(
    @SerializedName("nome") val name: String? = null,
    @SerializedName("id") val id: Int? = null
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Parcelable unmarshalling looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CityDto> = Creator()
    }

    class Creator : Parcelable.Creator<CityDto> {
        override fun createFromParcel(parcel: Parcel): CityDto {
            return CityDto(
                name = parcel.readString(),
                id = parcel.run { if (readInt() != 0) readInt() else null }
            )
        }

        override fun newArray(size: Int): Array<CityDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // A leading 1 marks a present id, 0 marks null
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
    }
}
