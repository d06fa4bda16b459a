/*
 * Groups the services returned for one breed into a default list and a servicesGroups list, both
 * of ServiceDto and both nullable.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ServicesDto(
    @SerializedName("breedNameOffline")
    val breedName: String? = null,
    @SerializedName("defaultServices")
    val defaultServices: List<ServiceDto>? = null,
    @SerializedName("idRaca")
    val breedId: Int? = null,
    @SerializedName("servicesGroups")
    val servicesGroupTOS: List<ServiceDto>? = null,
    @SerializedName("typeNameOffline")
    val typeNameOffline: String? = null
)
