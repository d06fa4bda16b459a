/*
 * Describes a breed that is not allowed, by id and names, with each field nullable.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import com.google.gson.annotations.SerializedName

data class NotAllowedBreed(
    @SerializedName("breedNameOffline")
    val breedName: String? = null,
    @SerializedName("idRaca")
    val breedId: Int? = null,
    @SerializedName("typeNameOffline")
    val typeNameOffline: String? = null
)
