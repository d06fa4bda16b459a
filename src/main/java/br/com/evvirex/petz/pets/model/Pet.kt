/*
 * Carries one pet's record as Gson maps it to and from JSON keys, and writes it into a Parcel so
 * it can travel between Android components. Each of the two nullable Int fields is preceded by a
 * presence flag, while the nine string fields are written in declaration order. The Parcel
 * constructor reads them back in exactly that order, so adding or reordering a field needs the
 * same change on both sides.
 */
package br.com.evvirex.petz.pets.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Pet(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("type") var type: Int? = null,
    @SerializedName("name") var name: String = "",
    @SerializedName("typeId") var typeId: String = "",
    @SerializedName("typeName") var typeName: String? = null,
    @SerializedName("breedId") var breedId: String = "",
    @SerializedName("breedName") var breedName: String? = null,
    @SerializedName("gender") var gender: String = "",
    @SerializedName("weight") var weight: String = "",
    @SerializedName("birthdate") var birthdate: String = "",
    @SerializedName("microchip") var microchip: String? = ""
) : Parcelable {
    /**
     * A leading 0 means the Int was null and nothing else was written for it; for example, id=7 is
     * stored as 1 then 7. The non-null strings are cast, which holds because writeToParcel writes
     * them from non-null properties.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString(),
        parcel.readString() as String,
        parcel.readString(),
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(typeId)
        parcel.writeString(typeName)
        parcel.writeString(breedId)
        parcel.writeString(breedName)
        parcel.writeString(gender)
        parcel.writeString(weight)
        parcel.writeString(birthdate)
        parcel.writeString(microchip)
    }

    companion object CREATOR : Parcelable.Creator<Pet> {
        override fun createFromParcel(parcel: Parcel): Pet {
            return Pet(parcel)
        }

        override fun newArray(size: Int): Array<Pet?> {
            return arrayOfNulls(size)
        }
    }
}
