/*
 * Gson request entry that pairs one pet's id with the ids of its services, built from an
 * Attendance.
 */
package br.com.evvirex.petz.attendance.data.remote.requests

import br.com.evvirex.petz.attendance.domain.model.Attendance
import com.google.gson.annotations.SerializedName

data class PetService(
    @SerializedName("ids_servicos")
    val serviceIds: List<Long>?,
    @SerializedName("id_pet")
    val petId: Long?,
) {
    companion object Builder {
        fun build(attendance: Attendance): PetService {
            // mapNotNull drops null services and null ids, so the built list holds no nulls. A
            // null pet gives a null petId.
            return PetService(
                petId = attendance.pet?.id,
                serviceIds = attendance.allServices().mapNotNull { it?.id },
            )
        }
    }
}
