/*
 * Wraps the repository's group LiveData so that observers only ever see non-null groups.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.repository.AttendanceRepository

/**
 * The attendance group held by the repository, once one was fetched.
 */
class GetAttendanceGroupUseCase(private val attendanceRepository: AttendanceRepository) {
    operator fun invoke(): LiveData<AttendanceGroup> = MediatorLiveData<AttendanceGroup>().apply {
        // Each call builds a new mediator. Null emissions are skipped, so observers keep the last
        // group they saw.
        addSource(attendanceRepository.attendanceGroup) { group -> group?.let { value = it } }
    }
}
