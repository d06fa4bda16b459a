/*
 * Pairs a pre-scheduled entry's id with its nested AttendanceDto, as read by Gson.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class PreScheduledAttendanceDto (
    @SerializedName("id") val id: Long,
    @SerializedName("atendimento") val attendance: AttendanceDto
)
