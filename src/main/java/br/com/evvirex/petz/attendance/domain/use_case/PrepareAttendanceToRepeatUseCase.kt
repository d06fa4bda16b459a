/*
 * Prepares an attendance group to be repeated and returns either the adjusted copy or an error
 * wrapped in Resource. Groups with any package id are refused. Before copying, the pets are
 * refreshed from the repository, the first attendance's pet is verified and the service prices are
 * updated.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.model.AttendanceAction
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.repository.AttendanceRepository
import br.com.evvirex.petz.attendance.domain.repository.filter.ServicesFilter
import br.com.evvirex.petz.commons.Resource
import br.com.evvirex.petz.commons.Result
import timber.log.Timber

class PrepareAttendanceToRepeatUseCase(
    private val attendanceRepository: AttendanceRepository,
    private val verifyPetUseCase: VerifyPetUseCase
) {

    suspend operator fun invoke(attendanceGroup: AttendanceGroup): Resource<Exception, AttendanceGroup> {
        return try {
            if (attendanceGroup.hasAnyPackageId) {
                throw CannotRepeatAttendanceFromPackage()
            }
            (attendanceRepository.pets.value as? Result.Success)?.data?.let {
                attendanceGroup.updatePets(it)
            }

            val pet = attendanceGroup.attendances.firstOrNull()?.pet
                ?: return Resource.Error(Exception("Pet not found to repeat attendance"))

            when (val verifyResource = verifyPetUseCase(pet)) {
                is Resource.Value -> Timber.d("Pet ${pet.name} is ok to repeat")
                is Resource.Error -> return Resource.Error(verifyResource.error)
            }

            val servicesResource = attendanceRepository.getServices(ServicesFilter(attendanceGroup))

            attendanceGroup.updateServicesPrice(servicesResource)

            val action = AttendanceAction.REPEAT

            // Each copied attendance drops its id and gets an empty AttendanceGroup, and the
            // returned group has a null id and the REPEAT action.
            val attendances = attendanceGroup.attendances.map {
                it.copy(id = null, attendanceGroup = AttendanceGroup())
            }

            Resource.Value(
                attendanceGroup.copy(id = null, attendances = attendances, attendanceAction = action)
            )
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }
}
