/*
 * Every state change calls render, which throws away and rebuilds the title, the week-name row and
 * six rows of day cells. The manager holds the selectable rule and the range that render reads
 * back for each cell. A tap selects one day as both start and end, redraws, and then tells the
 * listener.
 */
package br.com.evvirex.petz.attendance.ui.custom.calendar.customviews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * A month of days in seven columns with arrows to the previous and next month. A tap on a day that
 * the SelectableDecisor accepts selects it; days are local midnights, like DayOfWork.calendar.
 */
class DateRangeCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface CalendarListener {
        fun onFirstDateSelected(startDate: Calendar?)
        fun onDateRangeSelected(startDate: Calendar?, endDate: Calendar?)
        fun onChangeMonth(month: Calendar)
    }

    private val manager = DateRangeCalendarManager()
    private var listener: CalendarListener? = null
    /**
     * Always the 1st of a month at midnight, built by firstDayOf, so two values for the same month
     * are equal.
     */
    private var currentMonth: Calendar = firstDayOf(Calendar.getInstance())
    private val title = TextView(context).apply { gravity = Gravity.CENTER }
    private val days = LinearLayout(context).apply { orientation = VERTICAL }

    /**
     * This init comes after the property initializers, so title and days already exist when render
     * first runs.
     */
    init {
        orientation = VERTICAL
        addView(LinearLayout(context).apply {
            addView(navButton("<", -1))
            addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(navButton(">", 1))
        })
        addView(days)
        render()
    }

    /**
     * The step is -1 or +1 month.
     */
    private fun navButton(label: String, step: Int) = TextView(context).apply {
        text = label
        setPadding(PADDING, PADDING, PADDING, PADDING)
        setOnClickListener {
            // Works on a clone, because moving currentMonth in place would make setCurrentMonth
            // see no change and skip onChangeMonth.
            setCurrentMonth((currentMonth.clone() as Calendar).apply { add(Calendar.MONTH, step) })
        }
    }

    fun setCalendarListener(calendarListener: CalendarListener) {
        listener = calendarListener
    }

    /**
     * Shows the month of the given day; when that is another month, the listener is told.
     */
    fun setCurrentMonth(month: Calendar) {
        val first = firstDayOf(month)
        // Compared before the assignment. Any day of the shown month maps to the same first day,
        // so it reports no change.
        val changed = first != currentMonth
        currentMonth = first
        render()
        // The listener gets a clone, so it cannot move the month the view shows.
        if (changed) listener?.onChangeMonth(first.clone() as Calendar)
    }

    fun setSelectedDateRange(startDate: Calendar, endDate: Calendar) {
        manager.setSelectedRange(startDate, endDate)
        render()
    }

    fun resetAllSelectedViews() {
        manager.setSelectedRange(null, null)
        render()
    }

    fun setSelectableDecisor(decisor: DateRangeCalendarManager.SelectableDecisor) {
        manager.selectableDecisor = decisor
        render()
    }

    /**
     * Rebuilds everything from scratch, so a selection, decisor or month change is shown only
     * after this runs.
     */
    private fun render() {
        title.text = String.format(
            Locale.getDefault(), "%s %d",
            DateFormatSymbols.getInstance().months[currentMonth.get(Calendar.MONTH)],
            currentMonth.get(Calendar.YEAR)
        )
        days.removeAllViews()
        // shortWeekdays is indexed by the Calendar constants SUNDAY=1 to SATURDAY=7, so the header
        // starts on Sunday.
        val weekNames = DateFormatSymbols.getInstance().shortWeekdays
        days.addView(row((Calendar.SUNDAY..Calendar.SATURDAY).map { cell(weekNames[it], null) }))
        val day = currentMonth.clone() as Calendar
        // Steps back to the Sunday of the week holding the 1st. A 1st on Wednesday (DAY_OF_WEEK 4)
        // moves 1-4 = -3 days, and a 1st on Sunday does not move.
        day.add(Calendar.DAY_OF_MONTH, 1 - day.get(Calendar.DAY_OF_WEEK))
        // Six weeks are 42 cells, enough for any month. A 31-day month starting on Saturday fills
        // one cell of week 1, four full weeks and two cells of week 6.
        repeat(WEEKS) {
            days.addView(row((1..DAYS_IN_WEEK).map {
                // Cloned before advancing, so each cell and its click listener keep their own day.
                val cellDay = day.clone() as Calendar
                day.add(Calendar.DAY_OF_MONTH, 1)
                // Days of the neighbouring months become blank cells with no day and no click.
                if (cellDay.get(Calendar.MONTH) == currentMonth.get(Calendar.MONTH)) dayCell(cellDay) else cell("", null)
            }))
        }
    }

    private fun dayCell(day: Calendar): TextView {
        // Cells hold midnights, because currentMonth is a midnight and only whole days are added,
        // which matches the instants the manager compares.
        val selectable = manager.isSelectable(day)
        return cell(day.get(Calendar.DAY_OF_MONTH).toString(), day).apply {
            isEnabled = selectable
            alpha = if (selectable) 1f else DISABLED_ALPHA
            if (manager.isSelected(day)) setBackgroundColor(Color.LTGRAY)
            // Days the decisor rejects get no click listener, besides being disabled and faded.
            if (selectable) setOnClickListener {
                // A tap always makes a one-day range, replacing any earlier range.
                manager.setSelectedRange(day, day)
                render()
                // Listeners are told after the redraw, first of the start and then of the range,
                // both with the tapped day.
                listener?.onFirstDateSelected(day)
                listener?.onDateRangeSelected(day, day)
            }
        }
    }

    private fun cell(text: String, day: Calendar?) = TextView(context).apply {
        this.text = text
        // The tag carries the cell's day, or null for week names and blanks.
        tag = day
        gravity = Gravity.CENTER
        setPadding(0, PADDING, 0, PADDING)
    }

    private fun row(cells: List<TextView>) = LinearLayout(context).apply {
        cells.forEach { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    }

    private fun firstDayOf(month: Calendar): Calendar = Calendar.getInstance().apply {
        // clear() zeroes the time fields before year, month and day 1 are set, giving midnight of
        // the 1st.
        clear()
        set(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1)
    }

    companion object {
        private const val WEEKS = 6
        private const val DAYS_IN_WEEK = 7
        /**
         * Used with setPadding, so the value is in pixels.
         */
        private const val PADDING = 16
        private const val DISABLED_ALPHA = 0.3f
    }
}
