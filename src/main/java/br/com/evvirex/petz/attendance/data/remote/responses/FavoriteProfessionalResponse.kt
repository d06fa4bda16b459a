/*
 * Gson response body whose "data" object is read into one FavoriteProfessionalDto.
 */
package br.com.evvirex.petz.attendance.data.remote.responses

import br.com.evvirex.petz.attendance.data.remote.dto.FavoriteProfessionalDto
import com.google.gson.annotations.SerializedName

/**
 * Read-only property; the JSON key "data" has no default value.
 */
data class FavoriteProfessionalResponse(
    @SerializedName("data")
    val data: FavoriteProfessionalDto
): ScheduleResponse()
