/*
 * Holds the state of the stores filter form and reports the user's decision as one-shot events.
 * Setters rebuild the private filter with copy and post it to _filter, which feeds storesFilter
 * and, through switchMap, the city list. The filter and clean buttons send ReturnFilter events
 * over a channel that the view collects from events.
 */
package br.com.evvirex.petz.attendance.ui.stores.filter

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.evvirex.petz.attendance.domain.model.City
import br.com.evvirex.petz.attendance.domain.model.State
import br.com.evvirex.petz.attendance.domain.use_case.AttendanceUseCases

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class StoresFilterViewModel(
        private var filter: StoresFilter,
        private val useCases: AttendanceUseCases
) : ViewModel() {

    /**
     * A default Channel() is a rendezvous channel, so each send suspends in viewModelScope until a
     * collector of events receives it.
     */
    private val eventsChannel = Channel<Event>()
    val events: Flow<Event> = eventsChannel.receiveAsFlow()

    private val _filter = MutableLiveData(filter)
    val storesFilter: LiveData<StoresFilter> = _filter

    private val _stateRequiredMsgVisibility = MutableLiveData(View.GONE)
    val stateRequiredMsgVisibility: LiveData<Int> = _stateRequiredMsgVisibility

    val states: LiveData<List<State>> = useCases.getStatesUseCase()

    /**
     * Re-queries on every filter change: with no state it yields an empty list, otherwise the use
     * case's cities for filter.state.
     */
    val cities: LiveData<List<City>> = Transformations.switchMap(_filter) { filter ->
        if (filter.state == null) MutableLiveData(emptyList<City>())
        else useCases.getCitiesUseCase(filter.state)
    }

    fun onCloseClick(): Job =
        viewModelScope.launch { eventsChannel.send(Event.Dismiss) }

    fun onBtnCleanClick(): Job =
        viewModelScope.launch { eventsChannel.send(Event.ReturnFilter(StoresFilter.EMPTY)) }

    fun onBtnFilterClick(): Job =
        viewModelScope.launch { eventsChannel.send(Event.ReturnFilter(filter)) }

    fun onStateClick() {
        _stateRequiredMsgVisibility.postValue(View.GONE)
    }

    fun onCityClick() {
        // A null or blank state shows the state-required message, which onStateClick hides again.
        if (filter.state.isNullOrBlank())
            _stateRequiredMsgVisibility.postValue(View.VISIBLE)
    }

    // Choosing a state clears the city and zip code
    fun setSelectedState(selectedState: String) {
        filter = filter.copy(state = selectedState, city = null, cep = null)
        _filter.postValue(filter)
    }

    fun setSelectedCity(selectedCity: String) {
        filter = filter.copy(city = selectedCity, cep = null)
        _filter.postValue(filter)
    }

    // A zip code replaces any state/city selection
    fun setZipCode(zipCode: String) {
        // An empty zip code is ignored, leaving the current state and city intact.
        if (zipCode.isNotEmpty()) {
            filter = filter.copy(state = null, city = null, cep = zipCode)
            _filter.postValue(filter)
        }
    }

    fun setOnlyStoresWithPackage(checked: Boolean) {
        // Only the private filter changes and nothing is posted, so storesFilter observers don't
        // see this flag, though onBtnFilterClick still sends it.
        filter = filter.copy(onlyStoresWithPackage = checked)
    }

    sealed class Event {
        object Dismiss : Event()
        class ReturnFilter(val filter: StoresFilter) : Event()
    }
}
