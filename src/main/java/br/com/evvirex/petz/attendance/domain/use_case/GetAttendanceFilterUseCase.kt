package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.Resource
import br.com.evvirex.petz.attendance.domain.model.AttendanceFilter
import br.com.evvirex.petz.attendance.domain.repository.AttendanceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The history filter's options; the server names pets by id only, so the pets come from the
 * user's loaded pets.
 */
class GetAttendanceFilterUseCase(private val attendanceRepository: AttendanceRepository) {
    operator fun invoke(): Flow<Resource<AttendanceFilter>> = flow {
        emit(Resource.Loading())
        try {
            val filter = attendanceRepository.getAttendanceFilter()
            val pets = attendanceRepository.getPets().filter { filter.petIds.contains(it.id) }
            emit(Resource.Success(filter.copy(pets = pets)))
        } catch (ex: Exception) {
            emit(Resource.Error(ex))
        }
    }
}
