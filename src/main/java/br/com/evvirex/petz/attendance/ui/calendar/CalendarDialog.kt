/*
 * Lets the user pick a day and hour for an attendance by wiring a calendar widget to a view model
 * built from this dialog's navigation arguments. Widget clicks are forwarded to the view model,
 * and its LiveData fields drive the widget's titles, loading states, selectable days and hour
 * list. Events collected from the view model's events flow close the dialog with a result, ask for
 * confirmation, show error alerts or move the calendar forward a month. On success the attendance
 * is published as a fragment result under REQUEST_KEY, keyed by ATTENDANCE, and then the dialog is
 * popped from the navigation back stack.
 */
package br.com.evvirex.petz.attendance.ui.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.ui.dialog.CustomDialog
import br.com.evvirex.petz.commons.extensions.format
import br.com.evvirex.petz.databinding.DialogCalendarAttendanceBinding
import br.com.evvirex.petz.extensions.showCustomAlert
import java.util.Calendar
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CalendarDialog : DialogFragment() {
    private val navArgs: CalendarDialogArgs by navArgs()

    /**
     * The delegate is lazy, so navArgs is first read when the view model is first accessed, and
     * the three arguments are handed to Koin in this order.
     */
    internal val calendarDialogViewModel: CalendarDialogViewModel by viewModel {
        parametersOf(navArgs.attendanceAction, navArgs.professional, navArgs.attendance)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title feature is requested here, before DialogFragment sets the dialog's content.
        // The transparent window background lets the inflated layout define the visible shape.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return inflater.inflate(R.layout.dialog_calendar_attendance, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is a local value, so only listeners and observers tied to this view's
        // lifecycle hold on to it.
        val binding = DialogCalendarAttendanceBinding.bind(view)

        binding.ivClose.setOnClickListener { dismiss() }

        binding.calendarWidget.setOnHourClickListener {
            calendarDialogViewModel.onHourItemClick(it)
        }

        binding.calendarWidget.setOnMonthSelectedListener {
            calendarDialogViewModel.onMonthSelected(it)
        }

        binding.calendarWidget.setOnDayClickListener {
            calendarDialogViewModel.onDayClick(it)
        }

        // Each observer uses viewLifecycleOwner, so updates stop once the view is destroyed and
        // never touch a stale binding.
        calendarDialogViewModel.calendarTitle.observe(viewLifecycleOwner) {
            binding.calendarWidget.setCalendarTitle(it)
        }

        calendarDialogViewModel.hourListTitle.observe(viewLifecycleOwner) {
            binding.calendarWidget.setHourListTitle(it)
        }

        calendarDialogViewModel.loadingCalendar.observe(viewLifecycleOwner) {
            binding.calendarWidget.setLoadingCalendar(it)
        }

        calendarDialogViewModel.calendarDays.observe(viewLifecycleOwner) {
            binding.calendarWidget.setSelectableDays(it)
        }

        calendarDialogViewModel.isHourListEnable.observe(viewLifecycleOwner) {
            binding.calendarWidget.setHourListEnable(it)
        }

        calendarDialogViewModel.hourItemList.observe(viewLifecycleOwner) {
            binding.calendarWidget.updateHourList(it)
        }

        calendarDialogViewModel.saveAttendanceProgress.observe(viewLifecycleOwner) {
            binding.calendarWidget.setSaveAttendanceProgress(it)
        }

        calendarDialogViewModel.calendarBlockerVisibility.observe(viewLifecycleOwner) {
            binding.calendarWidget.setCalendarBlockerVisibility(it)
        }

        // launchWhenStarted suspends collection while the view is below STARTED, so alerts and
        // navigation only happen while the dialog is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            calendarDialogViewModel.events.collect {
                when (it) {
                    is CalendarDialogViewModel.CalendarDialogEvent.DismissWithSuccess -> {
                        dismissWithSuccess(it)
                    }
                    is CalendarDialogViewModel.CalendarDialogEvent.OpenChangeDateConfirmationDialog -> {
                        openChangeDateConfirmation(it)
                    }
                    is CalendarDialogViewModel.CalendarDialogEvent.DisplayErrorMessage -> {
                        // The alert cannot be cancelled, and its button reloads the calendar.
                        showCustomAlert(
                            CustomDialog.Builder(
                                message = it.msg,
                                firstButtonOnClick = { calendarDialogViewModel.reloadCalendar() },
                                cancelable = false
                            )
                        )
                    }
                    is CalendarDialogViewModel.CalendarDialogEvent.OnGetHoursErrorMessage -> {
                        onGetHoursError(it.msg)
                    }
                    is CalendarDialogViewModel.CalendarDialogEvent.EmptyMonth -> {
                        // No available days in the current month: jump to the next one
                        val nextMonth = Calendar.getInstance()
                        // The next month is computed from today rather than from the month shown
                        // in the widget. Calendar.add rolls the year over, so December moves to
                        // January of the following year.
                        nextMonth.add(Calendar.MONTH, 1)
                        binding.calendarWidget.setMonth(nextMonth)
                    }
                }
            }
        }
    }

    internal fun dismissWithSuccess(event: CalendarDialogViewModel.CalendarDialogEvent.DismissWithSuccess) {
        // The result is set before popping, so a listener registered for REQUEST_KEY receives the
        // attendance when the previous destination becomes active again.
        setFragmentResult(REQUEST_KEY, bundleOf(ATTENDANCE to event.attendance))
        findNavController().popBackStack()
    }

    internal fun openChangeDateConfirmation(event: CalendarDialogViewModel.CalendarDialogEvent.OpenChangeDateConfirmationDialog) {
        // The chosen hour is formatted as day/month/year and 24-hour time for the message. Both
        // buttons send the same timeInMillis, and the boolean tells the view model whether the
        // user accepted.
        val message = getString(R.string.confirm_reeschedule, event.hour.format("dd/MM/yyyy - HH:mm"))
        showCustomAlert(
            CustomDialog.Builder(
                message = message,
                firstButtonOnClick = { calendarDialogViewModel.onChangeDateConfirmation(true, event.hour.timeInMillis) },
                secondButtonOnClick = { calendarDialogViewModel.onChangeDateConfirmation(false, event.hour.timeInMillis) }
            )
        )
    }

    internal fun onGetHoursError(message: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(message)
        builder.setCancelable(false)
        // "Choose another" closes the alert and pops this dialog without setting a fragment
        // result.
        builder.setNegativeButton(getString(R.string.choose_another)) { dialog, _ ->
            dialog.dismiss()
            findNavController().popBackStack()
        }
        // "Try again" keeps the calendar open and asks the view model to reload it before the
        // alert is dismissed.
        builder.setPositiveButton(getString(R.string.try_again)) { dialog, _ ->
            calendarDialogViewModel.reloadCalendar()
            dialog.dismiss()
        }
        builder.create().show()
    }

    companion object {
        /**
         * The caller listens with this request key and reads the attendance under the ATTENDANCE
         * key.
         */
        const val REQUEST_KEY = "CalendarDialog"
        const val ATTENDANCE = "ATTENDANCE"
    }
}
