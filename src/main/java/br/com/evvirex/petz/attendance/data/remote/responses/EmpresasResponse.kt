/*
 * Gson response body listing enterprises under the JSON key "empresas", read into EnterpriseDto
 * items.
 */
package br.com.evvirex.petz.attendance.data.remote.responses

import br.com.evvirex.petz.attendance.data.remote.dto.EnterpriseDto
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The default empty ArrayList gives a no-arg constructor, so a missing "empresas" key parses as an
 * empty list.
 */
data class EmpresasResponse(
    @SerializedName("empresas")
    @Expose
    var empresas: ArrayList<EnterpriseDto> = arrayListOf()
) : ScheduleResponse()
