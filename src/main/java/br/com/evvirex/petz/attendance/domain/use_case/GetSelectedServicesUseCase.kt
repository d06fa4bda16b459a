/*
 * Lists the group's chosen services by delegating to AttendanceGroup.allServices, with no
 * filtering here.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.Service

class GetSelectedServicesUseCase {
    operator fun invoke(attendanceGroup: AttendanceGroup): List<Service> = attendanceGroup.allServices()
}
