/*
 * States observed by the pets list screen; the loaded and deleted cases each carry a list of pets.
 */
package br.com.evvirex.petz.pets.pets_list

import br.com.evvirex.petz.pets.model.Pet

sealed class PetsListState {

    object Loading : PetsListState()

    object Idle : PetsListState()

    object OnPetsListEmpty : PetsListState()

    data class OnPetsListLoaded(val pets: List<Pet>) : PetsListState()

    data class OnPetDeleted(val pets: List<Pet>) : PetsListState()
}
