/*
 * Turns user actions on one attendance's detail screen into screen state and one-off UI events.
 * State is LiveData seeded with the given attendance, and events go through a channel exposed as a
 * flow, so each event reaches one collector. Every action runs in its own coroutine on
 * viewModelScope. Repeat calls a suspend use case that returns a commons Resource, while cancel
 * and reschedule collect use-case flows whose Loading, Success and Error emissions toggle
 * showProgress and send events. Cancelling takes two steps: CancelClick either reports a package
 * error or asks for confirmation, and only OnCancelConfirmationYes calls the cancel use case.
 */
package br.com.evvirex.petz.attendance.ui.attendance_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.ScheduleStatus
import br.com.evvirex.petz.attendance.domain.use_case.AttendanceUseCases
import br.com.evvirex.petz.attendance.domain.use_case.CannotCancelAttendanceFromPackage
import br.com.evvirex.petz.attendance.domain.use_case.CannotChangeDateOfAttendanceFromPackage
import br.com.evvirex.petz.attendance.domain.use_case.CannotRepeatAttendanceFromPackage
import br.com.evvirex.petz.attendance.domain.use_case.VerifyPetUseCase
import br.com.evvirex.petz.attendance.ui.pet_verification.PetVerificationFailure
import br.com.evvirex.petz.commons.Resource
// Flow-based use cases emit the attendance domain's own Resource type
import br.com.evvirex.petz.attendance.domain.Resource as DomainResource

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AttendanceDetailViewModel(
    attendance: Attendance,
    private val useCases: AttendanceUseCases
) : ViewModel() {

    /**
     * The channel is created with the default capacity, so each send suspends the action's
     * coroutine until a collector takes the event.
     */
    private val _events = Channel<Event>()
    val events = _events.receiveAsFlow()

    /**
     * Starts from the attendance passed to the constructor, and later actions only ever post
     * copies of a state snapshot.
     */
    private val _state = MutableLiveData(AttendanceDetailState(attendance))
    val state: LiveData<AttendanceDetailState> = _state

    /**
     * Each call launches a new coroutine and returns its Job, so two quick taps can run the same
     * action twice at once.
     */
    fun handleAction(action: Action) = viewModelScope.launch {
        when(action) {
            is Action.RepeatClick -> {
                // The let guards the nullable LiveData value, and nothing is sent when it is null.
                state.value?.let {
                    val resource = useCases.prepareAttendanceToRepeatUseCase(it.attendanceGroup)
                    // Only the Value and Error results are handled, so any other Resource result
                    // sends no event.
                    if (resource is Resource.Value) {
                        _events.send(
                            Event.NavigateToProfessionals(resource.value)
                        )
                    } else if (resource is Resource.Error) {
                        // Pet verification failures pass their failure detail to the UI, package
                        // attendances get a dedicated event, and any other error falls back to its
                        // message.
                        when (resource.error) {
                            is VerifyPetUseCase.PetVerificationException -> {
                                _events.send(Event.ShowVerificationFailMsg(resource.error.failure))
                            }
                            is CannotRepeatAttendanceFromPackage -> _events.send(Event.ShowAttendancePackageRepeatError)
                            else -> {
                                // A null message becomes an empty string rather than skipping the
                                // event.
                                _events.send(
                                    Event.ShowErrorMsg(
                                        (resource.error as Exception).message ?: ""
                                    )
                                )
                            }
                        }
                    }
                }
            }
            Action.CancelClick -> {
                state.value?.let {
                    // The package check runs locally, before any use case call, so package
                    // attendances never reach the confirmation dialog.
                    if (it.attendanceGroup.hasAnyPackageId) {
                        _events.send(Event.ShowAttendancePackageCancellationError)
                    } else {
                        _events.send(Event.ShowAttendanceCancelConfirmation)
                    }
                }
            }
            Action.OnCancelConfirmationYes -> {
                state.value?.let {
                    // launchIn starts a separate collector, so the action's coroutine ends at
                    // once; `it` is the state captured when the action began, and every postValue
                    // below copies that snapshot, not the latest state.
                    useCases.cancelAttendanceUseCase(it.attendance)
                        .onEach { result ->
                            when (result) {
                                is DomainResource.Success -> {
                                    // On success the status is set to CANCELED locally, so the
                                    // screen updates without reloading the attendance.
                                    _state.postValue(
                                        it.copy(
                                            showProgress = false,
                                            attendance = it.attendance.copy(status = ScheduleStatus.CANCELED)
                                        )
                                    )
                                    // The state is posted before the event is sent, so the new
                                    // status is queued before the message.
                                    _events.send(Event.ShowAttendanceCancelledMsg)
                                }
                                is DomainResource.Loading -> {
                                    _state.postValue(it.copy(showProgress = true))
                                }
                                is DomainResource.Error -> {
                                    // An Error without an exception sends no event, but progress
                                    // is still hidden below.
                                    result.exception?.let {error ->
                                        if (error is CannotCancelAttendanceFromPackage) {
                                            _events.send(Event.ShowAttendancePackageCancellationError)
                                        } else {
                                            _events.send(
                                                Event.ShowErrorMsg(
                                                    (error).message ?: ""
                                                )
                                            )
                                        }
                                    }
                                    // Hides progress in every Error case, whichever event was
                                    // sent.
                                    _state.postValue(it.copy(showProgress = false))
                                }
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }
            Action.RescheduleClick -> {
                state.value?.let {
                    // Follows the same snapshot-and-collect pattern as cancellation, but hides
                    // progress before sending events.
                    useCases.prepareAttendanceToChangeDateUseCase(it.attendanceGroup)
                        .onEach { result ->
                            when(result) {
                                is DomainResource.Success -> {
                                    _state.postValue(it.copy(showProgress = false))
                                    // This `it` shadows the state snapshot; a Success with null
                                    // data hides progress but does not navigate.
                                    result.data?.let {
                                        _events.send(
                                            Event.NavigateToProfessionals(
                                                it
                                            )
                                        )
                                    }
                                }
                                is DomainResource.Loading -> {
                                    _state.postValue(it.copy(showProgress = true))
                                }
                                is DomainResource.Error -> {
                                    _state.postValue(it.copy(showProgress = false))
                                    // A null exception only hides progress, as in cancellation.
                                    result.exception?.let { error ->
                                        if (error is CannotChangeDateOfAttendanceFromPackage) {
                                            _events.send(Event.ShowAttendancePackageRescheduleError)
                                        } else {
                                            _events.send(
                                                Event.ShowErrorMsg(
                                                    error.message ?: ""
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }
            is Action.SavedAttendanceGroup -> {
                state.value?.let {
                    // Only the attendance is replaced, with the first one in the saved group;
                    // first() throws NoSuchElementException if the group is empty.
                    _state.postValue(it.copy(attendance = action.attendanceGroup.attendances.first()))
                }
                // Sent even when the state is null, so the saved message appears whether or not
                // the state changed.
                _events.send(Event.ShowAttendanceSavedMsg)
            }
        }
    }

    /**
     * Events that carry data are classes, and the rest are singleton objects that the UI can match
     * by identity.
     */
    sealed class Event {
        class ShowVerificationFailMsg(val failure: PetVerificationFailure): Event()
        class NavigateToProfessionals(val attendanceGroup: AttendanceGroup): Event()
        class ShowErrorMsg(val msg: String): Event()
        object ShowAttendancePackageCancellationError: Event()
        object ShowAttendanceCancelConfirmation : Event()
        object ShowAttendanceCancelledMsg: Event()
        object ShowAttendancePackageRescheduleError: Event()
        object ShowAttendancePackageRepeatError: Event()
        object ShowAttendanceSavedMsg: Event()
    }

}
