/*
 * Turns a nullable history page into a domain Page, where a null receiver gives null, a missing
 * history list gives no items, and missing counters become zero.
 */
@file:JvmName("LoadHistoryPageDtoKt")

package br.com.evvirex.petz.attendance.data.remote.dto

import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.Page

fun LoadHistoryPageDto?.map(): Page<AttendanceGroup>? =
    this?.let {
        Page(
            pageItems = it.history?.map { scheduleDto -> scheduleDto.toAttendanceGroup() }.orEmpty(),
            pageNumber = it.page ?: 0,
            totalPage = it.totalPages ?: 0,
            totalItems = it.totalItems ?: 0
        )
    }
