/*
 * Lets the user pick a professional for an attendance group, then sends them to a calendar, the
 * payment screen or back. On creation it builds the starting state from the group through use
 * cases and loads professionals as a flow filtered by that group. Each flow result is posted into
 * one LiveData state that holds the item list, total and visibility flags. Screen actions enter
 * through onAction, and one-time navigation and error events go out through a channel. The init
 * block comes after the _state field, so the state exists before the first load runs.
 */
package br.com.evvirex.petz.attendance.ui.professional

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.evvirex.petz.attendance.domain.Resource
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceAction
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.PetProfessional
import br.com.evvirex.petz.attendance.domain.model.Professional
import br.com.evvirex.petz.attendance.domain.repository.filter.ProfessionalsFilter
import br.com.evvirex.petz.attendance.domain.use_case.AttendanceUseCases
import br.com.evvirex.petz.attendance.ui.widgets.professional.adapter.ProfessionalItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class ProfessionalViewModel(
    attendanceGroup: AttendanceGroup,
    private val useCases: AttendanceUseCases
) : ViewModel() {
    /**
     * A default Channel has no buffer, so each send suspends until a collector takes the event.
     * receiveAsFlow hands each event to only one collector.
     */
    private val _eventChannel = Channel<ProfessionalEvent>()
    val events = _eventChannel.receiveAsFlow()

    /**
     * Built once from the constructor's group and reused by every reload, including retries and
     * reloads after a favorite.
     */
    private val _professionalsFilter = ProfessionalsFilter(attendanceGroup)

    /**
     * The white frame starts visible and stays that way until a successful load with professionals
     * clears it.
     */
    private val _state = MutableLiveData(
            ProfessionalsState(
                    attendanceGroup = useCases.selectFirstAttendanceUseCase(attendanceGroup),
                    showWhiteFrame = true,
                    totalValue = useCases.calcServicesTotalPriceUseCase(attendanceGroup),
                    selectedServices = useCases.getSelectedServicesUseCase(attendanceGroup)
            )
    )
    val state: LiveData<ProfessionalsState> = _state

    /**
     * Property initializers and init blocks run in the order they are written, so _state is
     * already set when this runs.
     */
    init {
        loadProfessionals()
    }

    /**
     * Returns the launched Job at once. Several handlers start their own nested coroutine, so
     * finishing this Job does not mean their sends have happened.
     */
    fun onAction(action: ProfessionalAction) = viewModelScope.launch {
        when (action) {
            is ProfessionalAction.OnBackPressed -> _eventChannel.send(ProfessionalEvent.NavigateBack)
            is ProfessionalAction.OnChangeObs -> onChangeObservation(action.observation)
            is ProfessionalAction.OnBtnNextClick -> onBtnNextClick()
            is ProfessionalAction.OnFavoriteClick -> onFavoriteProfessionalClick(action.professional)
            is ProfessionalAction.OnHomeClick -> _eventChannel.send(ProfessionalEvent.NavigateBack)
            is ProfessionalAction.OnNoProfessionalClick -> onNoProfessionalInteraction()
            is ProfessionalAction.OnProfessionalClick -> onProfessionalClick(action.professional)
            is ProfessionalAction.OnAttendanceSaved -> setAttendanceSaved(action.attendanceSaved)
            is ProfessionalAction.OnRetryLoadProfessional -> loadProfessionals()
        }
    }

    /**
     * postValue applies the new state later on the main thread, so reading _state.value right
     * after this still returns the old state.
     */
    private fun setAttendanceSaved(attendance: Attendance) {
        _state.value?.let { state ->
            _state.postValue(state.copy(
                attendanceGroup = useCases.setSavedAttendanceUseCase(state.attendanceGroup, attendance),
                professionalItems = useCases.checkProfessionalItemBySavedAttendanceUseCase(state.professionalItems, attendance)
            ))
        }
    }

    /**
     * A CHANGE_DATE group goes back with its action reset to NEW so the attendances reload. Any
     * other action sends the group to payment unchanged.
     */
    private fun onBtnNextClick() = viewModelScope.launch {
        _state.value?.let { state ->
            if (state.attendanceGroup.attendanceAction == AttendanceAction.CHANGE_DATE) {
                _eventChannel.send(
                    ProfessionalEvent.NavigateBackAndReloadAttendances(state.attendanceGroup.copy(
                            attendanceAction = AttendanceAction.NEW
                    ))
                )
            } else {
                _eventChannel.send(ProfessionalEvent.NavigateToPaymentScreen(state.attendanceGroup))
            }
        }
    }

    /**
     * The attendance object is changed in place and no new state is posted, so LiveData observers
     * are not notified.
     */
    private fun onChangeObservation(observation: String) {
        Timber.d("Observation: $observation")
        // Kept on the attendance the field shows; the finalize request sends it.
        _state.value?.attendanceGroup?.attendances?.firstOrNull()?.observation = observation
    }

    /**
     * Each call starts a new collection in viewModelScope, so a retry or a reload after a favorite
     * runs alongside any collection still running. An Error with no exception is reported as a
     * plain Exception.
     */
    private fun loadProfessionals() {
        useCases.getProfessionalsUseCase(_professionalsFilter)
                .onEach { resource ->
                    when(resource) {
                        is Resource.Error -> informGetProfessionalError(resource.exception ?: Exception())
                        is Resource.Loading -> _state.postValue(state.value?.copy(isLoading = true))
                        is Resource.Success -> setProfessionalData(resource.data)
                    }
                }
                .launchIn(viewModelScope)
    }

    /**
     * Items are built only from the first PetProfessional, but the error check below looks at
     * every entry. For example, if the first entry has 3 professionals and the second has none, 4
     * items are stored but the list is hidden and the empty message is shown.
     */
    private fun setProfessionalData(professionalsDomain: List<PetProfessional>?) {
        val petProfessional: PetProfessional? = professionalsDomain?.firstOrNull()

        // An item is checked when its id equals the first attendance's professional id. A null id
        // checks nothing.
        val actualProfessionalId = state.value?.attendanceGroup?.attendances?.firstOrNull()?.professional?.professionalId
        // Id -1 stands for the "no professional" option
        val isNoProfessionalSelected = actualProfessionalId == Professional.NO_PROFESSIONAL_ID
        val storeName = state.value?.attendanceGroup?.attendances?.firstOrNull()?.store?.name ?: ""

        val optionNoProfessional = ProfessionalItem(
            professional = Professional(professionalId = Professional.NO_PROFESSIONAL_ID),
            isChecked = isNoProfessionalSelected,
            unitName = storeName,
            noProfessional = true
        )

        // The "no professional" item is placed first, and only when the first entry has a non-null
        // list. Null data gives an empty list with no option at all.
        val professionals = petProfessional
            ?.professionals
            ?.map { professional ->
                ProfessionalItem(
                    professional = professional,
                    isChecked = actualProfessionalId == professional.professionalId
                )
            }?.let {
                listOf(optionNoProfessional) + it
            } ?: emptyList()

        // One flag drives all four visibility fields: on error the frame and empty message show,
        // and the list and total are hidden.
        val isError = professionalsDomain == null || professionalsDomain.any{ it.professionals.isNullOrEmpty() }
        _state.postValue(
            state.value?.copy(
                professionalItems = professionals,
                isLoading = false,
                showWhiteFrame = isError,
                showEmptyListMsg = isError,
                showProfessionals = !isError,
                showTotal = !isError
            )
        )
    }

    /**
     * Opens the calendar with no professional chosen, but only if some item in the current list is
     * available.
     */
    private fun onNoProfessionalInteraction() {
        if (atLeastOneEnabledProfessional()) {
            openCalendar()
        } else {
            showNoProfessionalEnabledError()
        }
    }

    private fun showNoProfessionalEnabledError() = viewModelScope.launch {
        _eventChannel.send(ProfessionalEvent.ShowNoProfessionalAvailableMsg)
    }

    /**
     * On success the whole list is reloaded so it shows the new favorite state, rather than
     * patching one item.
     */
    private fun onFavoriteProfessionalClick(professional: Professional) = viewModelScope.launch {
        val resource: Resource<Unit> = useCases.favoriteProfessionalUseCase(professional)
        when (resource) {
            is Resource.Error -> informFavoriteProfessionalError(resource.exception, professional)
            is Resource.Loading -> _state.postValue(state.value?.copy(isLoading = true))
            is Resource.Success -> loadProfessionals()
        }
    }

    /**
     * Keeps the current items and clears loading. The white frame covers the list before the error
     * event is sent.
     */
    private fun informGetProfessionalError(e: Exception) = viewModelScope.launch {
        state.value?.let {
            _state.postValue(it.copy(isLoading = false, showWhiteFrame = true))
        }

        _eventChannel.send(ProfessionalEvent.GetProfessionalError(e))
    }

    private fun informFavoriteProfessionalError(e: Exception?, professional: Professional) = viewModelScope.launch {
        _eventChannel.send(ProfessionalEvent.FavoriteProfessionalError(e ?: Exception(), professional))
    }

    /**
     * available is nullable, so only an exact true counts. A missing state or item list gives
     * false.
     */
    private fun atLeastOneEnabledProfessional(): Boolean {
        return state.value?.professionalItems?.any { it.professional.available == true } ?: false
    }

    /**
     * Uses the same exact-true rule as above. A null unavailableCause is passed on as a null
     * message.
     */
    private fun onProfessionalClick(professional: Professional) = viewModelScope.launch {
        if (professional.available == true) {
            openCalendar(professional)
        } else {
            _eventChannel.send(ProfessionalEvent.ShowUnavailableProfessional(professional.unavailableCause))
        }
    }

    /**
     * The default null stands for the "no professional" path. The calendar always gets the group's
     * first attendance and the group's current action.
     */
    private fun openCalendar(professional: Professional? = null) = viewModelScope.launch {
        state.value?.let { state ->
            _eventChannel.send(
                ProfessionalEvent.OpenCalendar(
                    professional = professional,
                    attendance = state.attendanceGroup.attendances.first(),
                    action = state.attendanceGroup.attendanceAction
                )
            )
        }
    }

    /**
     * One-time events for the screen to act on, unlike the state, which a new observer receives
     * again.
     */
    sealed class ProfessionalEvent {
        data class OpenCalendar(
                val professional: Professional?,
                val attendance: Attendance,
                val action: AttendanceAction
        ): ProfessionalEvent()

        data class NavigateToPaymentScreen(val attendanceGroup: AttendanceGroup): ProfessionalEvent()
        data class ShowUnavailableProfessional(val message: String?): ProfessionalEvent()
        data class GetProfessionalError(val e: Exception): ProfessionalEvent()
        data class FavoriteProfessionalError(val e: Exception, val professional: Professional): ProfessionalEvent()
        class NavigateBackAndReloadAttendances(val attendanceGroup: AttendanceGroup): ProfessionalEvent()
        object NavigateBack: ProfessionalEvent()
        object ShowNoProfessionalAvailableMsg: ProfessionalEvent()
    }
}
