/*
 * Two sample pets, and one AttendanceGroup per pet holding a single Attendance for it; Java
 * reaches them as static members of DebugValues.
 */
@file:JvmName("DebugValues")

package br.com.evvirex.petz.attendance.util

import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.Pet

/**
 * Sample pets and history that the attendance views show in the layout editor (DEBUG_VALUE).
 */
val half = Pet(id = 1, name = "Half", typeName = "Cachorro", breedName = "Poodle")

val pike = Pet(id = 2, name = "Pike", typeName = "Gato", breedName = "Persa")

val attendanceGroupList: List<AttendanceGroup> = listOf(half, pike).mapIndexed { index, pet ->
    val group = AttendanceGroup(id = index.toLong() + 1)
    // Ids are the index plus one (Half 1, Pike 2); the attendance refers to the group as it was
    // before copy, whose attendances keep their default.
    group.copy(attendances = listOf(Attendance(id = index.toLong() + 1, pet = pet, attendanceGroup = group)))
}
