/*
 * Gson response body listing professional hours, read from "data" into ProfessionalHoursDto items.
 */
package br.com.evvirex.petz.attendance.data.remote.responses

import br.com.evvirex.petz.attendance.data.remote.dto.ProfessionalHoursDto
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The list is read-only and has no default, so the "data" key is expected in every response.
 */
data class ProfessionalHoursResponse(
    @SerializedName("data")
    @Expose
    val data: List<ProfessionalHoursDto>
): ScheduleResponse()
