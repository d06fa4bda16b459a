/*
 * Gson response body for an attendance group call, read into a PreScheduledAttendanceDto.
 */
package br.com.evvirex.petz.attendance.data.remote.responses

import br.com.evvirex.petz.attendance.data.remote.dto.PreScheduledAttendanceDto
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "data" maps to the read-only data property.
 */
data class AttendanceGroupResponse(
    @SerializedName("data") val data: PreScheduledAttendanceDto
) : ScheduleResponse()
