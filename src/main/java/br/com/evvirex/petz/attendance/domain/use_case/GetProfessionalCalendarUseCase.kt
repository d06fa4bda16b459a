/*
 * Loads the professional calendar for an attendance as a cold flow: Loading, then Success with the
 * repository's ProfessionalHours, or Error with any exception it throws. Each collection calls the
 * repository again.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.Resource
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.ProfessionalHours
import br.com.evvirex.petz.attendance.domain.repository.AttendanceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetProfessionalCalendarUseCase(private val attendanceRepository: AttendanceRepository) {
    operator fun invoke(attendance: Attendance): Flow<Resource<ProfessionalHours>> = flow {
        emit(Resource.Loading())
        try {
            emit(Resource.Success(attendanceRepository.getProfessionalCalendar(attendance)))
        } catch (ex: Exception) {
            emit(Resource.Error(ex))
        }
    }
}
