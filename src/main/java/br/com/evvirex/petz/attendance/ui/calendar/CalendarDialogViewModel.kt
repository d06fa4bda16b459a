/*
 * Backs a calendar dialog in which the user picks a day and an hour for an attendance. Loading
 * starts as soon as the view model is built: a month's hours come from the professional calendar
 * use case when a professional id is present and from the unit calendar otherwise, then land in
 * _hours, which feeds the marked days. A day click sets _selectedDay, which is resolved against
 * _hours into the hour list. An hour click pre-schedules, or asks for confirmation and then
 * changes the date, depending on the action. One-shot results go through _eventsChannel, while
 * LiveData carries visibility and title state.
 */
package br.com.evvirex.petz.attendance.ui.calendar

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.domain.Resource
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceAction
import br.com.evvirex.petz.attendance.domain.model.DayOfWork
import br.com.evvirex.petz.attendance.domain.model.Hours
import br.com.evvirex.petz.attendance.domain.model.Professional
import br.com.evvirex.petz.attendance.domain.use_case.AttendanceUseCases
import br.com.evvirex.petz.attendance.ui.widgets.calendar.adapter.HourItem
import br.com.evvirex.petz.commons.extensions.calendarFromTimeInMillis
import br.com.evvirex.petz.commons.extensions.setDayOfMonth
import java.util.Calendar
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class CalendarDialogViewModel(
    private val action: AttendanceAction,
    private val professional: Professional?,
    private val attendance: Attendance,
    private val useCases: AttendanceUseCases
) : ViewModel() {

    /**
     * First-of-month calendar from the most recent loadCalendar call; null until the first load,
     * which keeps reloadCalendar and the empty-month check inert.
     */
    private var lastMonthLoaded: Calendar? = null

    /**
     * A default Channel has no buffer, so send suspends until a collector of events takes the
     * event, and each event reaches only one collector.
     */
    private val _eventsChannel = Channel<CalendarDialogEvent>()
    val events = _eventsChannel.receiveAsFlow()

    /**
     * Holds View visibility constants as Int, starting hidden.
     */
    private val _loadingCalendar = MutableLiveData(View.GONE)
    val loadingCalendar: LiveData<Int> = _loadingCalendar

    private val _saveAttendanceProgress = MutableLiveData(View.GONE)
    val saveAttendanceProgress: LiveData<Int> = _saveAttendanceProgress

    init {
        loadCalendar()
    }

    /**
     * VISIBLE while either loading or saving is VISIBLE. For example, loading VISIBLE and saving
     * GONE gives VISIBLE. It is recomputed whenever either source changes.
     */
    val calendarBlockerVisibility = MediatorLiveData<Int>()
        .apply {
            addSource(_loadingCalendar) { value = progressVisibility() }
            addSource(_saveAttendanceProgress) { value = progressVisibility() }
        }

    /**
     * Any value other than GONE, including null, shows the loading title.
     */
    val calendarTitle: LiveData<Int> = Transformations.map(_loadingCalendar) {
        if(it == null || it != View.GONE) R.string.loading
        else R.string.selected_date
    }

    val hourListTitle: LiveData<Int> = Transformations.map(_saveAttendanceProgress) {
        if(it == null || it != View.GONE) R.string.saving_attendance
        else R.string.select_hour
    }

    private val _hours = MutableLiveData<Hours>()
    /**
     * Days whose calendar is null are dropped, and the result is a set, so duplicates collapse.
     */
    val calendarDays: LiveData<Set<Calendar>> = Transformations.map(_hours) { hours ->
        hours.getAvailableDays().mapNotNull { it.calendar }.toSet()
    }

    private val _selectedDay = MutableLiveData<Calendar?>()

    /**
     * Looks the day up in whatever _hours holds at the moment the selection changes. Later _hours
     * updates are only seen once _selectedDay is set again.
     */
    private val _dayOfWork: LiveData<DayOfWork?> = Transformations.map(_selectedDay) { day ->
        if (day == null) null else _hours.value?.getDayOfWork(day)
    }

    val isHourListEnable: LiveData<Boolean> = Transformations.map(_dayOfWork) { it != null }

    /**
     * Maps each hour of the selected day to a free or busy item. With no day of work, the list is
     * empty.
     */
    val hourItemList: LiveData<List<HourItem>> = Transformations.map(_dayOfWork) {
        it?.hourList
            ?.map {
                if (it.isAvailable) HourItem.FreeHourItem(it.dayHour)
                else HourItem.BusyHourItem(it.dayHour)
            }
            .orEmpty()
    }

    @VisibleForTesting
    internal fun progressVisibility(): Int {
        // A null value counts as GONE. For example, save null and loading VISIBLE give VISIBLE.
        val saveValue = saveAttendanceProgress.value ?: GONE
        val loadingValue = loadingCalendar.value ?: GONE

        return if (saveValue == VISIBLE || loadingValue == VISIBLE)
            VISIBLE
        else
            GONE
    }

    /**
     * True only after a load, when the loaded month's MONTH field equals the current one and there
     * are no available days. The year is not compared, so the same month of another year also
     * matches.
     */
    private fun hasNotAvailableDaysAtCurrentMonth(hours: Hours): Boolean {
        return lastMonthLoaded?.let {
            it.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH) &&
                hours.getAvailableDays().isEmpty()
        } ?: false
    }

    @VisibleForTesting
    internal suspend fun onLoadCalendarSuccess(hours: Hours?) {
        _loadingCalendar.postValue(GONE)

        hours?.let {
            // For an empty current month, only the EmptyMonth event is sent, and _hours keeps its
            // previous value.
            if(hasNotAvailableDaysAtCurrentMonth(it))
                _eventsChannel.send(CalendarDialogEvent.EmptyMonth)
            else {
                // Uses setValue, which needs the main thread, as provided by viewModelScope
                // collection. Re-assigning the selected day then makes _dayOfWork read the new
                // hours.
                _hours.value = it
                // force update
                _selectedDay.value = _selectedDay.value
            }
        }
    }


    private fun loadCalendar(month: Calendar = Calendar.getInstance()) {
        // Remembers the month after setDayOfMonth(1), before choosing which calendar to query.
        lastMonthLoaded = month.setDayOfMonth(1)

        if (professional?.professionalId != null) {
            // The requested month becomes the attendance date sent to the use case.
            loadProfessionalCalendar(attendance.copy(date = month, professional = professional))
        } else {
            loadUnitCalendar(attendance.copy(date = month))
        }
    }

    /**
     * Errors are handled by errorOnGetHours, which also hides the loading state.
     */
    private fun loadProfessionalCalendar(attendance: Attendance) {
        useCases.getProfessionalCalendarUseCase(attendance)
            .onEach { result ->
                when (result) {
                    is Resource.Error -> errorOnGetHours(result.exception)
                    is Resource.Loading -> {
                        // Posted here, whereas the unit branch sets values directly on the
                        // collecting thread.
                        _loadingCalendar.postValue(VISIBLE)
                    }
                    is Resource.Success -> onLoadCalendarSuccess(result.data?.hours)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun loadUnitCalendar(attendance: Attendance) {
        useCases.getUnitCalendarUseCase(attendance)
            .onEach { result ->
                when (result) {
                    is Resource.Error -> {
                        // Hidden here and again, by a post, inside errorOnGetHours.
                        _loadingCalendar.value = GONE
                        errorOnGetHours(result.exception)
                    }
                    is Resource.Loading -> {
                        _loadingCalendar.value = VISIBLE
                    }
                    is Resource.Success -> {
                        _loadingCalendar.value = GONE
                        onLoadCalendarSuccess(result.data?.hours)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * NEW and REPEAT pre-schedule at once, CHANGE_DATE first asks for confirmation, and CANCEL is
     * only logged.
     */
    fun onHourItemClick(it: HourItem) {
        when (action) {
            AttendanceAction.NEW -> preSchedule(it.hour)
            AttendanceAction.REPEAT -> preSchedule(it.hour)
            AttendanceAction.CHANGE_DATE -> openChangeDateConfirmationDialog(it.hour)
            AttendanceAction.CANCEL -> Timber.d("Ignoring cancel action")
        }
    }

    /**
     * A null month does nothing and returns null. Otherwise the selection is cleared before the
     * new month loads.
     */
    fun onMonthSelected(month: Calendar?) = month?.let {
        // A null day makes _dayOfWork null, which disables and empties the hour list until a day
        // is picked again.
        _selectedDay.postValue(null)
        loadCalendar(it)
    }

    fun onDayClick(day: Calendar) {
        _selectedDay.postValue(day)
    }

    private fun preSchedule(hour: Calendar) {
        // The chosen hour replaces the attendance date, and the dialog's professional is attached.
        val attendance = attendance.copy(date = hour, professional = professional)
        useCases.preScheduleUseCase(attendance)
            .onEach { result ->
                when (result) {
                    is Resource.Error -> errorOnSaveAttendance(result.exception)
                    is Resource.Loading -> _saveAttendanceProgress.postValue(VISIBLE)
                    is Resource.Success -> dismissWithSuccess(result.data)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Handles the results in the same way as errorOnSaveAttendance and dismissWithSuccess, but
     * inline.
     */
    private fun changeDate(hour: Calendar) {
        useCases.changeAttendanceDateUseCase(hour, attendance, professional)
            .onEach { result ->
                when (result) {
                    is Resource.Error -> {
                        _saveAttendanceProgress.postValue(GONE)
                        //reset day selection
                        _selectedDay.postValue(_selectedDay.value)
                        // Falls back to an empty message when the exception or its message is
                        // null.
                        _eventsChannel.send(
                            CalendarDialogEvent.DisplayErrorMessage(
                                result.exception?.message ?: ""
                            )
                        )
                    }
                    is Resource.Loading -> _saveAttendanceProgress.postValue(VISIBLE)
                    is Resource.Success -> {
                        _saveAttendanceProgress.postValue(GONE)
                        // A null result only hides the progress, and no event is sent.
                        result.data?.also { _eventsChannel.send(CalendarDialogEvent.DismissWithSuccess(it)) }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    @VisibleForTesting
    internal suspend fun dismissWithSuccess(attendance: Attendance?) {
        _saveAttendanceProgress.postValue(GONE)
        attendance?.also { _eventsChannel.send(CalendarDialogEvent.DismissWithSuccess(it)) }
    }

    @VisibleForTesting
    internal suspend fun errorOnSaveAttendance(error: Exception?) {
        // Progress is hidden first. Re-posting the current day then recomputes _dayOfWork,
        // rebuilding the hour list after the failed attempt.
        _saveAttendanceProgress.postValue(GONE)
        //reset day selection
        _selectedDay.postValue(_selectedDay.value)
        _eventsChannel.send(CalendarDialogEvent.DisplayErrorMessage(error?.message ?: ""))
    }

    @VisibleForTesting
    internal suspend fun errorOnGetHours(error: Exception?) {
        // Message is empty when the error or its message is null.
        _loadingCalendar.postValue(GONE)
        _eventsChannel.send(CalendarDialogEvent.OnGetHoursErrorMessage(error?.message ?: ""))
    }

    /**
     * Launched because send suspends until the event is collected.
     */
    private fun openChangeDateConfirmationDialog(hour: Calendar) = viewModelScope.launch {
        _eventsChannel.send(CalendarDialogEvent.OpenChangeDateConfirmationDialog(hour))
    }

    fun onChangeDateConfirmation(isConfirmed: Boolean, hourInMillis: Long) {
        when {
            // The milliseconds round-trip through the confirmation dialog and are turned back into
            // a Calendar.
            isConfirmed -> changeDate(calendarFromTimeInMillis(hourInMillis))
            // On refusal, re-posting the day rebuilds the hour list without saving anything.
            isConfirmed.not() ->
                //reset day selection
                _selectedDay.postValue(_selectedDay.value)
        }
    }

    /**
     * Reloads the month loaded last (the one on screen, which may be a later month), and only after
     * a first load has set lastMonthLoaded.
     */
    fun reloadCalendar() {
        lastMonthLoaded?.let { loadCalendar(it) }
    }

    /**
     * One-shot UI signals. EmptyMonth is sent when the current month has no free day,
     * OnGetHoursErrorMessage when loading fails, DisplayErrorMessage when saving fails, and
     * OpenChangeDateConfirmationDialog carries the chosen hour for confirmation.
     */
    sealed class CalendarDialogEvent {
        data class DismissWithSuccess(val attendance: Attendance) : CalendarDialogEvent()
        data class DisplayErrorMessage(val msg: String) : CalendarDialogEvent()
        data class OnGetHoursErrorMessage(val msg: String) : CalendarDialogEvent()
        data class OpenChangeDateConfirmationDialog(val hour: Calendar) : CalendarDialogEvent()
        object EmptyMonth : CalendarDialogEvent()
    }
}
