/*
 * Loads the store calendar for an attendance as a cold flow: Loading, then Success or Error.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.Resource
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.UnitCalendar
import br.com.evvirex.petz.attendance.domain.repository.AttendanceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUnitCalendarUseCase(private val attendanceRepository: AttendanceRepository) {
    operator fun invoke(attendance: Attendance): Flow<Resource<UnitCalendar>> = flow {
        emit(Resource.Loading())
        try {
            // A null answer is turned into an exception, so callers get Error instead of a Success
            // carrying no calendar.
            val calendar = attendanceRepository.getUnitCalendar(attendance)
                ?: throw Exception("Store calendar not found")
            emit(Resource.Success(calendar))
        } catch (ex: Exception) {
            emit(Resource.Error(ex))
        }
    }
}
