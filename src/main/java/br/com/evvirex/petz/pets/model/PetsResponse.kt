/*
 * Holds the pets list that Gson reads from the "pets" key. The list defaults to empty, and the
 * class is Parcelable.
 */
package br.com.evvirex.petz.pets.model

import android.os.Parcelable
import br.com.evvirex.petz.commons.network.ResultWrapper
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PetsResponse(
    @SerializedName("pets")
    var pets : List<Pet> = emptyList()
) : Parcelable, ResultWrapper()
