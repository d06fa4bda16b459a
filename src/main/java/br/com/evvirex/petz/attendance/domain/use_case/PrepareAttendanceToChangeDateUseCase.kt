/*
 * Prepares an attendance group for a date change, emitting Loading and then Success with a copy
 * marked CHANGE_DATE, or Error. Groups tied to a package are rejected first; other groups get
 * current pets and service prices before the copy is made.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.Resource
import br.com.evvirex.petz.attendance.domain.model.AttendanceAction
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.repository.AttendanceRepository
import br.com.evvirex.petz.attendance.domain.repository.filter.ServicesFilter
import br.com.evvirex.petz.commons.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PrepareAttendanceToChangeDateUseCase(
    private val attendanceRepository: AttendanceRepository
) {

    operator fun invoke(attendanceGroup: AttendanceGroup): Flow<Resource<AttendanceGroup>> = flow {
        emit(Resource.Loading())
        try {
            if (attendanceGroup.hasAnyPackageId) throw CannotChangeDateOfAttendanceFromPackage()

            // Only the last successfully loaded pet list is applied
            val petsResult = attendanceRepository.pets.value
            // A pets value that is not Success, or that has null data, leaves the group's pets
            // untouched; the return value of updatePets is not used.
            if (petsResult is Result.Success) petsResult.data?.let { attendanceGroup.updatePets(it) }
            val servicesOnlineList = attendanceRepository.getServices(ServicesFilter(attendanceGroup))

            attendanceGroup.updateServicesPrice(servicesOnlineList)

            // The copy is taken after updatePets and updateServicesPrice, so whatever they changed
            // on attendanceGroup carries into the emitted group.
            attendanceGroup.copy(attendanceAction = AttendanceAction.CHANGE_DATE).run { emit(Resource.Success(this)) }
        } catch (ex: Exception) {
            emit(Resource.Error(ex))
        }
    }

}
