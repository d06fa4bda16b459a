/*
 * Describes the professionals listed for one pet, with availability, display and service data, as
 * read by Gson. Every property carries Expose, which only matters when the Gson instance is built
 * to skip fields lacking it.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * petId may be null, while professionals is a non-null list with one entry per professional.
 */
data class PetProfessionalDto (
    @Expose @SerializedName("idPet") val petId: Long?,
    @Expose @SerializedName("profissionais") val professionals: List<Professional>
) {
    /**
     * Shares its simple name with the domain Professional it is converted into; providedServices
     * and professionalType are plain integers.
     */
    data class Professional(
        @Expose @SerializedName("apelido") val nickname: String,
        @Expose @SerializedName("codigoProfissional") val professionalCode: Long?,
        @Expose @SerializedName("mostrar") val show: Boolean,
        @Expose @SerializedName("disponivel") val isAvailable: Boolean,
        @Expose @SerializedName("nome") val name: String,
        @Expose @SerializedName("motivoIndisponivel") val unavailableReason: String,
        @Expose @SerializedName("servicosPrestados") val providedServices: List<Int>,
        @Expose @SerializedName("tipoProfissional") val professionalType: Int,
        @Expose @SerializedName("urlFoto") val photoUrl: String,
        @Expose @SerializedName("favorito") val favorite: Boolean
    )
}
