/*
 * Loads the professionals matching a ProfessionalsFilter as a cold flow: Loading, then Success
 * with the repository's list, or Error with any exception thrown. Every new collection repeats the
 * repository call.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.Resource
import br.com.evvirex.petz.attendance.domain.model.PetProfessional
import br.com.evvirex.petz.attendance.domain.repository.AttendanceRepository
import br.com.evvirex.petz.attendance.domain.repository.filter.ProfessionalsFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetProfessionalsUseCase(private val attendanceRepository: AttendanceRepository) {
    operator fun invoke(filter: ProfessionalsFilter): Flow<Resource<List<PetProfessional>>> = flow {
        emit(Resource.Loading())
        try {
            emit(Resource.Success(attendanceRepository.getProfessionals(filter)))
        } catch (ex: Exception) {
            emit(Resource.Error(ex))
        }
    }
}
