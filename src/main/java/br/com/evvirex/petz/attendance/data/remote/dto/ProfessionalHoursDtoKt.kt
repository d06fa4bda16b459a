/*
 * Turns a ProfessionalHoursDto response into a domain ProfessionalHours built from the first
 * professional in its list. That professional's schedule entries become Hour objects, where a
 * booked slot that can be rescheduled also counts as available. An empty list yields an empty
 * Professional and Hours instead of null.
 */
@file:JvmName("ProfessionalHoursDtoKt")

package br.com.evvirex.petz.attendance.data.remote.dto

import br.com.evvirex.petz.attendance.domain.model.Hour
import br.com.evvirex.petz.attendance.domain.model.Hours
import br.com.evvirex.petz.attendance.domain.model.Professional
import br.com.evvirex.petz.attendance.domain.model.ProfessionalHours

fun ProfessionalHoursDto.toProfessionalHours(): ProfessionalHours {
    // Any professionals after the first are ignored.
    val dto = this.professionals.firstOrNull()

    return dto?.let {
        ProfessionalHours(
            professional = Professional(
                professionalId = dto.professionalCode,
                name = dto.name
            ),
            hours = Hours(
                hours = ArrayList(mapHours(dto.professionalSchedule))
            )
        )
    } ?: ProfessionalHours(
        professional = Professional(),
        hours = Hours()
    )
}

private fun mapHours(professionalSchedule: ProfessionalHoursDto.Professional.ProfessionalSchedule?): List<Hour> {
    // A null schedule or a null hours list gives an empty list. For example, isAvailable false,
    // scheduledAttendanceId 42 and isAvailableForReschedule true map to available, while a null id
    // counts as 0 and the slot stays unavailable.
    return professionalSchedule?.hours?.map {
        Hour(
            date = it.date,
            hour = it.hour,
            epochTimestampHour = it.epochTimestampHour,
            professionalCode = it.professionalCode,
            professionalName = it.professionalName,
            // An already booked slot still counts as available when it can be rescheduled
            isAvailable = it.isAvailable || (
                    (it.scheduledAttendanceId ?: 0L) > 0L && it.isAvailableForReschedule
                    )
        )
    } ?: emptyList()
}
