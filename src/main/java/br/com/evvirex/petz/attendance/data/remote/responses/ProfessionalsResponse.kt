/*
 * Wraps the list of professional entries found under the JSON "data" key, and inherits status,
 * message and verify() from ScheduleResponse.
 */
package br.com.evvirex.petz.attendance.data.remote.responses

import br.com.evvirex.petz.attendance.data.remote.dto.PetProfessionalDto
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

public data class ProfessionalsResponse(@Expose @SerializedName("data") public val data: List<PetProfessionalDto>) : ScheduleResponse()
