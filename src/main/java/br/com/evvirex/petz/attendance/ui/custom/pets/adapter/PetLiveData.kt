/*
 * Combines the pet list and the selected-pet list into UI models. The whole list is rebuilt each
 * time either source emits.
 */
package br.com.evvirex.petz.attendance.ui.custom.pets.adapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import br.com.evvirex.petz.attendance.domain.model.Pet

class PetLiveData(
    private val selectedPet: LiveData<List<Pet>>,
    private val pets: LiveData<List<Pet>>,
    private val withAddPet: Boolean = true
) : MediatorLiveData<List<PetUiModel>>() {

    init {
        addSource(selectedPet) {
            value = createUiModels()
        }
        addSource(pets) {
            value = createUiModels()
        }
    }

    /**
     * Pets are matched to selections by id. For example, pets A and B with B selected give
     * [ShowPet(A,false), ShowPet(B,true), AddPet]. A null pet list gives only AddPet, or an empty
     * list when withAddPet is false.
     */
    private fun createUiModels(): List<PetUiModel> {
        val base = pets.value?.map { pet ->
            val selectedPetIds = selectedPet.value.orEmpty()
            PetUiModel.ShowPet(pet, selectedPetIds.any { it.id == pet.id })
        }.orEmpty()

        return if (withAddPet) {
            base + PetUiModel.AddPet
        } else {
            base
        }
    }
}
