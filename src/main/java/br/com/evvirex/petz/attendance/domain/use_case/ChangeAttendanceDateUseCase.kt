/*
 * Moves a saved attendance as a cold flow: Loading, then Success with the changed copy, or Error
 * for any exception. The repository is updated first, and the calendar and e-mail then follow the
 * copy.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.Resource
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.Professional
import br.com.evvirex.petz.attendance.domain.repository.AttendanceRepository
import br.com.evvirex.petz.attendance.domain.repository.CalendarRepository
import br.com.evvirex.petz.attendance.util.email.EmailType
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * Moves a saved attendance to another hour (and professional), moves its device calendar event and
 * mails the new date.
 */
class ChangeAttendanceDateUseCase(
    private val attendanceRepository: AttendanceRepository,
    private val calendarRepository: CalendarRepository,
    private val sendAttendanceEmailUseCase: SendAttendanceEmailUseCase
) {
    operator fun invoke(hour: Calendar, attendance: Attendance, professional: Professional?): Flow<Resource<Attendance>> = flow {
        emit(Resource.Loading())
        try {
            // The package check covers the whole group, so one package attendance among its pets
            // blocks the change for every pet.
            if (attendance.attendanceGroup.hasAnyPackageId) throw CannotChangeDateOfAttendanceFromPackage()
            // Both fields are replaced, so a null professional clears the one the attendance had.
            val changed = attendance.copy(date = hour, professional = professional)
            attendanceRepository.updateAttendance(changed)

            // A calendar failure is only logged, so the date already saved in the repository still
            // ends in Success.
            runCatching { calendarRepository.updateEvent(changed) }.onFailure { Timber.e(it) }
            // The mail covers only the changed pet, and its returned result is not checked.
            sendAttendanceEmailUseCase(
                changed.attendanceGroup.copy(attendances = listOf(changed)), EmailType.CHANGE_DATE
            )
            // Callers get the copy with the new hour, not the attendance they passed in.
            emit(Resource.Success(changed))
        } catch (ex: Exception) {
            emit(Resource.Error(ex))
        }
    }
}
