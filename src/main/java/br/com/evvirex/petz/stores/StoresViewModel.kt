/*
 * Loads nearby stores on an IO coroutine, caches them along with sorted, distinct lists of states
 * and cities, and publishes the results through LiveData. fetchStores needs to run first, because
 * loadStates, loadCities and the filters read these caches, which stay empty until a fetch
 * succeeds. Every state and loading update goes through emit or emitLoading, which switch to the
 * main thread before setting the value. Location updates come straight from the location
 * repository's LiveData.
 */
package br.com.evvirex.petz.stores

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.evvirex.petz.commons.Resource
import br.com.evvirex.petz.model.store.NearestStore
import br.com.evvirex.petz.stores.model.StoresLocationRepository
import br.com.evvirex.petz.stores.model.StoresLocationState
import br.com.evvirex.petz.stores.model.StoresRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoresViewModel(
    private val repository: StoresRepository,
    private val locationRepository: StoresLocationRepository
) : ViewModel(), LifecycleObserver {

    private val mutableState = MutableLiveData<StoresState>()

    /**
     * Replaced only on a successful fetch. Each filter starts again from this full list, so
     * filters never stack.
     */
    private var stores = listOf<NearestStore>()
    private var states = listOf<String>()
    private var cities = listOf<String>()

    val state: LiveData<StoresState> get() = mutableState
    private val mutableLoading = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> get() = mutableLoading
    val location: LiveData<StoresLocationState> get() = locationRepository.locationState

    fun fetchStores(params: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            emitLoading(true)
            val value = repository.fetchStores(params)
            if (value is Resource.Value) {
                stores = value.value
                // For example, stores in SP, RJ and SP give the list [RJ, SP].
                states = value.value.map { it.addrState }.distinct().sorted()
                cities = value.value.map { it.addrCity }.distinct().sorted()
                emit(StoresState.OnNearestStoresLoaded(value.value))
            } else if (value is Resource.Error) {
                // A null localized message becomes an empty error text.
                val message = value.error.localizedMessage ?: ""
                emit(StoresState.Error(message))
            }
            // Runs after both branches, so the loading flag is always reset once the repository
            // call returns.
            emitLoading(false)
        }
    }

    /**
     * Emits only on main thread
     */
    private suspend fun emit(state: StoresState) {
        // LiveData.value must be set on the main thread, so this switches off the IO dispatcher
        // before assigning.
        withContext(Dispatchers.Main) {
            mutableState.value = state
        }
    }

    private suspend fun emitLoading(isLoading: Boolean) {
        withContext(Dispatchers.Main) {
            mutableLoading.value = isLoading
        }
    }

    /********************************
     * Location
     ********************************/

    fun requestLocation() {
        locationRepository.getLastKnownLocation()
    }

    /*********************************
     * NearestStore Store
     *********************************/

    fun getNearestStores(): List<NearestStore> {
        // Returns the repository's own list, not the cached stores used by the filters.
        return repository.nearestStores
    }

    fun loadStates() {
        viewModelScope.launch(Dispatchers.IO) {
            // Emits the cached list, which is empty before the first successful fetch.
            emit(StoresState.OnStatesLoaded(states))
        }
    }

    fun loadCities() {
        viewModelScope.launch(Dispatchers.IO) {
            emit(StoresState.OnCitiesLoaded(cities))
        }
    }

    fun filterStoresByState(addrState: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = arrayListOf<NearestStore>()
            list.addAll(stores)
            // An empty selection clears the filter and restores every cached store.
            if (addrState.isNotEmpty()) {
                list.clear()
                list.addAll(stores.filter { it.addrState == addrState })
            }
            emit(StoresState.OnNearestStoresLoaded(list))
            // Rebuilds the city choices from only the matching stores, so the city list follows
            // the selected state.
            val states = list.map { it.addrCity }.distinct().sorted()
            emit(StoresState.OnCitiesLoaded(states))
        }
    }

    /**
     * Unlike the state and zip filters, this one emits no new city list.
     */
    fun filterStoresByCity(city: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = arrayListOf<NearestStore>()
            list.addAll(stores)
            if (city.isNotEmpty()) {
                list.clear()
                list.addAll(stores.filter { it.addrCity == city })
            }
            emit(StoresState.OnNearestStoresLoaded(list))
        }
    }

    fun filterStoresByZip(zipCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = arrayListOf<NearestStore>()
            list.addAll(stores)
            if (zipCode.isNotEmpty()) {
                list.clear()
                // Dashes are stripped from the stored zip only, so input 01234567 matches stored
                // 01234-567, but input 01234-567 does not.
                list.addAll(stores.filter { it.addrZip.replace("-", "") == zipCode })
            }
            emit(StoresState.OnNearestStoresLoaded(list))
            val states = list.map { it.addrCity }.distinct().sorted()
            emit(StoresState.OnCitiesLoaded(states))
        }
    }
}
