/*
 * Runs finalization as a cold flow: Loading, then Success or Error. The group the repository
 * answers feeds both the calendar and the e-mail.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.Resource
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.repository.AttendanceRepository
import br.com.evvirex.petz.attendance.domain.repository.CalendarRepository
import br.com.evvirex.petz.attendance.util.email.EmailType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * Confirms the pre-scheduled group, puts its attendances in the device calendar and mails the
 * confirmation. A calendar or e-mail failure does not undo the confirmation.
 */
class FinalizeAttendanceGroupUseCase(
    private val attendanceRepository: AttendanceRepository,
    private val calendarRepository: CalendarRepository,
    private val sendAttendanceEmailUseCase: SendAttendanceEmailUseCase
) {
    /**
     * The flow succeeds even when the mail fails, so isEmailSent tells the caller whether the
     * confirmation actually went out.
     */
    data class FinalizedAttendanceGroup(val isEmailSent: Boolean, val attendanceGroup: AttendanceGroup)

    operator fun invoke(): Flow<Resource<FinalizedAttendanceGroup>> = flow {
        emit(Resource.Loading())
        try {
            // Only an exception from this call, or one thrown by the e-mail use case, ends the
            // flow in Error.
            val attendanceGroup = attendanceRepository.finalizeAttendanceGroup()

            // Calendar failures are logged and swallowed so the confirmed group is still reported.
            runCatching { calendarRepository.createEvents(attendanceGroup) }.onFailure { Timber.e(it) }
            val email = sendAttendanceEmailUseCase(attendanceGroup, EmailType.CONFIRMATION)
            // The e-mail use case answers the commons Resource, a different type from this flow's
            // Resource. Only its Value case counts as sent.
            emit(Resource.Success(FinalizedAttendanceGroup(email is br.com.evvirex.petz.commons.Resource.Value, attendanceGroup)))
        } catch (ex: Exception) {
            emit(Resource.Error(ex))
        }
    }
}
