/*
 * Forwards to the repository's fetchPets and returns whatever that call answers.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.repository.AttendanceRepository

class FetchPetsUseCase(private val attendanceRepository: AttendanceRepository) {
    suspend operator fun invoke() = attendanceRepository.fetchPets()
}
