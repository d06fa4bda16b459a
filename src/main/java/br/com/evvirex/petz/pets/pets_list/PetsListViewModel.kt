/*
 * Runs the pet list's fetch and delete requests in coroutines and turns each Response into UI
 * signals. These signals are loading states around the call, a PetsListState on petsListState, an
 * error event on errorChannel, or a token-expired signal. Rows themselves come straight from the
 * repository's pets.
 */
package br.com.evvirex.petz.pets.pets_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.evvirex.petz.base.BaseViewModel
import br.com.evvirex.petz.base.ErrorEvent
import br.com.evvirex.petz.base.LoadingState
import br.com.evvirex.petz.base.TokenState
import br.com.evvirex.petz.commons.NetworkHelper
import br.com.evvirex.petz.commons.network.Response
import br.com.evvirex.petz.pets.model.Pet
import br.com.evvirex.petz.pets.model.PetsRepository

import kotlinx.coroutines.launch

class PetsListViewModel(private val repository: PetsRepository) : BaseViewModel() {

    private val mutablePetsListState = MutableLiveData<PetsListState>()
    val petsListState: LiveData<PetsListState>
        get() = mutablePetsListState

    val pets: LiveData<List<Pet>>
        get() = repository.pets

    fun fetchPets() {
        launch {
            // Loading is set before the call and OnIdle after whichever branch runs, so the
            // indicator clears on success, error and token logout alike.
            handleLoading(LoadingState.Loading)
            val response = NetworkHelper.safeApiCall {
                repository.fetchPets()
            }
            when (response) {
                is Response.Success -> {
                    // Only an empty result emits a state; a non-empty one leaves the rows to
                    // observers of pets.
                    if (response.data.pets.isEmpty()) {
                        emitPetsListState(PetsListState.OnPetsListEmpty)
                    } else {
                        doNothing()
                    }
                }
                is Response.Error -> {
                    errorChannel.send(ErrorEvent.OnError(response.error, response.status))
                }
                is Response.TokenLogout -> {
                    handleToken(TokenState.TokenExpired)
                }
            }
            handleLoading(LoadingState.OnIdle)
        }
    }

    fun deletePet(pet: Pet) {
        launch {
            handleLoading(LoadingState.Loading)
            val response = NetworkHelper.safeApiCall {
                repository.deletePet(pet)
            }
            when (response) {
                is Response.Success -> {
                    // Passes on the pets list returned by the delete call.
                    emitPetsListState(PetsListState.OnPetDeleted(response.data.pets))
                }
                is Response.Error -> {
                    errorChannel.send(ErrorEvent.OnError(response.error, response.status))
                }
                is Response.TokenLogout -> {
                    handleToken(TokenState.TokenExpired)
                }
            }
            handleLoading(LoadingState.OnIdle)
        }
    }

    private fun emitPetsListState(listState: PetsListState) {
        // postValue works off the main thread; values posted before the main thread runs collapse
        // to the last one.
        mutablePetsListState.postValue(listState)
    }

    /**
     * LiveData replays its latest value to new observers, so this keeps them from receiving an old
     * OnPetDeleted or OnPetsListEmpty again.
     */
    fun setIdle() {
        emitPetsListState(PetsListState.Idle)
    }
}
