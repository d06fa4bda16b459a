/*
 * Moves the editing flag from the attendance being edited to the one before it and returns a
 * changed copy of the group.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup

class SelectPreviousAttendanceUseCase {

    operator fun invoke(attendanceGroup: AttendanceGroup): AttendanceGroup {
        val firstAttendance = attendanceGroup.attendances.first()
        // Throws NoSuchElementException when no attendance is being edited.
        val selectedAttendance = attendanceGroup.attendances.first { it.isEditing }
        val selectedAttendanceIndex = attendanceGroup.attendances.indexOf(selectedAttendance)

        // If index 2 is being edited, index 1 gets the flag and it is cleared on the rest; at
        // index 0, HasNoPreviousAttendanceException is thrown instead.
        if (selectedAttendance == firstAttendance) {
            throw HasNoPreviousAttendanceException()
        } else {
            val updatedAttendances = attendanceGroup.attendances.mapIndexed { index, it ->
                it.copy(isEditing = index == selectedAttendanceIndex - 1)
            }

            return attendanceGroup.copy(attendances = updatedAttendances)
        }
    }
}
