/*
 * Returns a copy of the group in which the first attendance is flagged as being edited and the
 * others are not.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup

class SelectFirstAttendanceUseCase {

    operator fun invoke(attendanceGroup: AttendanceGroup): AttendanceGroup {
        val attendances = attendanceGroup.attendances
        // Throws on an empty list; any attendance equal to the first by == is flagged too.
        val firstAttendance = attendances.first()

        val updatedAttendances = attendances.map {
            it.copy(isEditing = firstAttendance == it)
        }

        return attendanceGroup.copy(attendances = updatedAttendances)
    }
}
