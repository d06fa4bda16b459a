/*
 * Pre-schedules an attendance, emitting Loading and then Success with the resulting attendance, or
 * Error. A group with no usable id is created through preSchedule; otherwise the existing
 * attendance is updated.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.Resource
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.EMPTY_ID
import br.com.evvirex.petz.attendance.domain.repository.AttendanceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PreScheduleUseCase(private val attendanceRepository: AttendanceRepository) {

    operator fun invoke(attendance: Attendance): Flow<Resource<Attendance>> = flow {
        emit(Resource.Loading())
        try {
            // A missing date or pet id is thrown here so that it reaches the catch below and comes
            // out as Resource.Error instead of escaping the flow.
            if (attendance.date == null)  throw Exception("A Date is required to schedule an attendance!")
            if (attendance.pet?.id == null)  throw Exception("Pet is required!")

            if(attendance.attendanceGroup.id == null || attendance.attendanceGroup.id == EMPTY_ID) {
                // Only the group id from the saved result is copied in; the rest of the attendance
                // stays as it was passed.
                attendanceRepository.preSchedule(attendance).let { savedSchedule ->
                    attendance.copy(
                        attendanceGroup = attendance.attendanceGroup.copy(
                            id = savedSchedule.id
                        )
                    )
                }
            } else {
                attendanceRepository.updateAttendance(attendance)

                attendance
            }.run { emit(Resource.Success(this)) }
        } catch (ex: Exception) {
            emit(Resource.Error(ex))
        }
    }
}
