/*
 * Groups the list of breeds for one pet type and parcels it as a count followed by each breed's
 * own fields.
 */
package br.com.evvirex.petz.pets.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PetTypes(
    @SerializedName("breeds") var breeds: List<Breed> = emptyList()
) : Parcelable {
    /**
     * The count presizes the list and sets how many breeds are read. A list of two breeds is laid
     * out as 2, id, name, id, name, and an empty list as just 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<Breed>(size).apply {
                repeat(size) { add(Breed.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(breeds.size)
        breeds.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PetTypes> {
        override fun createFromParcel(parcel: Parcel): PetTypes {
            return PetTypes(parcel)
        }

        override fun newArray(size: Int): Array<PetTypes?> {
            return arrayOfNulls(size)
        }
    }
}
