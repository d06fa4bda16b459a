/*
 * Gson-mapped attendance filter payload, where any of the three lists may be absent, so every
 * field defaults to null.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import com.google.gson.annotations.SerializedName

data class AttendanceFilterDto(
    @SerializedName("empresas") val enterprises: List<EnterpriseDto>? = null,
    @SerializedName("status") val status: List<StatusTO>? = null,
    @SerializedName("ids_online") val petOnlineIds: List<Long>? = null
)
