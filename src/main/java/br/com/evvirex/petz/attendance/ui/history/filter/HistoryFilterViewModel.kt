/*
 * Holds the history filter being edited in a dialog, turning its pet, store and status options
 * into dropdown items and tracking one chosen value per category. Each click handler posts the
 * choice to its selection LiveData and also copies it into a private HistoryFilter. The button
 * handlers then send events through a channel, which the screen collects to dismiss the dialog or
 * hand back a filter.
 */
package br.com.evvirex.petz.attendance.ui.history.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.evvirex.petz.attendance.domain.model.AttendanceStatus
import br.com.evvirex.petz.attendance.domain.model.Pet
import br.com.evvirex.petz.attendance.domain.model.Store
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class HistoryFilterViewModel(
    filter: HistoryFilter,
) : ViewModel() {
    /**
     * A channel created with no capacity is a rendezvous channel, so each send suspends until a
     * collector takes the event. receiveAsFlow gives each event to only one collector.
     */
    private val eventsChannel = Channel<Event>()
    val events: Flow<Event> = eventsChannel.receiveAsFlow()

    /**
     * This is set only from the constructor, so the three option lists always show the options of
     * the initial filter.
     */
    private val _filterLiveData = MutableLiveData(filter)
    /**
     * A pet with a null name gets an empty label.
     */
    val pets: LiveData<List<HistoryFilterDialog.DropdownItemModel<Pet>>> =
        Transformations.map(_filterLiveData) { filter ->
            filter.pets.map { pet -> HistoryFilterDialog.DropdownItemModel(pet, pet.name.orEmpty()) }
        }

    val stores: LiveData<List<HistoryFilterDialog.DropdownItemModel<Store>>> =
        Transformations.map(_filterLiveData) { filter ->
            filter.stores.map { store ->
                HistoryFilterDialog.DropdownItemModel(
                    store,
                    store.name.orEmpty(),
                )
            }
        }

    val scheduleStatuses: LiveData<List<HistoryFilterDialog.DropdownItemModel<AttendanceStatus>>> =
        Transformations.map(_filterLiveData) { filter ->
            filter.status.map { status ->
                HistoryFilterDialog.DropdownItemModel(status, status.description)
            }
        }

    private val _selectedPets: MutableLiveData<List<Pet>> = MutableLiveData(filter.selectedPets)
    /**
     * Emits null when the list is empty. The click handlers post one-element lists, so after a
     * click this is the pet just chosen.
     */
    val selectedPet: LiveData<Pet?> = Transformations.map(_selectedPets) { it.firstOrNull() }

    private val _selectedStores: MutableLiveData<List<Store>> =
        MutableLiveData(filter.selectedStores)
    val selectedStore: LiveData<Store?> = Transformations.map(_selectedStores) { it.firstOrNull() }

    private val _selectedScheduleStatuses: MutableLiveData<List<AttendanceStatus>> =
        MutableLiveData(filter.selectedStatus)
    val selectedScheduleStatus: LiveData<AttendanceStatus?> =
        Transformations.map(_selectedScheduleStatuses) { it.firstOrNull() }

    /**
     * Updated synchronously on every click, while postValue lands later. This keeps the filter
     * sent by onBtnFilterClick in step with the latest clicks.
     */
    private var filter: HistoryFilter = filter

    /**
     * Single selection: choosing pet A and then pet B leaves selectedPets as [B], not [A, B].
     */
    fun onPetClick(pet: Pet) {
        listOf(pet).also {
            _selectedPets.postValue(it)
        }.let { filter = filter.copy(selectedPets = it) }
    }

    /**
     * Works like onPetClick, with the chosen store replacing any earlier store selection.
     */
    fun onStoreClick(store: Store) {
        listOf(store).also {
            _selectedStores.postValue(it)
        }.let { filter = filter.copy(selectedStores = it) }
    }

    /**
     * Works like onPetClick, with the chosen status replacing any earlier status selection.
     */
    fun onScheduleStatusClick(scheduleStatus: AttendanceStatus) {
        listOf(scheduleStatus).also {
            _selectedScheduleStatuses.postValue(
                it,
            )
        }
            .let { filter = filter.copy(selectedStatus = it) }
    }

    fun onCloseClick(): Job =
        viewModelScope.launch {
            eventsChannel.send(Event.Dismiss)
        }

    /**
     * Returns HistoryFilter.EMPTY without touching this ViewModel's selections.
     */
    fun onBtnCleanClick(): Job =
        viewModelScope.launch {
            eventsChannel.send(Event.ReturnFilter(HistoryFilter.EMPTY))
        }

    /**
     * Sends the filter with every click-driven selection copied in.
     */
    fun onBtnFilterClick(): Job =
        viewModelScope.launch {
            eventsChannel.send(Event.ReturnFilter(filter))
        }

    sealed class Event {
        object Dismiss : Event()

        /**
         * Carries the filter back to whoever collects events.
         */
        class ReturnFilter(val filter: HistoryFilter) : Event()
    }
}
