package br.com.evvirex.petz.attendance.domain.repository.filter

import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup

/**
 * Professionals of the group's store for the services chosen per pet.
 */
class ProfessionalsFilter(attendanceGroup: AttendanceGroup) {
    val attendances: List<Attendance> = attendanceGroup.attendances
    val cnpj: String? = attendances.firstOrNull()?.store?.cnpj
    val usePackages: Boolean = attendanceGroup.allServices().any { it.usePackage }
}
