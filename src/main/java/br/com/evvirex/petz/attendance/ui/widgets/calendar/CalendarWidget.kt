/*
 * Wraps a date-range calendar and a horizontal hour list into one booking picker. Range selections
 * from the calendar are collapsed to a single day and passed to the day-click callback, and month
 * changes go to the month callback before the calendar's selections are cleared. Callers limit
 * which days can be chosen with setSelectableDays, fill and enable the hour list through the
 * adapter, and toggle the loading, saving and blocker overlays with visibility constants.
 */
package br.com.evvirex.petz.attendance.ui.widgets.calendar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.ui.custom.CustomLayoutManager
import br.com.evvirex.petz.attendance.ui.custom.calendar.customviews.DateRangeCalendarManager
import br.com.evvirex.petz.attendance.ui.custom.calendar.customviews.DateRangeCalendarView
import br.com.evvirex.petz.attendance.ui.widgets.calendar.adapter.HourItem
import br.com.evvirex.petz.attendance.ui.widgets.calendar.adapter.HoursAdapter
import br.com.evvirex.petz.commons.extensions.format
import br.com.evvirex.petz.databinding.WidgetCalendarAttendanceBinding
import timber.log.Timber
import java.util.Calendar

class CalendarWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetCalendarAttendanceBinding.inflate(LayoutInflater.from(context), this, true)

    private val hoursAdapter = HoursAdapter()
    /**
     * Both callbacks stay null until the setters below are called, and events that arrive before
     * then reach no callback.
     */
    private var onMonthSelectedListener: ((Calendar) -> Unit)? = null
    private var onDayClickListener: ((Calendar) -> Unit)? = null

    private val calendarListener = object : DateRangeCalendarView.CalendarListener {
        override fun onFirstDateSelected(startDate: Calendar?) {
        }

        override fun onDateRangeSelected(startDate: Calendar?, endDate: Calendar?) {
            if (startDate != null) {
                // Resets the selection to start–start so that even a dragged range shows as a
                // single day.
                binding.calendarView.setSelectedDateRange(startDate, startDate)
                // invoke yields Unit when a listener is set and null when none is, so the early
                // return happens only if a callback actually ran; otherwise execution falls
                // through to the log line below.
                if (onDayClickListener?.invoke(startDate) != null) {
                    return
                }
            }

            Timber.d("Null date selected")
        }

        override fun onChangeMonth(month: Calendar) {
            onMonthSelectedListener?.invoke(month)
            // Clears highlighted days after the month callback so that a selection from the
            // previous month is not left showing.
            binding.calendarView.resetAllSelectedViews()
        }
    }

    init {
        binding.rvTimetable.apply {
            adapter = hoursAdapter
            layoutManager = CustomLayoutManager(context, RecyclerView.HORIZONTAL)
            (layoutManager as CustomLayoutManager).setScrollEnabled(false)
            setHasFixedSize(true)
        }

        binding.calendarView.setCalendarListener(calendarListener)
        // Opens on the month of the device's current date.
        binding.calendarView.setCurrentMonth(Calendar.getInstance())
    }

    fun setOnHourClickListener(listener: (HourItem) -> Unit) {
        hoursAdapter.listener = listener
    }

    /**
     * Keeps the hour container's visibility and tint, the scroll lock and the adapter's disabled
     * flag in step, so each call switches all four together.
     */
    fun setHourListEnable(isEnable: Boolean) {
        val color = if (isEnable) {
            ContextCompat.getColor(context, R.color.card_schedule)
        } else {
            ContextCompat.getColor(context, R.color.disabled_timetable)
        }
        binding.rlTime.visibility = if (isEnable) View.VISIBLE else View.GONE
        binding.rlTime.backgroundTintList = ColorStateList.valueOf(color)
        (binding.rvTimetable.layoutManager as CustomLayoutManager).setScrollEnabled(isEnable)
        this.hoursAdapter.disabled = !isEnable
    }

    fun setLoadingCalendar(loadingVisibility: Int) {
        binding.pbLoadingCalendar.visibility = loadingVisibility
    }

    fun setSaveAttendanceProgress(progressVisibility: Int) {
        binding.pbSavingAttendance.visibility = progressVisibility
    }

    fun setCalendarTitle(@StringRes calendarTitle: Int) {
        // getText keeps any styling in the string resource, whereas setHourListTitle uses plain
        // getString.
        binding.tvCalendarTitle.text = context.getText(calendarTitle)
    }

    fun setHourListTitle(@StringRes hourListTitle: Int) {
        binding.tvHourListTitle.text = context.getString(hourListTitle)
    }

    fun setSelectableDays(selectableDays: Set<Calendar>) {
        // Days are compared as dd-MM-yyyy strings, so the time of day is ignored: a Calendar at
        // 14:30 and one at midnight on the same date both match. With an empty set,
        // isSelectableDate returns false for every day.
        val selectableDaysAsString = selectableDays.map { it.format("dd-MM-yyyy") }
        binding.calendarView.setSelectableDecisor(object : DateRangeCalendarManager.SelectableDecisor {
            override fun isSelectableDate(calendar: Calendar): Boolean {
                return selectableDaysAsString.contains(calendar.format("dd-MM-yyyy"))
            }
        })
    }

    fun setOnMonthSelectedListener(listener: (Calendar) -> Unit) {
        onMonthSelectedListener = listener
    }

    fun setOnDayClickListener(listener: (Calendar) -> Unit) {
        onDayClickListener = listener
    }

    fun updateHourList(hourList: List<HourItem>) {
        hoursAdapter.updateHourList(hourList, 1)
    }

    fun setCalendarBlockerVisibility(visibility: Int) {
        binding.calendarBlocker.visibility = visibility
    }

    fun setMonth(month: Calendar) {
        binding.calendarView.setCurrentMonth(month)
    }
}
