/*
 * Maps each attendance of a group, in order, to one GetEnterpriseRequest.
 */
package br.com.evvirex.petz.attendance.data.remote.requests

import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup

object EnterpriseRequestBuilder {
    fun create(attendanceGroup: AttendanceGroup): List<GetEnterpriseRequest> {
        return with(attendanceGroup) {
            // idRaca carries the list position, so the third attendance sends 2; without a pet,
            // type and id stay null while breedName falls back to an empty string.
            attendances.mapIndexed { index, attendance ->
                GetEnterpriseRequest(
                    idRaca = index.toLong(),
                    typeNameOffline = attendance.pet?.typeNameOffline,
                    breedName = attendance.pet?.breedName ?: "",
                    idPetOnline = attendance.pet?.id
                )
            }
        }
    }
}
