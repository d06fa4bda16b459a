/*
 * Describes one attendance for an hours query: its date in epoch seconds, a single PetService
 * built from that attendance, the professional id and the attendance id.
 */
package br.com.evvirex.petz.attendance.data.remote.requests

import br.com.evvirex.petz.attendance.domain.model.Attendance

import com.google.gson.annotations.SerializedName

data class GetProfessionalHoursRequest(
        @SerializedName("timestamp")
        val timestamp: Long? = null,

        @SerializedName("servicos_pet")
        val petServices: List<PetService>,

        @SerializedName("id_profissional_moura")
        val professionalId: Long? = null,

        @SerializedName("id_atendimento_moura")
        val attendanceId: Long? = null
) {
    companion object Builder {
        fun build(attendance: Attendance): GetProfessionalHoursRequest {
            return with(attendance) {
                // Integer division truncates to whole seconds, so 1700000000123 ms becomes
                // 1700000000; a null date leaves timestamp null.
                GetProfessionalHoursRequest(date?.timeInMillis?.div(1000),
                        listOf(PetService.Builder.build(attendance)),
                        professional?.professionalId,
                        id
                )
            }
        }
    }
}
