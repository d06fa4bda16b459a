/*
 * Keeps the pet type dialog's state in a LiveData that only this view model writes, and exposes it
 * read-only to observers.
 */
package br.com.evvirex.petz.pets.pets_dialogs.pet_type

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.evvirex.petz.base.BaseViewModel
import br.com.evvirex.petz.pets.model.PetsRepository

import kotlinx.coroutines.launch

class PetTypeDialogViewModel(
    private val repository: PetsRepository
) : BaseViewModel() {

    private val _petTypeState = MutableLiveData<PetTypeState>()

    val petTypeState: LiveData<PetTypeState> get() = _petTypeState

    fun fetchPetTypes() {
        launch {
        }
    }

    private fun emitPetTypeState(state: PetTypeState) {
        // postValue works from any thread; several posts made before the main thread dispatches
        // them collapse into the last one.
        _petTypeState.postValue(state)
    }

    fun setIdle() {
        emitPetTypeState(PetTypeState.Idle)
    }
}
