/*
 * Holds one service entry as received from the remote API, with Gson mapping each Portuguese JSON
 * key onto an English property. Every field is nullable and defaults to null, so a key missing
 * from the response leaves its property null instead of failing the parse. Conversion to the
 * domain model happens in toService, which reads only some of these fields.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * The duration arrives in three forms (text, milliseconds, seconds), but toService derives its
 * durationMs from durationS only.
 */
data class ServiceDto(
    @SerializedName("idListaPreco")
    val priceList: Long? = null,
    @SerializedName("idCampanha")
    val campaignId: Long? = null,
    @SerializedName("codigoServico")
    val serviceCode: Long? = null,
    @SerializedName("idServicoAtendimento")
    val serviceAttendanceId: Long? = null,
    @SerializedName("descontoPorcentagem")
    val discountPercent: Int? = null,
    @SerializedName("descontoValor")
    val discountValue: Double? = null,
    @SerializedName("duracao")
    val duration: String? = null,
    @SerializedName("duracaoMs")
    val durationMs: Long? = null,
    @SerializedName("duracaoS")
    val durationS: Int? = null,
    @SerializedName("idMoura")
    val mouraId: Long? = null,
    @SerializedName("informacoes")
    val information: String? = null,
    @SerializedName("nome")
    val name: String? = null,
    @SerializedName("observacaoAgendamento")
    val scheduleObservation: String? = null,
    @SerializedName("subgrupoId")
    val subgroupId: Long? = null,
    @SerializedName("subgrupoNome")
    val subgroupName: String? = null,
    @SerializedName("valor")
    val value: Double? = null,
    @SerializedName("valorPacoteContratado")
    val valorPacoteContratado: Double? = null,
    @SerializedName("valorFinal")
    val finalValue: Double? = null,
    @SerializedName("pacoteContratado")
    val contractedPackageId: Long? = null
)
