/*
 * Wraps one scheduling payload under the JSON key "agendamento"; the companion builds it from a
 * single Attendance by delegating to DoScheduleRequest.build.
 */
package br.com.evvirex.petz.attendance.data.remote.requests

import br.com.evvirex.petz.attendance.domain.model.Attendance

import com.google.gson.annotations.SerializedName

data class AttendanceGroupRequest(
        @SerializedName("agendamento")
        val doScheduleRequest: DoScheduleRequest
) {
    companion object Builder {
        fun build(attendance: Attendance): AttendanceGroupRequest {
            val doRequest = DoScheduleRequest.build(attendance)
            return AttendanceGroupRequest(doRequest)
        }
    }
}
