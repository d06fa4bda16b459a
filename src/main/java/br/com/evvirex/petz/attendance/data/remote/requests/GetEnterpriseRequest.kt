/*
 * Gson-mapped body filled by EnterpriseRequestBuilder; defaults apply only to omitted arguments,
 * so the nulls that builder passes are kept.
 */
package br.com.evvirex.petz.attendance.data.remote.requests

import com.google.gson.annotations.SerializedName

data class GetEnterpriseRequest(
    @SerializedName("idRaca") val idRaca: Long?,
    @SerializedName("typeNameOffline") val typeNameOffline: String? = "",
    @SerializedName("breedNameOffline") val breedName: String? = "",
    @SerializedName("idPetOnline") val idPetOnline: Long? = 0L
)
