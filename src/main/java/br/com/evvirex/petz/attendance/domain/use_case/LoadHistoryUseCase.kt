/*
 * Loads attendance history as a flow: Loading first, then Success with the groups or Error with
 * the caught exception. Pets in each group are swapped for matching entries from the repository's
 * pet list, and then each attendance gets a reference back to its group.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.Resource
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.Pet
import br.com.evvirex.petz.attendance.domain.repository.AttendanceRepository
import br.com.evvirex.petz.attendance.domain.repository.HistoryRepository
import br.com.evvirex.petz.attendance.ui.history.filter.HistoryFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoadHistoryUseCase(
    private val historyRepository: HistoryRepository,
    private val attendanceRepository: AttendanceRepository
) {

    operator fun invoke(refresh: Boolean, filter: HistoryFilter): Flow<Resource<List<AttendanceGroup>>> = flow {
        emit(Resource.Loading())

        try {
            val petList = attendanceRepository.getPets()
            val history = historyRepository.loadHistory(refresh, filter).map { setPetOnline(it, petList) }
                .map {
                    // The back reference points at the group after pet replacement, so
                    // attendance.attendanceGroup sees the updated pets.
                    it.copy(
                        attendances = it.attendances.map { attendance ->
                            attendance.copy(attendanceGroup = it)
                        }
                    )
                }

            emit(Resource.Success(history))
        } catch (ex: Exception) {
            emit(Resource.Error(ex))
        }
    }

    private fun setPetOnline(attendanceGroup: AttendanceGroup, petOnlineList: List<Pet>): AttendanceGroup {
        return attendanceGroup.copy(
            attendances = attendanceGroup.attendances.map {
                // Matches by pet id; an attendance whose pet id is absent from the list gets a
                // null pet rather than keeping its old one.
                val pet = petOnlineList.find { _petOnline -> _petOnline.id == it.pet?.id }

                it.copy(pet = pet)
            }
        )
    }

}
