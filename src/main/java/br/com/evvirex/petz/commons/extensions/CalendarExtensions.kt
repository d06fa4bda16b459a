/*
 * Calendar helpers that read and format dates in GMT. Whole-second epoch timestamps and
 * milliseconds are converted into calendars in that zone. Formatting always uses the ptBr locale
 * with GMT, so the output shows GMT wall-clock time whatever zone the calendar holds.
 */
package br.com.evvirex.petz.commons.extensions

import br.com.evvirex.petz.utils.ptBr
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

fun Calendar.resetTime(): Calendar {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    // Reading time forces the calendar to recompute its millisecond value from the fields just
    // set.
    time

    return this
}

// Changes the day and resets the time of this calendar; returns a copy taken before the change.
fun Calendar.setDayOfMonth(day: Int): Calendar {
    return clone().apply {
        this@setDayOfMonth.set(Calendar.DAY_OF_MONTH, day)
        this@setDayOfMonth.resetTime()
    } as Calendar
}

fun Calendar.toString(format: String): String {
    val pattern = SimpleDateFormat(format, ptBr)
    // A calendar holding local midnight in UTC-3 formats as 03:00 here.
    pattern.timeZone = TimeZone.getTimeZone("GMT")
    return pattern.format(time)
}

fun Calendar?.format(format: String): String = this?.toString(format) ?: ""

fun calendarfromEpochTimestamp(ts: Long): Calendar {
    val cal = Calendar.getInstance()
    // Seconds to milliseconds: ts = 1 gives 1000 ms. The zone is set afterwards, which keeps the
    // instant and changes only how fields are read.
    cal.timeInMillis = ts * 1000
    cal.timeZone = TimeZone.getTimeZone("GMT")
    return cal
}

fun calendarFromTimeInMillis(timeInMillis: Long): Calendar {
    val cal = Calendar.getInstance()
    cal.timeInMillis = timeInMillis
    cal.timeZone = TimeZone.getTimeZone("GMT")
    return cal
}

fun Calendar.copy() = clone() as Calendar

/**
 * Integer division drops the milliseconds: 1999 ms gives 1.
 */
fun Calendar.toEpochTimestamp(): Long = timeInMillis / 1000
