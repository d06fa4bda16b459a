package br.com.evvirex.petz.attendance.ui.stores

import android.location.Location
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.Store
import br.com.evvirex.petz.attendance.domain.use_case.AttendanceUseCases
import br.com.evvirex.petz.attendance.ui.stores.filter.StoresFilter
import br.com.evvirex.petz.attendance.ui.stores.livedata.EnableLocationVisibilityLiveData
import br.com.evvirex.petz.attendance.ui.stores.livedata.StoresLiveData
import br.com.evvirex.petz.attendance.ui.stores.livedata.TitleLiveData
import br.com.evvirex.petz.commons.Resource
import br.com.evvirex.petz.neareststore.LocationState
import br.com.evvirex.petz.neareststore.model.LocationRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class StoresViewModel(
    private val attendanceGroup: AttendanceGroup,
    private val locationRepository: LocationRepository,
    private val useCases: AttendanceUseCases
) : ViewModel() {

    // Refresh State. Once stores were fetched with a location, new locations don't trigger another fetch
    private var isAlreadyFetchedByLocation = false

    // Events
    private val eventsChannel = Channel<Event>()
    /**
     * The channel is rendezvous, so send suspends until a collector takes the event, and each
     * event reaches only one collector.
     */
    val events: Flow<Event> = eventsChannel.receiveAsFlow()

    // Progress State
    private val _progress = MutableLiveData(false)
    val progress: LiveData<Boolean> = _progress

    // This is used to store if the stores were already requested through the filter, regardless of the location
    private val fetchDespiteTheLocation = MutableLiveData(false)

    // The Stores Filter is used by the use case to fetch
    private var _storesFilter = StoresFilter.EMPTY
    private val _storesFilterLiveData = MutableLiveData(_storesFilter)

    // The situation of the Location Service. Needed to know the user location
    private val locationStateLiveData = locationRepository.locationState

    // Location
    val location = locationStateLiveData.map {
        (locationStateLiveData.value as? LocationState.UpdateLocation)?.location
    }

    // Whether to show all stores around or the most nearest one
    private val _showOnlyNearest = MutableLiveData(true)
    val showOnlyNearest: LiveData<Boolean> = _showOnlyNearest

    // list of Stores fetched by the use case
    val stores = _storesFilterLiveData.switchMap { storesFilter ->
        useCases.getStoresUseCase(storesFilter)
    }

    // Stores transformed into Ui Models to display in the ui list
    val storesUiModels = StoresLiveData(stores, showOnlyNearest, location)

    // Location permissions and enabling
    private val _isLocationPermissionGranted = MutableLiveData<Boolean>()
    private val _isLocationEnabled = MutableLiveData<Boolean>()

    // Live Data that check if the btn to enable the location should be displayed in the ui
    val enableLocationVisibility = EnableLocationVisibilityLiveData(
        _isLocationPermissionGranted,
        _isLocationEnabled,
        fetchDespiteTheLocation
    )

    // The empty list message is always hidden
    val emptyListMessageVisibility = useCases.getStoresUseCase(_storesFilter).map {
        View.GONE
    }

    // Title of the Stores Screen.
    val title = TitleLiveData(stores, _storesFilterLiveData)

    // Amount of filters applied.
    val filterCount = _storesFilterLiveData.map { filter ->
        var filterCount = 0

        // Null or blank fields don't count. For example, state "SP", city "" and a filled CEP give
        // 2.
        if (!filter.state.isNullOrBlank()) {
            filterCount += 1
        }
        if (!filter.city.isNullOrBlank()) {
            filterCount += 1
        }
        if (!filter.cep.isNullOrBlank()) {
            filterCount += 1
        }
        filterCount
    }

    fun onShowMoreClick() {
        _showOnlyNearest.postValue(false)
    }

    fun setIsLocationPermissionGranted(isGranted: Boolean) {
        _isLocationPermissionGranted.postValue(isGranted)
    }

    fun setIsLocationEnabled(isEnabled: Boolean) {
        _isLocationEnabled.postValue(isEnabled)
        if (isEnabled) {
            locationRepository.getLastKnownLocation()
        }
    }

    fun selectStore(store: Store?) = viewModelScope.launch {
        // A null store is treated as unavailable.
        if (store?.disponivel == true) {
            // Every attendance in the group gets the store before the same group is sent with the
            // event.
            attendanceGroup.attendances.forEach {
                it.store = store
            }
            eventsChannel.send(
                Event.NavigateToServices(attendanceGroup)
            )
        } else {
            eventsChannel.send(
                Event.ShowUnavailableMsg
            )
        }
    }

    fun onFilterClick() = viewModelScope.launch {
        eventsChannel.send(
            Event.NavigateToStoresFilter(
                filter = _storesFilterLiveData.value ?: StoresFilter.EMPTY
            )
        )
    }

    // Handle the stuff when the location comes
    fun onGetLocation(location: Location) {
        // After one successful fetch with a location, further location updates are ignored until a
        // swipe refresh clears the flag.
        if (!isAlreadyFetchedByLocation) {
            fetchStores(
                userLocation = location
            )
        }
    }

    private fun fetchStores(
        filter: StoresFilter = _storesFilter,
        userLocation: Location?
    ) = viewModelScope.launch {
        _progress.postValue(true)

        val result = useCases.fetchStoresUseCase(attendanceGroup, filter, userLocation)
        if (result is Resource.Value) {
            // The flag is only touched on success, and a fetch without a location clears it, so
            // later location updates can trigger a fetch again.
            isAlreadyFetchedByLocation = userLocation != null
            Timber.d("Stores Fetched Successfully")
        } else if (result is Resource.Error) {
            Timber.e(result.error)
        }

        // Posted on error as well, so the spinner never stays on after a failed fetch.
        _progress.postValue(false)
    }

    // Use case for filtering.
    fun setStoresFilter(storesFilter: StoresFilter) = viewModelScope.launch {
        // Assigned first so fetches that rely on the default filter (location, swipe refresh) use
        // the new filter.
        _storesFilter = storesFilter
        if (storesFilter.cep.isNullOrEmpty()) {
            // Without a CEP, fetch only if no stores are loaded yet, a filter already forced a
            // fetch, or no location is known. Otherwise the current list is kept and only the
            // filter LiveData changes.
            val storeValue = stores.value
            if (
                storeValue.isNullOrEmpty() ||
                fetchDespiteTheLocation.value == true ||
                location.value == null
            ) {
                // Once set, every later filter change refetches, and the enable-location button
                // visibility reacts to it.
                fetchDespiteTheLocation.postValue(true)
                fetchStores(storesFilter, location.value)
            }
        } else {
            fetchDespiteTheLocation.postValue(true)
            fetchStores(storesFilter, location.value)
        }
        // fetchStores runs in its own coroutine, so the stores source switches without waiting for
        // the fetch to finish.
        _storesFilterLiveData.postValue(_storesFilter)
    }

    // Use case for swipe refresh
    fun onSwipeRefresh() {
        isAlreadyFetchedByLocation = false
        fetchStores(userLocation = location.value)
    }

    fun onBackBtnClick() = viewModelScope.launch {
        eventsChannel.send(Event.NavigateBack)
    }


    fun onEnableLocationClick() = viewModelScope.launch {
        val isLocationEnabled = _isLocationEnabled.value
        // A value that was never posted counts as disabled.
        if (isLocationEnabled != true) {
            eventsChannel.send(Event.NavigateToEnableLocation)
        } else {
            eventsChannel.send(Event.NavigateToPetzPermissions)
        }
    }

    sealed class Title(){
        class SimpleTitle(@StringRes val strRes: Int): Title()
        class OnFilterTitle(@StringRes val strRes: Int, val qtyStores: Int, val local: String): Title()
    }

    sealed class Event() {
        class NavigateToServices(val attendanceGroup: AttendanceGroup) : Event()
        object ShowUnavailableMsg: Event()
        object NavigateBack: Event()
        object NavigateToEnableLocation: Event()
        object NavigateToPetzPermissions: Event()
        class NavigateToStoresFilter(val filter: StoresFilter): Event()
    }
}
