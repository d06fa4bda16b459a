/*
 * Gson model of one attendance as the API sends it, with Portuguese JSON keys mapped onto English
 * property names and nested DTOs for empresa, pet, profissional and servicos.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * alternate lets Gson read horario or horarioAtendimento, and idAtendimento or
 * protocoloAgendamento, into the same property; every property is nullable with a null default, so
 * absent keys stay null.
 */
data class AttendanceDto(

    @SerializedName("empresa")
    val enterprise: EnterpriseDto? = null,

    @SerializedName("formaPagamento")
    val paymentType: Int? = null,

    @SerializedName(value = "horario", alternate = ["horarioAtendimento"])
    val attendanceHours: Long? = null,

    @SerializedName(value = "idAtendimento", alternate = ["protocoloAgendamento"])
    val attendanceId: Long? = null,

    @SerializedName("observacaoAgendamento")
    val scheduleObservation: String? = null,

    @SerializedName("pet")
    val pet: PetDto? = null,

    @SerializedName("profissional")
    val professional: ProfessionalDto? = null,

    @SerializedName("quantidadeReagendamentos")
    val rescheduleQuantity: Int? = null,

    @SerializedName("repetivel")
    val isRepeatable: Boolean? = null,

    @SerializedName("servicos")
    val services: ServicesDto? = null,

    @SerializedName("status")
    val status: Int? = null,

    )
