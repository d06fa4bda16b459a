/*
 * Hands out the repository's pets LiveData itself, with no mapping, so every caller observes the
 * same source.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import androidx.lifecycle.LiveData
import br.com.evvirex.petz.attendance.domain.model.Pet
import br.com.evvirex.petz.attendance.domain.repository.AttendanceRepository
import br.com.evvirex.petz.commons.Result

class GetPetsUseCase(private val attendanceRepository: AttendanceRepository) {
    operator fun invoke(): LiveData<Result<List<Pet>>> = attendanceRepository.pets
}
