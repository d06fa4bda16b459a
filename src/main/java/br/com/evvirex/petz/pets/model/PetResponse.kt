/*
 * Wraps an optional Pet returned by the pet endpoints on a ResultWrapper base, and parcels the pet
 * inline behind a one-int presence flag.
 */
package br.com.evvirex.petz.pets.model

import android.os.Parcel
import android.os.Parcelable
import br.com.evvirex.petz.commons.network.ResultWrapper
import com.google.gson.annotations.SerializedName

data class PetResponse(
    @SerializedName("pet") var pet: Pet? = null
) : ResultWrapper(), Parcelable {
    /**
     * Reads the flag first, and only when it is nonzero does Pet.CREATOR consume the pet's fields
     * from the same parcel position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it != 0) Pet.CREATOR.createFromParcel(parcel) else null
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (pet != null) {
            parcel.writeInt(1)
            pet!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PetResponse> {
        override fun createFromParcel(parcel: Parcel): PetResponse {
            return PetResponse(parcel)
        }

        override fun newArray(size: Int): Array<PetResponse?> {
            return arrayOfNulls(size)
        }
    }
}
