/*
 * Gson-mapped professional code and favorite flag, converted by the map extension.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import com.google.gson.annotations.SerializedName

data class FavoriteProfessionalDto(
    @SerializedName("codigoProfissional") val professionalCode: Long?,
    @SerializedName("favorito") val favorite: Boolean
)
