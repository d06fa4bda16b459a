/*
 * Maps numeric status codes from the API to schedule statuses, each with the attendance actions it
 * offers.
 */
package br.com.evvirex.petz.attendance.domain.model

import kotlin.jvm.JvmStatic
import timber.log.Timber

enum class ScheduleStatus(val apiCode: Int, val actions: List<AttendanceAction>) {

    DONE(
        apiCode = 1,
        actions = listOf(AttendanceAction.REPEAT),
    ),

    SCHEDULED(
        apiCode = 2,
        actions = listOf(AttendanceAction.CHANGE_DATE, AttendanceAction.CANCEL),
    ),

    CANCELED(
        apiCode = 3,
        actions = listOf(AttendanceAction.REPEAT),
    ),

    NOT_ATTEND(
        apiCode = 4,
        actions = listOf(AttendanceAction.REPEAT),
    ),

    UNKNOWN(
        apiCode = 0,
        actions = emptyList(),
    );

    companion object {
        @JvmStatic
        fun fromApiCode(apiCode: Int?): ScheduleStatus {
            // A null or unlisted code matches no entry, so it is logged and falls back to UNKNOWN.
            // Code 0 also yields UNKNOWN, but without the log, because it matches UNKNOWN
            // directly.
            val status = values().firstOrNull { it.apiCode == apiCode }
            if(status == null)
                Timber.d("Status não mapeado - code: $apiCode")
            return status ?: UNKNOWN
        }
    }
}
