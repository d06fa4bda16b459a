/*
 * Holds the pet types answer from the breeds endpoint on a ResultWrapper base. It parcels that
 * answer with the same count-then-items layout that PetTypes uses one level down.
 */
package br.com.evvirex.petz.pets.model

import android.os.Parcel
import android.os.Parcelable
import br.com.evvirex.petz.commons.network.ResultWrapper
import com.google.gson.annotations.SerializedName

data class PetTypesResponse(
    @SerializedName("petTypes") var petTypes: List<PetTypes> = emptyList()
) : ResultWrapper(), Parcelable {
    /**
     * Reads the count, then lets PetTypes.CREATOR read each entry, which in turn reads its own
     * breed count and breeds, so the nested reads consume the parcel in write order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<PetTypes>(size).apply {
                repeat(size) { add(PetTypes.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(petTypes.size)
        petTypes.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PetTypesResponse> {
        override fun createFromParcel(parcel: Parcel): PetTypesResponse {
            return PetTypesResponse(parcel)
        }

        override fun newArray(size: Int): Array<PetTypesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
