package br.com.evvirex.petz.attendance.domain.repository

import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup

/**
 * Events of the device calendar that mirror the user's attendances.
 */
interface CalendarRepository {
    fun createEvents(attendanceGroup: AttendanceGroup)
    fun deleteEvents(attendances: List<Attendance>)
    fun updateEvent(attendance: Attendance)
}
