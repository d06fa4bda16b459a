/*
 * Sealed set of slot states, each wrapping the slot's Calendar time; HoursAdapter maps each state
 * to its own row layout.
 */
package br.com.evvirex.petz.attendance.ui.widgets.calendar.adapter

import java.util.Calendar

sealed class HourItem(open val hour: Calendar) {
    class FreeHourItem(override val hour: Calendar) : HourItem(hour)
    class BusyHourItem(override val hour: Calendar) : HourItem(hour)
    class DisabledHourItem(override val hour: Calendar) : HourItem(hour)
}
