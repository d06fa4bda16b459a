/*
 * Fills each attendance with the default service and the checked additional services from the
 * breed service entry at the same position.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.BreedServices

class SetServicesInAttendanceGroupUseCase {

    operator fun invoke(
        attendanceGroup: AttendanceGroup, breedServicesList: List<BreedServices>
    ): AttendanceGroup {
        val attendances = attendanceGroup.attendances.mapIndexed { index, it ->

            val serviceDefault = breedServicesList[index].serviceDefault
            val serviceGroups = breedServicesList[index].serviceGroups
            // Unchecked services are dropped and groups with null services add nothing; for
            // example, a group with checked [A] plus a group with null services gives [A].
            val services = serviceGroups.flatMap { serviceGroup ->
                serviceGroup.services?.filter { service -> service.isChecked }.orEmpty()
            }

            it.copy(defaultService = serviceDefault, additionalServices = services)
        }

        return attendanceGroup.copy(attendances = attendances)
    }
}
