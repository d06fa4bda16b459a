/*
 * Gson response body listing services per breed, read from "data" into BreedServicesDto items.
 */
package br.com.evvirex.petz.attendance.data.remote.responses

import br.com.evvirex.petz.attendance.data.remote.dto.BreedServicesDto
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetServicesResponse(
    @SerializedName("data")
    @Expose
    var raceServices: List<BreedServicesDto>
) : ScheduleResponse()
