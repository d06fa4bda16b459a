/*
 * Carries one time slot as Gson reads it from JSON, with Portuguese keys mapped to English
 * properties; every field is nullable, so a missing key leaves its field null.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Availability for booking and for rescheduling are kept as separate flags.
 */
data class HourDto(
    @SerializedName("atendimentoAgendado")
    val scheduledAttendance: Int? = null,
    @SerializedName("codigoProfissional")
    val professionalCode: Int? = null,
    @SerializedName("data")
    val date: String? = null,
    @SerializedName("dataEpochTimestamp")
    val epochTimestampDate: Int? = null,
    @SerializedName("disponivel")
    val isAvailable: Boolean? = null,
    @SerializedName("disponivelReagendamento")
    val isAvailableForReschedule: Boolean? = null,
    @SerializedName("hora")
    val hour: String? = null,
    @SerializedName("horaEpochTimestamp")
    val epochTimestampHour: Int? = null,
    @SerializedName("nomeProfissional")
    val professionalName: String? = null
)
