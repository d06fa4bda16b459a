/*
 * Gson model of a professional's agenda, with the current time, the start and end hours and the
 * first system day as raw strings, plus the HourDto slots.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ProfessionalScheduleDto(
    @SerializedName("agora")
    val now: String? = null,
    @SerializedName("horaFim")
    val endHour: String? = null,
    @SerializedName("horaInico")
    val startHour: String? = null,
    @SerializedName("horarios")
    val hours: List<HourDto>? = null,
    @SerializedName("primeiro_dia_sistema")
    val systemFirstDay: String? = null
)
