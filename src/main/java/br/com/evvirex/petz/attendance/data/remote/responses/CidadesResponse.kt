/*
 * Gson response body listing states, whose JSON key is "estados" rather than "data".
 */
package br.com.evvirex.petz.attendance.data.remote.responses

import br.com.evvirex.petz.attendance.data.remote.dto.StateDto
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CidadesResponse (
    @SerializedName("estados")
    @Expose
    var stateDtos : ArrayList<StateDto>
) : ScheduleResponse()
