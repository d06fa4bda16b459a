/*
 * Builds an attendance email of the requested kind and sends it through csmRepository, passing
 * that call's Resource straight back to the caller.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.util.email.CancellationEmailCreator
import br.com.evvirex.petz.attendance.util.email.ChangeDateEmailCreator
import br.com.evvirex.petz.attendance.util.email.ConfirmationEmailCreator
import br.com.evvirex.petz.attendance.util.email.EmailType
import br.com.evvirex.petz.commons.Resource
import br.com.evvirex.petz.model.csm.CsmRepository

class SendAttendanceEmailUseCase(
    private val csmRepository: CsmRepository,
    private val confirmationEmailCreator: ConfirmationEmailCreator,
    private val cancellationEmailCreator: CancellationEmailCreator,
    private val changeDateEmailCreator: ChangeDateEmailCreator
) {

    /**
     * Confirmation is the default type. The when is an expression over EmailType, so it must cover
     * every value, and each branch hands the same group to its own creator.
     */
    suspend operator fun invoke(
        attendanceGroup: AttendanceGroup, type: EmailType = EmailType.CONFIRMATION
    ): Resource<Exception, Unit> {
        val emailConfirmation = when (type) {
            EmailType.CONFIRMATION -> confirmationEmailCreator.create(attendanceGroup)
            EmailType.CANCELLATION -> cancellationEmailCreator.create(attendanceGroup)
            EmailType.CHANGE_DATE -> changeDateEmailCreator.create(attendanceGroup)
        }

        // There is no try/catch here, so exceptions from the creators or from communication reach
        // the caller instead of becoming Resource.Error.
        return csmRepository.communication(emailConfirmation)
    }
}
