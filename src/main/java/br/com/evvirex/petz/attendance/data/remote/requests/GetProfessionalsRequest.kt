/*
 * Builds one request holding a PetService per attendance, in list order, stamped with the current
 * time in epoch seconds.
 */
package br.com.evvirex.petz.attendance.data.remote.requests

import br.com.evvirex.petz.attendance.domain.model.Attendance

import com.google.gson.annotations.SerializedName

import java.util.Calendar

data class GetProfessionalsRequest(
        @SerializedName("timestamp")
        val timestamp: Long = Calendar.getInstance().timeInMillis.div(1000),
        @SerializedName("servicos_pet")
        val petServices: List<PetService>
) {
    companion object Builder {
        fun build(attendances: List<Attendance>): GetProfessionalsRequest {
        return GetProfessionalsRequest(
                petServices = attendances.map { PetService.Builder.build(it) })
        }
    }
}
