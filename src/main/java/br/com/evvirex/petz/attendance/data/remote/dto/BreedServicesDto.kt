/*
 * Gson-mapped services for one breed: default services, grouped services and offline breed and
 * type names, each of which may be missing from the payload.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import com.google.gson.annotations.SerializedName

data class BreedServicesDto(
    @SerializedName("idRaca") val id: Long? = null,
    @SerializedName("defaultServices") val defaultServices: ArrayList<ServiceDto>? = null,
    @SerializedName("servicesGroups") val serviceGroups: ArrayList<ServicesGroupDto>? = null,
    @SerializedName("breedNameOffline") val breedNameOffline: String? = null,
    @SerializedName("typeNameOffline") val typeNameOffline: String? = null,
)
