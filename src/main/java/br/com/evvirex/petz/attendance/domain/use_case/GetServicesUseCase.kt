/*
 * Loads the services offered per pet for a ServicesFilter as a cold flow: Loading, then Success
 * with the BreedServices list, or Error with any exception. Each collection repeats the request.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.Resource
import br.com.evvirex.petz.attendance.domain.model.BreedServices
import br.com.evvirex.petz.attendance.domain.repository.AttendanceRepository
import br.com.evvirex.petz.attendance.domain.repository.filter.ServicesFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetServicesUseCase(private val attendanceRepository: AttendanceRepository) {
    operator fun invoke(filter: ServicesFilter): Flow<Resource<List<BreedServices>>> = flow {
        emit(Resource.Loading())
        try {
            emit(Resource.Success(attendanceRepository.getServices(filter)))
        } catch (ex: Exception) {
            emit(Resource.Error(ex))
        }
    }
}
