/*
 * Maps a ScheduleDto to an AttendanceGroup, converting each attendance and turning a null list
 * into an empty one.
 */
@file:JvmName("ScheduleDtoKt")

package br.com.evvirex.petz.attendance.data.remote.dto

import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup

fun ScheduleDto.toAttendanceGroup() = AttendanceGroup(
    id = scheduleId,
    attendances = attendances?.map { it.toAttendance() } ?: emptyList()
)
