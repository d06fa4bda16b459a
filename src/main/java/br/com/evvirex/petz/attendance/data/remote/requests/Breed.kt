/*
 * Gson-mapped holder with the same four fields and JSON keys as GetEnterpriseRequest; every field
 * except idRaca has a default.
 */
package br.com.evvirex.petz.attendance.data.remote.requests

import com.google.gson.annotations.SerializedName

data class Breed(
    @SerializedName("idRaca") val idRaca: Long?,
    @SerializedName("typeNameOffline") val typeNameOffline: String? = "",
    @SerializedName("breedNameOffline") val breedName: String? = "",
    @SerializedName("idPetOnline") val idPetOnline: Long? = 0L
)
