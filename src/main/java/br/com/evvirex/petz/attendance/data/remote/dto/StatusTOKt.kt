/*
 * Builds a domain AttendanceStatus, replacing a null code or description with an empty string.
 */
package br.com.evvirex.petz.attendance.data.remote.dto

import br.com.evvirex.petz.attendance.domain.model.AttendanceStatus

fun StatusTO.toAttendanceStatus() = AttendanceStatus(
    code = this.code ?: "",
    description = this.description ?: ""
)
