/*
 * Gson response body whose "data" object is read into one AttendanceFilterDto.
 */
package br.com.evvirex.petz.attendance.data.remote.responses

import br.com.evvirex.petz.attendance.data.remote.dto.AttendanceFilterDto
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Adds only the filter payload to ScheduleResponse; "data" has no default, unlike the list
 * responses.
 */
data class AttendanceFilterResponse(
    @SerializedName("data")
    @Expose
    var data: AttendanceFilterDto
) : ScheduleResponse()
