/*
 * Converts the unit schedule DTO into a UnitCalendar whose Hours wrap the agenda's hour list.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import br.com.evvirex.petz.attendance.domain.model.Hours
import br.com.evvirex.petz.attendance.domain.model.UnitCalendar

fun UnitHoursDto.map(): UnitCalendar {
    // A null hours list becomes empty. The ArrayList constructor copies the entries, so the
    // calendar gets its own list rather than the DTO's.
    val hoursList = ArrayList(agenda.hours ?: emptyList())
    return UnitCalendar(hours = Hours(hours = hoursList))
}
