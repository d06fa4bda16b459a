/*
 * Gson model for one professional entry in a JSON response, with each Portuguese JSON key bound to
 * an English property through @SerializedName.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use, and
 * any key missing from the JSON leaves its property null.
 */
data class ProfessionalDto(
    @SerializedName("agendaProfissional")
    val professionalSchedule: ProfessionalScheduleDto? = null,
    @SerializedName("apelido")
    val nickname: String? = null,
    @SerializedName("codigoProfissional")
    val professionalCode: Int? = null,
    @SerializedName("disponivel")
    val isAvailable: Boolean? = null,
    @SerializedName("horarios")
    val hours: HoursDto? = null,
    @SerializedName("mostrar")
    val show: Boolean? = null,
    @SerializedName("motivoIndisponivel")
    val unavailableReason: String? = null,
    @SerializedName("nome")
    val name: String? = null,
    @SerializedName("qtdeHorarios")
    val hoursQty: Int? = null,
    @SerializedName("servicosPrestados")
    val providedServiceIds: List<Int>? = null,
    @SerializedName("tipoProfissional")
    val professionalType: Int? = null,
    @SerializedName("urlFoto")
    val photoUrl: String? = null,
)
