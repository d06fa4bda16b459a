/*
 * Manages the state of the services-selection screen for an attendance group. Breed services load
 * through a flow, and each user action from onAction goes to a private handler. Each handler reads
 * state.value, asks AttendanceUseCases for updated models, and posts a copied ServicesState.
 * Screen data lives in LiveData, while navigation and error signals go through a channel exposed
 * as events.
 */
package br.com.evvirex.petz.attendance.ui.services

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.evvirex.petz.attendance.domain.Resource
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.BreedServices
import br.com.evvirex.petz.attendance.domain.model.Service
import br.com.evvirex.petz.attendance.domain.model.ServiceGroup
import br.com.evvirex.petz.attendance.domain.repository.filter.ServicesFilter
import br.com.evvirex.petz.attendance.domain.use_case.AttendanceUseCases
import br.com.evvirex.petz.attendance.domain.use_case.HasNoPreviousAttendanceException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ServicesViewModel(
    attendanceGroup: AttendanceGroup,
    private val useCases: AttendanceUseCases
) : ViewModel() {

    /**
     * The default Channel has no buffer, so send suspends until a collector takes the event.
     * Because receiveAsFlow is used, each event reaches only one collector.
     */
    private val _eventChannel = Channel<Event>()
    val events: Flow<Event> = _eventChannel.receiveAsFlow()

    private val _serviceFilter = ServicesFilter(attendanceGroup)

    /**
     * The starting state holds the attendance chosen by selectFirstAttendanceUseCase. Every
     * handler copies this state, so it must exist before loading begins.
     */
    private val _state = MutableLiveData(
        ServicesState(useCases.selectFirstAttendanceUseCase(attendanceGroup))
    )
    val state: LiveData<ServicesState> = _state

    init {
        // Property initializers and init blocks run in declaration order, so _state and
        // _serviceFilter are already set when loading starts here.
        loadServices()
    }

    /**
     * Returns the launched Job, so a caller can wait for or cancel the handling of that action.
     */
    fun onAction(action: ServicesAction): Job = viewModelScope.launch {
        when(action) {
            is ServicesAction.OnGroupClick -> {
                toggleGroupExpansion(action.serviceGroup)
            }
            is ServicesAction.OnServiceClick -> {
                toggleServiceSelection(action.service)
            }
            // Both back and home step to the previous attendance. The screen only navigates back
            // once selectPreviousAttendanceUseCase reports there is none.
            ServicesAction.OnBackPressed,
            ServicesAction.OnHomeClick -> {
                selectPreviousPetIfExist()
            }
            ServicesAction.OnTvBackClick -> {
                _eventChannel.send(Event.NavigateBack)
            }
            ServicesAction.OnBtnNextClick -> {
                navigateToProfessionalsScreen()
            }
            ServicesAction.RetryLoadServices -> {
                loadServices()
            }
            is ServicesAction.OnUsePackage -> {
                toggleUsePackage(action.usePackage)
            }
        }
    }

    /**
     * The package flag is set on both the attendance group and the breed services so the two
     * agree. Selected services and total are then recomputed from the updated group, so prices
     * reflect the new flag.
     */
    private fun toggleUsePackage(usePackage: Boolean) {
        state.value?.let {
            val updatedAttendanceGroup = useCases.setUsePackageUseCase(
                it.attendanceGroup,
                usePackage
            )
            val updatedBreedServices = useCases.setUsePackageOnBreedServicesUseCase(
                it.breedServices,
                usePackage
            )
            _state.postValue(it.copy(
                attendanceGroup = updatedAttendanceGroup,
                breedServices = updatedBreedServices,
                usePackage = usePackage,
                selectedServices = useCases.getSelectedServicesUseCase(updatedAttendanceGroup),
                totalValue = useCases.calcServicesTotalPriceUseCase(updatedAttendanceGroup)
            ))
        }
    }

    /**
     * Only attendanceGroup is replaced, and the loaded services, selection flags and totals keep
     * their current values. When the use case throws HasNoPreviousAttendanceException, a
     * NavigateBack event is sent instead.
     */
    private fun selectPreviousPetIfExist(): Job = viewModelScope.launch {
        state.value?.let {
            try {
                val newAttendanceGroup = useCases.selectPreviousAttendanceUseCase(
                    it.attendanceGroup
                )
                _state.postValue(it.copy(
                    attendanceGroup = newAttendanceGroup
                ))
            } catch (e: HasNoPreviousAttendanceException) {
                _eventChannel.send(Event.NavigateBack)
            }
        }
    }

    /**
     * Only breedServices changes, so a group toggle leaves the selection and total unchanged.
     */
    private fun toggleGroupExpansion(serviceGroup: ServiceGroup) {
        state.value?.let {
            _state.postValue(it.copy(
                breedServices = useCases.toggleServiceGroupExpansionUseCase(
                    breedServices = it.breedServices,
                    serviceGroupToggle = serviceGroup
                )
            ))
        }
    }

    /**
     * The toggled breed services are wrapped in a one-element list, so the group's services are
     * rebuilt from this single breed. Selected services and total are then derived from that
     * rebuilt group.
     */
    private fun toggleServiceSelection(service: Service) {
        state.value?.let {
            val updatedBreedServices = useCases.toggleServiceSelectionUseCase(
                it.breedServices, service
            )
            val updatedAttendanceGroup = useCases.setServicesInAttendanceGroupUseCase(
                attendanceGroup = it.attendanceGroup,
                breedServicesList = listOf(updatedBreedServices!!)
            )
            _state.postValue(it.copy(
                attendanceGroup = updatedAttendanceGroup,
                breedServices = updatedBreedServices,
                selectedServices =  useCases.getSelectedServicesUseCase(updatedAttendanceGroup),
                totalValue = useCases.calcServicesTotalPriceUseCase(updatedAttendanceGroup)
            ))
        }
    }

    /**
     * Each emission is collected in viewModelScope. RetryLoadServices calls this again and starts
     * a new collection of the flow.
     */
    private fun loadServices() {
        useCases.getServicesUseCase(_serviceFilter).onEach { resourceResponse ->
            when (resourceResponse) {
                is Resource.Success -> {
                    renderServiceGroups(resourceResponse.data)
                }
                is Resource.Loading -> {
                    // Only the loading flag changes, and the other fields stay as they were until
                    // Success or Error arrives.
                    _state.postValue(state.value?.copy(isLoading = true))
                }
                is Resource.Error -> {
                    showErrorOnLoadServices(resourceResponse.exception)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The whole list sets the group's services and decides showSwitchUsePackage, but only its
     * first element becomes breedServices. For example, a null or empty list leaves breedServices
     * built from null, hides services and total, and shows the empty-list message.
     */
    private fun renderServiceGroups(breedServicesList: List<BreedServices>?) {
        state.value?.let {
            val breedServices = breedServicesList?.getOrNull(0)
            // The package flag is reapplied after the services are set, so a choice made before
            // this load carries over to the new services.
            val updatedAttendanceGroup = useCases.setServicesInAttendanceGroupUseCase(
                it.attendanceGroup,
                breedServicesList ?: emptyList()
            ).let { attGroup ->
                useCases.setUsePackageUseCase(attGroup, it.usePackage)
            }
            val hasServiceGroups = breedServicesList != null && breedServicesList.isNotEmpty()
            val updatedBreedServices = useCases.setUsePackageOnBreedServicesUseCase(
                breedServices, it.usePackage
            )
            val hasServices = breedServicesList != null && breedServicesList.isNotEmpty()

            _state.postValue(it.copy(
                isLoading = false,
                attendanceGroup = updatedAttendanceGroup,
                showServices = hasServiceGroups,
                breedServices = updatedBreedServices,
                showTotal = hasServices,
                showEmptyServicesList = breedServicesList == null || breedServicesList.isEmpty(),
                selectedServices = useCases.getSelectedServicesUseCase(updatedAttendanceGroup),
                totalValue = useCases.calcServicesTotalPriceUseCase(updatedAttendanceGroup),
                showSwitchUsePackage = useCases.hasAnyPackageUseCase(breedServicesList ?: emptyList())
            ))
        }
    }

    /**
     * The state update is posted first. The function is suspend because send waits until a
     * collector receives the error event.
     */
    private suspend fun showErrorOnLoadServices(exception: Exception?) {
        _state.postValue(state.value?.copy(
            isLoading = false,
            showTotal = false)
        )
        _eventChannel.send(Event.ShowLoadServicesError(exception))
    }

    /**
     * Sends the attendanceGroup held in state at the moment the button is clicked, including its
     * chosen services and package flag.
     */
    private fun navigateToProfessionalsScreen(): Job = viewModelScope.launch {
        state.value?.let {
            _eventChannel.send(
                Event.NavigateToProfessionalsScreen(it.attendanceGroup)
            )
        }
    }

    /**
     * One-time signals for the screen, delivered through events instead of the LiveData state.
     */
    sealed class Event {
        class ShowLoadServicesError(val e: Exception?) : Event()
        class NavigateToProfessionalsScreen(val attendanceGroup: AttendanceGroup) : Event()
        object NavigateBack : Event()
    }
}
