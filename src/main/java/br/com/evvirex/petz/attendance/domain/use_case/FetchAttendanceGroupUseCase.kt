/*
 * Passes the group to the repository's fetchAttendanceGroup and returns its Resource unchanged.
 * Nothing is caught or mapped here.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.repository.AttendanceRepository
import br.com.evvirex.petz.commons.Resource

class FetchAttendanceGroupUseCase(private val attendanceRepository: AttendanceRepository) {
    suspend operator fun invoke(attendanceGroup: AttendanceGroup): Resource<Exception, AttendanceGroup> =
        attendanceRepository.fetchAttendanceGroup(attendanceGroup)
}
