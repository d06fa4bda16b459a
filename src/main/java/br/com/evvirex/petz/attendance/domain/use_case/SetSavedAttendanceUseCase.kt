/*
 * Puts a saved attendance into a group in place of the attendance for the same pet and takes the
 * group id from the saved attendance's own group.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup

class SetSavedAttendanceUseCase {

    operator fun invoke(
        attendanceGroup: AttendanceGroup,
        savedAttendance: Attendance
    ): AttendanceGroup {
        val attendancesMutableList = attendanceGroup.attendances.toMutableList()
        // Pets are matched by id, and a null id matches a null id; with no match, indexOfFirst
        // gives -1 and the assignment throws.
        val index = attendancesMutableList.indexOfFirst {
            it.pet?.id == savedAttendance.pet?.id
        }

        attendancesMutableList[index] = savedAttendance
        return attendanceGroup.copy(
            id = savedAttendance.attendanceGroup.id,
            attendances = attendancesMutableList
        )
    }
}
