/*
 * Builds a payload with one Observation per attendance, pairing each pet id with that attendance's
 * observation text under Portuguese JSON keys.
 */
package br.com.evvirex.petz.attendance.data.remote.requests

import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup

import com.google.gson.annotations.SerializedName

data class FinalizeScheduleRequest(
        @SerializedName("observacoes")
        val observations: List<Observation>? = null
) {
    data class Observation(
            @SerializedName("id_pet_online")
            val petOnlineId: Long? = null,

            @SerializedName("observacao")
            val observation: String? = null
    )

    companion object Builder {
        fun build(attendanceGroup: AttendanceGroup): FinalizeScheduleRequest {
            return with(attendanceGroup) {
                // An empty group yields an empty list rather than the null default, so Gson still
                // writes the key as an empty array.
                FinalizeScheduleRequest(
                        attendances.map { Observation(it.pet?.id, it.observation) }
                )
            }
        }
    }

}
