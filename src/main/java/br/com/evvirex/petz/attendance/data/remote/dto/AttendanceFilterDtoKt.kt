/*
 * Turns the nullable filter payload into the domain filter, mapping each list's elements and
 * replacing any missing list with an empty one.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import br.com.evvirex.petz.attendance.domain.model.AttendanceFilter

fun AttendanceFilterDto.toAttendanceFilter(): AttendanceFilter {
    return AttendanceFilter(
        stores = this.enterprises?.map { it.toStore() } ?: emptyList(),
        status = this.status?.map { it.toAttendanceStatus() } ?: emptyList(),
        petIds = this.petOnlineIds ?: emptyList()
    )
}
