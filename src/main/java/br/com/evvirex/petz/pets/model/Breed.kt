/*
 * Holds a breed's numeric id and name as Gson reads them from the annotated JSON keys. It is
 * flattened into an Android Parcel as an int followed by a string, so it can be passed between
 * components.
 */
package br.com.evvirex.petz.pets.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Breed(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = ""
) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() as String
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Breed> {
        override fun createFromParcel(parcel: Parcel): Breed {
            return Breed(parcel)
        }

        override fun newArray(size: Int): Array<Breed?> {
            return arrayOfNulls(size)
        }
    }
}
