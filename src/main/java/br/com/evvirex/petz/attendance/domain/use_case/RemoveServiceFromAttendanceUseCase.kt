/*
 * Removes services for an attendance group through the repository and reduces the outcome to a
 * Resource with no payload.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.repository.AttendanceRepository
import br.com.evvirex.petz.commons.Resource
import timber.log.Timber

class RemoveServiceFromAttendanceUseCase(
    private val attendanceRepository: AttendanceRepository
) {

    suspend operator fun invoke(attendanceGroupId: Long?): Resource<Exception, Unit> {
        return try {
            // A repository error is rethrown so that the single catch below returns it as
            // Resource.Error, along with any exception thrown by the call itself.
            when (val result = attendanceRepository.removeServiceAttendance(attendanceGroupId)) {
                is Resource.Error -> throw result.error
                is Resource.Value -> Timber.d("Success service deletion")
            }
            Resource.Value(Unit)
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }
}
