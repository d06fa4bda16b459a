/*
 * Drives the my-pets screen: it keeps one MyPetsState in LiveData and pushes one-off navigation
 * and message events through a channel exposed as a Flow. Views send Action values to doAction,
 * which routes each one to a private handler, and construction itself dispatches LoadPets and
 * FetchHistory. Handlers call AttendanceUseCases, map each Loading, Error or Success outcome to
 * visibility flags on a copy of the current state, and turn results into MyPetsEvent values
 * through emitReaction. Pet and history updates use setValue, while click handlers use postValue,
 * whose copies land later on the main thread.
 */
package br.com.evvirex.petz.attendance.ui.mypets

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceAction
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.Pet
import br.com.evvirex.petz.attendance.domain.use_case.AttendanceUseCases
import br.com.evvirex.petz.attendance.domain.use_case.VerifyPetUseCase
import br.com.evvirex.petz.attendance.ui.history.filter.HistoryFilter
import br.com.evvirex.petz.attendance.ui.mypets.MyPetsEvent.NavigateToAddPet
import br.com.evvirex.petz.attendance.ui.mypets.MyPetsEvent.NavigateToDetail
import br.com.evvirex.petz.attendance.ui.mypets.MyPetsEvent.NavigateToHistory
import br.com.evvirex.petz.attendance.ui.mypets.MyPetsEvent.NavigateToProfessionals
import br.com.evvirex.petz.attendance.ui.mypets.MyPetsEvent.NavigateToUnits
import br.com.evvirex.petz.attendance.ui.mypets.MyPetsEvent.ShowErrorMsg
import br.com.evvirex.petz.attendance.ui.mypets.MyPetsEvent.ShowVerificationFailMsg
import br.com.evvirex.petz.commons.Resource
import br.com.evvirex.petz.commons.Result

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import timber.log.Timber

class MyPetsViewModel(
    private val useCases: AttendanceUseCases
) : ViewModel() {

    /**
     * Created with the default rendezvous capacity, so nothing is buffered and every send suspends
     * until a collector takes the event; the sending coroutine waits, not the caller of
     * emitReaction.
     */
    private val eventsChannel: Channel<MyPetsEvent> = Channel()
    /**
     * receiveAsFlow allows the flow to be collected again after a collector stops, but when
     * several collect at once each event reaches only one of them.
     */
    val eventsAsFlow: Flow<MyPetsEvent> = eventsChannel.receiveAsFlow()

    /**
     * Starts from MyPetsState defaults and is never set to null here, so the state.value?.let
     * guards below always run their update; each update replaces the whole state with a modified
     * copy.
     */
    private val _state = MutableLiveData<MyPetsState>(
        MyPetsState()
    )
    val state: LiveData<MyPetsState> = _state

    /**
     * Runs at construction so pets and history begin loading before any view action; each call
     * starts its own collection on viewModelScope, so their results may arrive in either order.
     */
    init {
        doAction(Action.LoadPets)
        doAction(Action.FetchHistory)
    }

    /**
     * Single entry point for the view; navigation-only actions such as LoadMoreClick and
     * AddPetClick send their event straight away, and the Jobs returned by handlers are discarded.
     */
    fun doAction(action: Action) {
        when (action) {
            Action.LoadPets -> loadPets()

            Action.SelectBtnClick -> onSelectBtnClicked()

            is Action.RepeatClick -> onRepeatClick(action.attendanceGroup)

            is Action.ChangeDateClick -> onChangeDateClick(action.attendanceGroup)

            Action.PetsReloadClick -> onPetsReloadClick()

            Action.LoadMoreClick -> emitReaction(NavigateToHistory)

            Action.AddPetClick -> emitReaction(NavigateToAddPet)

            Action.FetchHistory -> fetchHistory()

            is Action.PetClick -> onPetClick(action.pet)

            is Action.SeeDetailClick -> emitReaction(NavigateToDetail(action.attendance))
        }
    }

    /**
     * Collects the pets LiveData as a flow for the life of viewModelScope; each emission sets the
     * three pet flags so exactly one of shimmer, problem view and pet widget is VISIBLE, the
     * widget being INVISIBLE rather than GONE so it keeps its space. Calling this again starts a
     * second collection beside the first.
     */
    private fun loadPets() {
        useCases.getPetsUseCase()
            .asFlow()
            .onEach { result ->
                when (result) {
                    is Result.Error -> {
                        state.value?.let {
                            _state.value = it.copy(
                                petsShimmerVisibility = View.GONE,
                                petsLoadProblemVisibility = View.VISIBLE,
                                petsWidgetVisibility = View.INVISIBLE
                            )
                        }
                    }
                    is Result.Loading -> {
                        state.value?.let {
                            _state.value = it.copy(
                                petsShimmerVisibility = View.VISIBLE,
                                petsLoadProblemVisibility = View.GONE,
                                petsWidgetVisibility = View.INVISIBLE
                            )
                        }
                    }
                    is Result.Success -> {
                        // Only Success replaces pets; Error and Loading keep the last list while
                        // the widget is hidden.
                        state.value?.let {
                            _state.value = it.copy(
                                pets = result.data,
                                petsShimmerVisibility = View.GONE,
                                petsLoadProblemVisibility = View.GONE,
                                petsWidgetVisibility = View.VISIBLE
                            )
                            Timber.d("pets ${result.data}")
                        }

                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Builds the toggled list from the pets of the state read at click time; each click starts a
     * new collection on viewModelScope.
     */
    private fun onPetClick(pet: Pet) {
        state.value?.let { state ->
            useCases.togglePetSelectionUseCase(state.pets, pet)
                .onEach { resource ->
                    when (resource) {
                        is br.com.evvirex.petz.attendance.domain.Resource.Success<*> -> {
                            // The copy is made from the snapshot taken at the click, not from the
                            // current value; data that is not a List becomes an empty list, and
                            // any success also hides the pet-required message.
                            _state.postValue(
                                state.copy(
                                    petRequiredMsg = View.GONE,
                                    pets = resource.data as? List<Pet> ?: listOf()
                                )
                            )
                        }
                        is br.com.evvirex.petz.attendance.domain.Resource.Error -> {
                            // An Error without an exception emits nothing; a
                            // PetVerificationException shows its failure, any other exception its
                            // message.
                            resource.exception?.let { exception ->
                                when (exception) {
                                    is VerifyPetUseCase.PetVerificationException -> {
                                        emitReaction(ShowVerificationFailMsg(exception.failure))
                                    }
                                    else -> {
                                        emitReaction(
                                            ShowErrorMsg(
                                                exception.message ?: ""
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        is br.com.evvirex.petz.attendance.domain.Resource.Loading -> {
                            // Loading leaves the state untouched, so no progress indicator is
                            // shown while the toggle runs.
                            Timber.d("Ignoring loading state for toggle pet selection")
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Starts the fetch use case and changes no state here; shimmer and problem flags are set only
     * by what loadPets receives.
     */
    private fun onPetsReloadClick(): Job {
        return viewModelScope.launch {
            useCases.fetchPetsUseCase()
        }
    }

    /**
     * With two pets where only the first has selected true, one attendance is built for it and
     * NavigateToUnits is sent; with none selected, the pet-required message is posted VISIBLE
     * instead.
     */
    private fun onSelectBtnClicked(): Job {
        return viewModelScope.launch {
            state.value?.let { state ->
                val selectedPets = state.pets.filter { pet -> pet.selected }

                if (selectedPets.isNotEmpty()) {
                    startAAttendanceAndNavigateToUnits(selectedPets)
                } else {
                    _state.postValue(state.copy(petRequiredMsg = View.VISIBLE))
                }
            }
        }
    }

    /**
     * Wraps each selected pet in its own Attendance and collects them in one AttendanceGroup with
     * a null first argument; two selected pets give a group of two attendances, in the order of
     * the pets list.
     */
    private fun startAAttendanceAndNavigateToUnits(selectedPets: List<Pet>) {
        val attendances = selectedPets.map {
            // Each attendance gets its own AttendanceGroup(-1, emptyList()) rather than a link to
            // the group built below.
            Attendance(
                pet = it,
                attendanceGroup = AttendanceGroup(-1, emptyList())
            )
        }
        val group = AttendanceGroup(
            null,
            attendances = attendances
        )
        emitReaction(NavigateToUnits(group))
    }

    /**
     * Calls the suspending repeat use case directly, so the progress flag is posted before it runs
     * and hidden after either outcome.
     */
    private fun onRepeatClick(attendanceGroup: AttendanceGroup): Job {
        return viewModelScope.launch {
            state.value?.let { state -> _state.postValue(state.copy(historyProgress = View.VISIBLE)) }
            // Value is cast to AttendanceGroup and tagged REPEAT before NavigateToProfessionals;
            // Error follows the same split as onPetClick, except that a non-verification error is
            // cast to Exception to read its message.
            when (val resource =
                useCases.prepareAttendanceToRepeatUseCase(attendanceGroup)) {
                is Resource.Value -> emitReaction(
                    NavigateToProfessionals(
                        attendanceGroup =
                        (resource.value as AttendanceGroup).copy(attendanceAction = AttendanceAction.REPEAT)
                    )
                )

                is Resource.Error -> {
                    when (val error = resource.error) {
                        is VerifyPetUseCase.PetVerificationException -> {
                            emitReaction(ShowVerificationFailMsg(error.failure))
                        }
                        else -> {
                            emitReaction(ShowErrorMsg((error as Exception).message ?: ""))
                        }
                    }
                }
            }
            // If the earlier post is still pending, state.value holds the older value, but
            // postValue keeps only this later value, so the flag still ends GONE.
            state.value?.let { state -> _state.postValue(state.copy(historyProgress = View.GONE)) }
        }
    }

    /**
     * Unlike onRepeatClick, progress comes from the flow's Loading emissions; launchIn starts a
     * separate collection in viewModelScope, so the returned Job ends once collection starts and
     * does not track it.
     */
    private fun onChangeDateClick(attendanceGroup: AttendanceGroup): Job {
        return viewModelScope.launch {
            useCases.prepareAttendanceToChangeDateUseCase(attendanceGroup)
                .onEach { resource ->
                    when (resource) {
                        is br.com.evvirex.petz.attendance.domain.Resource.Error -> {
                            // Progress is hidden before any message, even for an Error with no
                            // exception.
                            state.value?.let { state ->
                                _state.postValue(
                                    state.copy(
                                        historyProgress = View.GONE
                                    )
                                )
                            }

                            resource.exception?.let { exception ->
                                when (exception) {
                                    is VerifyPetUseCase.PetVerificationException -> {
                                        emitReaction(ShowVerificationFailMsg(exception.failure))
                                    }
                                    else -> {
                                        emitReaction(ShowErrorMsg(exception.message ?: ""))
                                    }
                                }
                            }
                        }
                        is br.com.evvirex.petz.attendance.domain.Resource.Loading -> {
                            state.value?.let { state ->
                                _state.postValue(
                                    state.copy(
                                        historyProgress = View.VISIBLE
                                    )
                                )
                            }
                        }
                        is br.com.evvirex.petz.attendance.domain.Resource.Success -> {
                            // Success with null data hides the progress without navigating.
                            resource.data?.let {
                                val attendanceGroup = it as AttendanceGroup
                                emitReaction(
                                    NavigateToProfessionals(
                                        attendanceGroup.copy(attendanceAction = AttendanceAction.CHANGE_DATE)
                                    )
                                )
                            }
                            state.value?.let { state ->
                                _state.postValue(state.copy(historyProgress = View.GONE))
                            }
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Always requests with true and HistoryFilter.EMPTY. The branches leave the pets loading and
     * empty views to loadPets. The history fields are set at once
     * (on the main dispatcher, as loadPets does): a posted copy would bring back the pets read before
     * loadPets delivered them.
     */
    private fun fetchHistory() {
        useCases.loadHistoryUseCase(true, HistoryFilter.EMPTY)
            .onEach { resource ->
                when (resource) {
                    is br.com.evvirex.petz.attendance.domain.Resource.Error -> {
                        // Logs the exception and hides the last-attendance section, leaving
                        // attendanceGroups at its previous value.
                        Timber.e(resource.exception)
                        state.value?.let { state ->
                            _state.setValue(
                                state.copy(
                                    historyProgress = View.GONE,
                                    lastAttendanceVisibility = View.GONE
                                )
                            )
                        }
                    }
                    is br.com.evvirex.petz.attendance.domain.Resource.Loading -> {
                        state.value?.let { state ->
                            _state.setValue(
                                state.copy(
                                    historyProgress = View.VISIBLE,
                                    lastAttendanceVisibility = View.GONE
                                )
                            )
                        }
                    }
                    is br.com.evvirex.petz.attendance.domain.Resource.Success -> {
                        // A null or empty result still shows the last-attendance section, with
                        // attendanceGroups set to an empty list.
                        state.value?.let { state ->
                            _state.setValue(
                                state.copy(
                                    historyProgress = View.GONE,
                                    attendanceGroups = resource.data ?: listOf(),
                                    lastAttendanceVisibility = View.VISIBLE
                                )
                            )
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Each event is sent from its own coroutine so handlers never wait; with the rendezvous
     * channel that coroutine suspends until the view collects, and is cancelled with
     * viewModelScope if no collector arrives.
     */
    private fun emitReaction(event: MyPetsEvent): Job {
        return viewModelScope.launch {
            eventsChannel.send(event)
        }
    }
}
