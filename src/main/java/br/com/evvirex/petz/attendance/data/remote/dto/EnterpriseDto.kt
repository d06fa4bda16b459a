/*
 * Holds one store record parsed by Gson from a JSON response with Portuguese keys, each
 * SerializedName tying one key to an English property. The toStore extension in the companion file
 * reads these properties to build the domain Store. Nested breed entries arrive as a list of
 * NotAllowedBreed.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor. Gson can build
 * the object through it, and keys absent from the JSON then keep null, or false for
 * contractedPackage and nearStore.
 */
data class EnterpriseDto(
    @SerializedName("bairro") val district: String? = null,
    @SerializedName("cidadeCodigo") val cityCode: Int? = null,
    @SerializedName("cidadeEstado") val cityState: String? = null,
    @SerializedName("cidade_nome") val cityName: String? = null,
    @SerializedName("cnpj") val cnpj: String? = null,
    @SerializedName("descricaoApp") val descriptionApp: String? = null,
    @SerializedName("distanciaLinhaReta") val straightLineDistance: Double? = null,
    @SerializedName("distanciaTrajeto") val pathDistance: Double? = null,
    @SerializedName("endereco") val address: String? = null,
    @SerializedName("enderecoOrigemResolvido") val resolvedOriginAddress: String? = null,
    @SerializedName("fantasia") val fantasy: String? = null,
    @SerializedName("favorita") val isFavorite: Boolean? = null,
    @SerializedName("isDisponivel") val isAvailable: Boolean? = null,
    @SerializedName("mostrar") val show: Boolean? = null,
    @SerializedName("numeroEndereco") val addressNumber: String? = null,
    @SerializedName("racasNaoRealizadas") val breedsNotAllowed: List<NotAllowedBreed>? = null,
    @SerializedName("razaoSocial") val corporateName: String? = null,
    @SerializedName("telefone_loja") val storeTelephone: String? = null,
    @SerializedName("urlFoto") val photoUrl: String? = null,
    @SerializedName("pacoteContratado") val contractedPackage: Boolean? = false,
    @SerializedName("lojaProxima") val nearStore: Boolean? = false
)
