/*
 * Builds a Gson request body from an Attendance with three fields: its date as epoch seconds, a
 * single PetService for its pet, and its id.
 */
package br.com.evvirex.petz.attendance.data.remote.requests

import br.com.evvirex.petz.attendance.domain.model.Attendance
import com.google.gson.annotations.SerializedName

data class GetUnitHoursRequest(
    @SerializedName("timestamp")
    val timestamp: Long? = null,
    @SerializedName("servicos_pet")
    val petServices: List<PetService>?,
    @SerializedName("id_atendimento_moura")
    val attendanceId: Long? = null,
) {
    companion object Builder {
        fun build(
            attendance: Attendance,
        ): GetUnitHoursRequest {
            // Integer division truncates milliseconds, so 1700000000999 becomes 1700000000. A null
            // date leaves timestamp null.
            return GetUnitHoursRequest(
                timestamp = attendance.date?.timeInMillis?.div(1000),
                petServices = listOf(PetService.Builder.build(attendance)),
                attendanceId = attendance.id
            )
        }
    }
}
