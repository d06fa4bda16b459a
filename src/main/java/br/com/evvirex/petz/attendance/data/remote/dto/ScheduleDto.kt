/*
 * Gson model of a schedule, holding its id and its attendances, each null when absent from the
 * JSON.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ScheduleDto(
    @SerializedName("atendimentos")
    val attendances: List<AttendanceDto>? = null,
    @SerializedName("id")
    val scheduleId: Long? = null
)
