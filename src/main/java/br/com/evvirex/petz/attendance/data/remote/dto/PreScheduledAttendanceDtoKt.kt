@file:JvmName("PreScheduledAttendanceDtoKt")

package br.com.evvirex.petz.attendance.data.remote.dto

import br.com.evvirex.petz.attendance.domain.model.SavedSchedule

/**
 * Keeps the id and converts the nested attendance through toAttendance into a SavedSchedule.
 */
fun PreScheduledAttendanceDto.toSavedSchedule() = SavedSchedule(
    id = this.id,
    attendance = this.attendance.toAttendance()
)
