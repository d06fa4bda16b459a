/*
 * Drives the attendance history screen by loading attendance groups through the use cases,
 * publishing each result as a HistoryState in LiveData and sending one-shot navigation and filter
 * events through a channel. The first load is a refresh started in init. A paging load adds a
 * loading row, and a failed load adds an error row. That error row blocks further paging until
 * retryLoadHistory drops it. Filter options are fetched on the first filter click and then reused.
 * Setting a filter reloads from scratch.
 */
package br.com.evvirex.petz.attendance.ui.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.evvirex.petz.attendance.domain.Resource
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceFilter
import br.com.evvirex.petz.attendance.domain.use_case.AttendanceUseCases
import br.com.evvirex.petz.attendance.ui.custom.history.adapter.HistoryUiModel
import br.com.evvirex.petz.attendance.ui.history.filter.HistoryFilter
import br.com.evvirex.petz.attendance.ui.pet_verification.PetVerificationFailure

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import timber.log.Timber

class HistoryViewModel(
    private val useCases: AttendanceUseCases
) : ViewModel() {

    /**
     * Default capacity is rendezvous, so send suspends until the screen collects, and
     * receiveAsFlow hands each event to a single collector.
     */
    private val eventsChannel = Channel<HistoryEvent>()
    val events: Flow<HistoryEvent> = eventsChannel.receiveAsFlow()

    /**
     * Visible to the whole module, not only this class.
     */
    internal val _state = MutableLiveData(HistoryState())

    val state: LiveData<HistoryState> = _state

    init {
        loadHistory(refresh = true)
    }

    /**
     * Collects the filter options flow in viewModelScope; Loading and Error only toggle isLoading.
     */
    private fun getAttendanceFilter() {
        useCases.getAttendanceFilterUseCase()
            .onEach { result ->
                when (result) {
                    is Resource.Loading -> {
                        // postValue may be called from any thread and applies the value on the
                        // main thread.
                        _state.postValue(
                            state.value?.copy(
                                isLoading = true
                            )
                        )
                    }
                    is Resource.Success -> {
                        // A success without data changes nothing and opens no filter.
                        result.data?.let { attendanceFilter ->
                            onGetAttendanceFilterSuccess(attendanceFilter)
                        }
                    }
                    is Resource.Error -> {
                        _state.postValue(
                            state.value?.copy(
                                isLoading = false
                            )
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Returns the launched Job; the send suspends until the screen collects the event.
     */
    fun onSeeDetailClick(attendance: Attendance): Job = viewModelScope.launch {
        eventsChannel.send(HistoryEvent.NavigateToDetail(attendance))
    }


    fun retryLoadHistory() {
        state.value?.let {
            // Set synchronously with value rather than postValue, so loadHistory below already
            // sees the trimmed list and its error-row guard lets the next page start.
            _state.value = it.copy(
                historyUiModelList = it.historyUiModelList.dropLast(1)
            )
            loadHistory(refresh = false)
        }
    }

    fun loadHistory(refresh: Boolean = false) {
        state.value?.let {
            // A page is already loading or failed; wait for it to finish or be retried
            if (it.historyUiModelList.lastOrNull() is HistoryUiModel.LoadingHistoryItem) {
                return
            }
            // Paging stays stopped until retryLoadHistory removes this error row; a refresh starts over.
            if (!refresh && it.historyUiModelList.lastOrNull() is HistoryUiModel.ErrorHistoryItem) {
                return
            }
            // Every emission copies the state captured above, so with rows [A, B] a paging load
            // posts [A, B, Loading] and then either the returned groups or [A, B, Error].
            useCases.loadHistoryUseCase(refresh, it.historyFilter)
                .onEach { result ->
                    when (result) {
                        is Resource.Loading -> {
                            _state.postValue(
                                it.copy(
                                    isRefreshing = refresh,
                                    showEmptyListMsg = false,
                                    historyUiModelList = if (refresh) {
                                        // A refresh empties the rows instead of adding a loading
                                        // row.
                                        emptyList()
                                    } else {
                                        it.historyUiModelList + HistoryUiModel.LoadingHistoryItem
                                    }
                                )
                            )
                        }
                        is Resource.Success -> {
                            // Null data counts as no groups and shows the empty-list message.
                            val newList = result.data ?: emptyList()
                            _state.postValue(
                                it.copy(
                                    isRefreshing = false,
                                    showEmptyListMsg = newList.isEmpty(),
                                    historyUiModelList = newList.map { attendanceGroup ->
                                        HistoryUiModel.AttendanceGroupUiModel(attendanceGroup)
                                    }
                                )
                            )
                        }
                        is Resource.Error -> {
                            Timber.e(result.exception)
                            // Built from the captured list, so the loading row is replaced rather
                            // than kept before the error row.
                            val list = it.historyUiModelList + HistoryUiModel.ErrorHistoryItem(
                                result.exception
                            )
                            _state.postValue(
                                it.copy(
                                    isRefreshing = false,
                                    historyUiModelList = list
                                )
                            )
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Keeps the filter's other fields, replacing only pets and stores with the fetched options.
     */
    private fun onGetAttendanceFilterSuccess(attendanceFilter: AttendanceFilter) =
        viewModelScope.launch {
            state.value?.let {
                val filter = it.historyFilter.copy(
                    pets = attendanceFilter.pets,
                    stores = attendanceFilter.stores
                )

                _state.postValue(
                    it.copy(
                        isLoading = false,
                        historyFilter = filter,
                        isFilterLoaded = true
                    )
                )
                // The event carries the merged filter directly, because the posted state may not
                // be applied yet.
                eventsChannel.send(HistoryEvent.OpenFilter(filter))
            }
        }

    /**
     * On the first click the OpenFilter event comes from onGetAttendanceFilterSuccess once options
     * arrive; later clicks reuse the stored filter.
     */
    fun onFilterClick() = viewModelScope.launch {
        state.value?.let {
            if (!it.isFilterLoaded) {
                getAttendanceFilter()
            } else {
                eventsChannel.send(HistoryEvent.OpenFilter(it.historyFilter))
            }
        }
    }

    /**
     * Resetting to EMPTY also clears isFilterLoaded, so the next filter click fetches pets and
     * stores again.
     */
    fun setHistoryFilter(filter: HistoryFilter) {
        state.value?.let {
            _state.value = it.copy(
                historyFilter = filter,
                isFilterLoaded = filter != HistoryFilter.EMPTY
            )
        }
        // Runs even when state is null; loadHistory then does nothing.
        loadHistory(refresh = true)
    }

    /**
     * Only OpenFilter and NavigateToDetail are sent from this class.
     */
    sealed class HistoryEvent {
        object ShowPetWithAttendanceError : HistoryEvent()
        class OpenFilter(val filter: HistoryFilter) : HistoryEvent()
        class NavigateToDetail(val attendance: Attendance) : HistoryEvent()
        class ShowVerificationFailMsg(val failure: PetVerificationFailure) : HistoryEvent()
        class ShowErrorMsg(val msg: String) : HistoryEvent()
    }
}
