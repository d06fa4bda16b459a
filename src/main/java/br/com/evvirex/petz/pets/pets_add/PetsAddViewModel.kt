/*
 * View model for the add-pet screen that runs repository calls in coroutines, wraps them with
 * NetworkHelper.safeApiCall and turns each Response into one of three outcomes: a PetsAddState, an
 * error event on errorChannel, or a token-expired signal. Both network methods set loading before
 * the call and back to idle after it. Type and breed selections and the idle reset go through the
 * same LiveData, so the screen observes a single state stream.
 */
package br.com.evvirex.petz.pets.pets_add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.evvirex.petz.base.BaseViewModel
import br.com.evvirex.petz.base.ErrorEvent
import br.com.evvirex.petz.base.LoadingState
import br.com.evvirex.petz.base.TokenState
import br.com.evvirex.petz.commons.NetworkHelper
import br.com.evvirex.petz.commons.network.Response
import br.com.evvirex.petz.pets.model.Breed
import br.com.evvirex.petz.pets.model.Pet
import br.com.evvirex.petz.pets.model.PetsRepository

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PetsAddViewModel(private val repository: PetsRepository) : BaseViewModel() {

    /**
     * Read-only view for observers; only this class writes through the private MutableLiveData.
     */
    val petsAddState: LiveData<PetsAddState> get() = _petsAddState
    private val _petsAddState: MutableLiveData<PetsAddState> = MutableLiveData()

    fun savePet(pet: Pet, imageFile: File?) {
        launch {
            handleLoading(LoadingState.Loading)
            val response = NetworkHelper.safeApiCall {
                repository.savePet(pet, imageFile)
            }
            when (response) {
                is Response.Success -> {
                    emitPetsAddState(PetsAddState.OnPetSaved(response.data.pets))
                }
                is Response.Error -> {
                    errorChannel.send(ErrorEvent.OnError(response.error, response.status))
                }
                is Response.TokenLogout -> handleToken(TokenState.TokenExpired)
            }
            // Runs after every branch of the when, so loading is cleared on success, error and
            // token logout alike.
            handleLoading(LoadingState.OnIdle)
        }
    }


    fun fetchBreeds(typeId: Int) {
        launch {
            handleLoading(LoadingState.Loading)
            val response = NetworkHelper.safeApiCall {
                repository.fetchBreeds(typeId)
            }
            when (response) {
                is Response.Success -> {
                    // Only the breeds of the first entry in petTypes are emitted.
                    emitPetsAddState(PetsAddState.OnBreedsLoaded(response.data.petTypes.first().breeds))
                }
                is Response.Error -> {
                    errorChannel.send(ErrorEvent.OnError(response.error, response.status))
                }
                is Response.TokenLogout -> handleToken(TokenState.TokenExpired)
            }
            handleLoading(LoadingState.OnIdle)
        }
    }

    /**
     * Each state is posted from a new coroutine switched to the main dispatcher, so any of the
     * public methods can call this without posting from a background thread.
     */
    private fun emitPetsAddState(state: PetsAddState) {
        launch {
            withContext(Dispatchers.Main) {
                _petsAddState.postValue(state)
            }
        }
    }

    /**
     * LiveData hands its latest value to new observers, so this replaces the last state with Idle
     * and they receive Idle rather than that state.
     */
    fun setIdle() {
        emitPetsAddState(PetsAddState.Idle)
    }

    fun onPetTypeSelected(typeId: Int, petType: String) {
        emitPetsAddState(PetsAddState.OnPetTypeSelected(typeId, petType))
    }

    fun onPetBreedSelected(breed: Breed) {
        emitPetsAddState(PetsAddState.OnBreedSelected(breed))
    }

}
