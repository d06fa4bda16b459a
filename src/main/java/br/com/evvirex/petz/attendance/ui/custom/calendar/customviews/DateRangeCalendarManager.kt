/*
 * Keeps the selectable-day rule and the chosen range for DateRangeCalendarView, which asks it
 * about each day cell as it renders.
 */
package br.com.evvirex.petz.attendance.ui.custom.calendar.customviews

import java.util.Calendar

/**
 * Which days of a DateRangeCalendarView can be picked, and the range picked so far.
 */
class DateRangeCalendarManager {

    interface SelectableDecisor {
        fun isSelectableDate(calendar: Calendar): Boolean
    }

    var selectableDecisor: SelectableDecisor? = null
    var startDate: Calendar? = null
        private set
    var endDate: Calendar? = null
        private set

    /**
     * With no decisor set, every day counts as selectable.
     */
    fun isSelectable(day: Calendar): Boolean = selectableDecisor?.isSelectableDate(day) ?: true

    fun setSelectedRange(start: Calendar?, end: Calendar?) {
        startDate = start
        endDate = end
    }

    fun isSelected(day: Calendar): Boolean {
        val start = startDate ?: return false
        // A missing end makes the range one day long, so start = 3rd and no end selects only the
        // 3rd.
        val end = endDate ?: start
        // Both bounds are inclusive and compared to the exact instant, so a day counts only if its
        // time of day matches the bounds, such as midnight.
        return !day.before(start) && !day.after(end)
    }
}
