package br.com.evvirex.petz.attendance.domain.repository.filter

import br.com.evvirex.petz.attendance.data.remote.requests.Breed
import br.com.evvirex.petz.attendance.data.remote.requests.GetServicesRequest
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup

/**
 * Services of the group's store for each pet; idRaca is the attendance's position in the group,
 * which the answer echoes.
 */
class ServicesFilter(attendanceGroup: AttendanceGroup) {
    val cnpj: String = attendanceGroup.attendances.firstOrNull()?.store?.cnpj.orEmpty()

    val serviceRequest: GetServicesRequest? = GetServicesRequest(
        attendanceGroup.attendances.mapIndexed { index, attendance ->
            Breed(
                idRaca = index.toLong(),
                typeNameOffline = attendance.pet?.typeNameOffline,
                breedName = attendance.pet?.breedName,
                idPetOnline = attendance.pet?.id
            )
        }
    )
}
