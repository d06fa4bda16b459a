/*
 * Gson response body whose "data" object is read into a single ScheduleDto for an attendance
 * group.
 */
package br.com.evvirex.petz.attendance.data.remote.responses

import br.com.evvirex.petz.attendance.data.remote.dto.ScheduleDto
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike AgendarResponse, "data" here is a single object rather than a list.
 */
data class GetAttendanceGroupResponse(
    @SerializedName("data")
    @Expose
    var data: ScheduleDto
) : ScheduleResponse()
