/*
 * Backs the pet edit screen: selection calls and network calls all end by posting a PetsEditState
 * to one LiveData that the screen observes. Network calls run in a coroutine from BaseViewModel,
 * bracket the request with Loading and OnIdle, and send failures to errorChannel and token expiry
 * to handleToken. setPet stores the pet on the repository as well as posting it, while deletePet
 * passes no pet of its own.
 */
package br.com.evvirex.petz.pets.pets_edit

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
import kotlinx.coroutines.launch

class PetsEditViewModel(
    private val repository: PetsRepository
) : BaseViewModel() {

    private val mutablePetsEditState = MutableLiveData<PetsEditState>()

    val petsEditState: LiveData<PetsEditState>
        get() = mutablePetsEditState

    private val petsLoadingState = MutableLiveData<Boolean>()

    /**
     * postValue lets coroutines post from any thread; if several values are posted before the main
     * thread runs, observers see only the last one.
     */
    private fun emitPetsEditState(state: PetsEditState) = mutablePetsEditState.postValue(state)

    fun setIdle() {
        emitPetsEditState(PetsEditState.Idle)
    }

    fun setPet(pet: Pet) {
        repository.pet = pet
        emitPetsEditState(PetsEditState.OnPetLoaded(pet))
    }

    fun updatePet(pet: Pet, imageFile: File?) {
        launch {
            handleLoading(LoadingState.Loading)

            when (val response = NetworkHelper.sendRequest {
                repository.updatePet(pet, imageFile)
            }) {
                is Response.Success -> response.data.also {
                    emitPetsEditState(PetsEditState.OnPetUpdated(it.pets))
                }
                is Response.Error -> errorChannel.send(ErrorEvent.OnError(response.error, response.status))
                is Response.TokenLogout -> handleToken(TokenState.TokenExpired)
            }

            // Reached after every branch, so the loading indicator also clears after an error or
            // token logout.
            handleLoading(LoadingState.OnIdle)
        }
    }

    fun fetchBreeds(typeId: Int) {
        launch {
            handleLoading(LoadingState.Loading)

            when (val response = NetworkHelper.sendRequest { repository.fetchBreeds(typeId) }) {
                is Response.Success -> response.data.also {
                    // Only the first pet type's breeds are emitted, and first() throws
                    // NoSuchElementException if petTypes comes back empty.
                    emitPetsEditState(PetsEditState.OnBreedsLoaded(it.petTypes.first().breeds))
                }
                is Response.Error -> errorChannel.send(ErrorEvent.OnError(response.error, response.status))
                is Response.TokenLogout -> handleToken(TokenState.TokenExpired)
            }

            handleLoading(LoadingState.OnIdle)
        }
    }

    fun deletePet() {
        launch {
            handleLoading(LoadingState.Loading)

            when (val response = NetworkHelper.sendRequest { repository.deletePet() }) {
                is Response.Success -> response.data.also {
                    emitPetsEditState(PetsEditState.OnPetDeleted)
                }
                is Response.Error -> errorChannel.send(ErrorEvent.OnDeletePetError(response.error))
                is Response.TokenLogout -> handleToken(TokenState.TokenExpired)
            }

            handleLoading(LoadingState.OnIdle)
        }
    }

    fun onPetTypeSelected(typeId: Int, petType: String) {
        emitPetsEditState(PetsEditState.OnPetTypeSelected(typeId, petType))
    }

    fun onPetBreedSelected(breed: Breed) {
        emitPetsEditState(PetsEditState.OnBreedSelected(breed))
    }
}
