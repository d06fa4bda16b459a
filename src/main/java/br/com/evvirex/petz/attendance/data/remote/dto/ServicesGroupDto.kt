/*
 * Holds one service subgroup as Gson reads it from JSON. Every field is nullable and defaults to
 * null when absent.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ServicesGroupDto(
    @SerializedName("idSubgrupo")
    val subgroupId: Long? = null,
    @SerializedName("nome")
    val name: String? = null,
    @SerializedName("servicos")
    val services: List<ServiceDto>? = null
)
