/*
 * Gson response body for one page of history, read from "data" into a LoadHistoryPageDto.
 */
package br.com.evvirex.petz.attendance.data.remote.responses

import br.com.evvirex.petz.attendance.data.remote.dto.LoadHistoryPageDto
import com.google.gson.annotations.SerializedName

/**
 * data is nullable with a null default, so callers must handle a missing page.
 */
data class LoadHistoryPageResponse(
    @SerializedName("data")
    val data: LoadHistoryPageDto? = null
) : ScheduleResponse()
