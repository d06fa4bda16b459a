/*
 * Drives the payment step. On creation it fetches the given attendance group, then exposes the
 * stored group and a summary state mapped from it. Each use-case call sets the progress LiveData
 * to VISIBLE before it runs and to GONE once it returns a result. Finalizing requires the terms
 * checkbox to be checked; otherwise an error flag is shown until the box is checked. A successful
 * finalize sends a one-shot navigation event through a channel read as a Flow.
 */
package br.com.evvirex.petz.attendance.ui.payment

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.ServicesQtyType
import br.com.evvirex.petz.attendance.domain.use_case.AttendanceUseCases
import br.com.evvirex.petz.attendance.ui.widgets.summary.AttendanceSummaryState
import br.com.evvirex.petz.commons.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import br.com.evvirex.petz.attendance.domain.Resource as DomainResource

class PaymentViewModel(
    attendanceGroup: AttendanceGroup,
    private val useCases: AttendanceUseCases
) : ViewModel() {

    sealed class PaymentEvent {
        data class NavigateToSuccessScreen(
            val isEmailSent: Boolean,
            val attendanceGroup: AttendanceGroup
        ) : PaymentEvent()
    }

    /**
     * Channel() has rendezvous capacity, so send suspends until the view receives. An event sent
     * while nothing collects waits instead of being lost. receiveAsFlow hands each event to only
     * one collector.
     */
    private val _eventsChannel = Channel<PaymentEvent>()
    val events = _eventsChannel.receiveAsFlow()

    /**
     * Holds a View visibility constant (GONE or VISIBLE), so the layout can apply it directly.
     */
    private val _progress = MutableLiveData<Int>(View.GONE)
    val progress: LiveData<Int> = _progress

    /**
     * Property initializers and init blocks run in declaration order. This block must stay below
     * _progress, because viewModelScope launches on the main dispatcher immediately and the
     * coroutine sets _progress before its first suspension.
     */
    init {
        fetchAttendanceGroup(attendanceGroup)
    }

    private fun fetchAttendanceGroup(attendanceGroup: AttendanceGroup) = viewModelScope.launch {
        _progress.value = View.VISIBLE
        // The result is only logged. Nothing here writes attendanceGroup, so the view sees fetched
        // data only through the LiveData returned by getAttendanceGroupUseCase.
        val result = useCases.fetchAttendanceGroupUseCase(attendanceGroup)
        when (result) {
            is Resource.Value -> Timber.d("Attendance Group Successfully fetched")
            is Resource.Error -> Timber.e(result.error)
        }
        _progress.value = View.GONE
    }

    val attendanceGroup = useCases.getAttendanceGroupUseCase()

    /**
     * The summary is rebuilt on every emission of the group. first() throws NoSuchElementException
     * when attendances is empty, so each emitted group needs at least one attendance.
     */
    val attendanceSummaryState = Transformations.map(useCases.getAttendanceGroupUseCase()) { attendanceGroup ->
        AttendanceSummaryState(
            showTotal = true,
            attendance = attendanceGroup.attendances.first(),
            totalValue = useCases.calcServicesTotalPriceUseCase(attendanceGroup),
            isBtnNextEnabled = true,
            serviceQtyType = ServicesQtyType.SHOW_QUANTITY,
            btnNextText = R.string.finish_scheduling
        )
    }

    /**
     * Holds the collection started by the last finalize, so a tap made while it is still active is
     * ignored.
     */
    private var finalizeJob: Job? = null

    fun onClickFinalizeAttendanceGroup(btTermsIsChecked: Boolean) {
        if (!btTermsIsChecked) {
            _showBtTermsErrorMessage.postValue(View.VISIBLE)
        } else {
            // A call starts a collection in viewModelScope only when none is still running, and
            // that collection is cancelled when the ViewModel is cleared.
            if (finalizeJob?.isActive == true) return
            // Loading shows progress. Success hides it and navigates only when data is non-null.
            // Error hides it and logs the exception.
            finalizeJob = useCases.finalizeAttendanceGroupUseCase()
                .onEach { result ->
                    when (result) {
                        is DomainResource.Loading -> _progress.value = View.VISIBLE
                        is DomainResource.Success -> {
                            _progress.value = View.GONE
                            result.data?.let {
                                // send suspends inside onEach until the view receives the event,
                                // so later results from the flow are not processed until then.
                                _eventsChannel.send(
                                    PaymentEvent.NavigateToSuccessScreen(
                                        it.isEmailSent,
                                        it.attendanceGroup
                                    )
                                )
                            }
                        }
                        is DomainResource.Error -> {
                            _progress.value = View.GONE
                            Timber.e(result.exception)
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Follows the same pattern as the fetch. serviceAttendanceId is passed through even when null,
     * and the outcome is only logged.
     */
    fun onClickDeleteService(serviceAttendanceId: Long?) = viewModelScope.launch {
        _progress.value = View.VISIBLE
        val result = useCases.removeServiceFromAttendanceUseCase(serviceAttendanceId)
        when (result) {
            is Resource.Value -> Timber.d("Emit message of success")
            is Resource.Error -> Timber.e(result.error)
        }
        _progress.value = View.GONE
    }

    /** Terms Error Message */

    private val _showBtTermsErrorMessage = MutableLiveData<Int>(View.GONE)
    /**
     * Starts GONE. Finalizing with unchecked terms sets it to VISIBLE, and only
     * onCbTermsChange(true) sets it back to GONE.
     */
    val showBtTermsErrorMessage: LiveData<Int> = _showBtTermsErrorMessage

    /**
     * Unchecking the box changes nothing, so after that the message appears again only on the next
     * finalize attempt with unchecked terms.
     */
    fun onCbTermsChange(checked: Boolean) {
        if (checked) _showBtTermsErrorMessage.postValue(View.GONE)
    }

}
