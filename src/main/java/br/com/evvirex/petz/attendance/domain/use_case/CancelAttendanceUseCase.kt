/*
 * Runs the cancellation as a cold flow that emits Loading and then exactly one Success or Error.
 * Every step sits in one try, so a failed check or a repository or e-mail exception becomes Error
 * instead of escaping the flow.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.Resource
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.repository.AttendanceRepository
import br.com.evvirex.petz.attendance.domain.repository.CalendarRepository
import br.com.evvirex.petz.attendance.util.email.EmailType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * Cancels one pet's attendance, removes its device calendar event and mails the cancellation.
 * Package attendances are cancelled in the store only.
 */
class CancelAttendanceUseCase(
    private val attendanceRepository: AttendanceRepository,
    private val calendarRepository: CalendarRepository,
    private val sendAttendanceEmailUseCase: SendAttendanceEmailUseCase
) {
    operator fun invoke(attendance: Attendance): Flow<Resource<Unit>> = flow {
        emit(Resource.Loading())
        try {
            // Only a service with a positive packageId blocks the cancel. A null service or a null
            // packageId counts as 0, so it does not block.
            if (attendance.allServices().any { (it?.packageId ?: 0) > 0 }) throw CannotCancelAttendanceFromPackage()
            // requireNotNull throws IllegalArgumentException here, before the repository is
            // called, and the catch below turns it into Error.
            val groupId = requireNotNull(attendance.attendanceGroup.id) { "Attendance group id is required" }
            val petId = requireNotNull(attendance.pet?.id) { "Pet id is required" }

            attendanceRepository.cancelAttendance(groupId, petId)

            // A calendar failure is only logged, so a cancellation the repository already made
            // still ends in Success.
            runCatching { calendarRepository.deleteEvents(listOf(attendance)) }.onFailure { Timber.e(it) }
            // The group is copied with this attendance alone, so the e-mail lists only this pet.
            // Its returned result is not checked.
            sendAttendanceEmailUseCase(
                attendance.attendanceGroup.copy(attendances = listOf(attendance)), EmailType.CANCELLATION
            )
            emit(Resource.Success(Unit))
        } catch (ex: Exception) {
            emit(Resource.Error(ex))
        }
    }
}
