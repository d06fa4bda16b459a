/*
 * Holds a unit's schedule as read from JSON: an optional pet id and an agenda that wraps a
 * nullable list of Hour entries.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import br.com.evvirex.petz.attendance.domain.model.Hour

import com.google.gson.annotations.SerializedName

data class UnitHoursDto(
    @SerializedName("idPet")
    val petId: Long?,
    @SerializedName("agenda")
    val agenda: Agenda
) {
    data class Agenda(
        @SerializedName("horarios")
        val hours: ArrayList<Hour>?
    )
}
