/*
 * Runs store lookups on an IO coroutine and publishes the outcome as NearestStoresState values,
 * with a separate loading flag, writing each on the main thread. A fetch sets loading to true,
 * posts a result or an error, then clears loading. Location updates come straight from the
 * location repository's own LiveData.
 */
package br.com.evvirex.petz.neareststore

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.evvirex.petz.commons.Resource
import br.com.evvirex.petz.neareststore.model.LocationRepository
import br.com.evvirex.petz.neareststore.model.NearestStoresRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NearestStoresViewModel(
    private val repository: NearestStoresRepository,
    private val locationRepository: LocationRepository
) : ViewModel(), LifecycleObserver {

    private val _state = MutableLiveData<NearestStoresState>()
    private val isLoading = MutableLiveData<Boolean>()

    val state: LiveData<NearestStoresState>
        get() = _state

    val loadingState: LiveData<Boolean>
        get() = isLoading

    val location: LiveData<LocationState>
        get() = locationRepository.locationState

    /**
     * An empty result list posts no state at all, so only the loading flag toggles on and off.
     */
    fun fetchHomeNearestStore(params: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            emitLoading(true)
            when (val response = repository.fetchHomeNearestStores(params)) {
                is Resource.Value -> if (response.value.isNotEmpty()) emit(NearestStoresState.OnHomeNearestStoreLoaded(response.value.first()))
                is Resource.Error -> emit(NearestStoresState.Error(response.error.localizedMessage ?: ""))
            }
            // Runs after the result is posted, so observers see the new state before loading turns
            // false.
            emitLoading(false)
        }
    }

    /**
     * LiveData.value may only be set on the main thread, so this switches away from the IO
     * dispatcher.
     */
    private suspend fun emitLoading(loading: Boolean) = withContext(Dispatchers.Main) {
        isLoading.value = loading
    }

    private suspend fun emit(emittedState: NearestStoresState) = withContext(Dispatchers.Main) {
        _state.value = emittedState
    }

    fun requestLocation() {
        locationRepository.getLastKnownLocation()
    }

}
