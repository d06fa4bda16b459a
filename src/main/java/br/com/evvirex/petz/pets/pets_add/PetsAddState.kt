/*
 * Lists every state the add-pet screen can be in: Idle and Loading carry no data, while the others
 * carry a pet list, a chosen type or breed, or loaded breeds.
 */
package br.com.evvirex.petz.pets.pets_add

import br.com.evvirex.petz.pets.model.Breed
import br.com.evvirex.petz.pets.model.Pet

/**
 * Being sealed, a when over these states can be exhaustive without an else branch.
 */
sealed class PetsAddState {
    object Idle : PetsAddState()
    object Loading : PetsAddState()
    data class OnPetSaved(val pets: List<Pet>) : PetsAddState()
    data class OnPetDeleted(val pets: List<Pet>) : PetsAddState()
    data class OnPetsListLoaded(val pets: List<Pet>) : PetsAddState()
    data class OnPetTypeSelected(val typeId: Int, val petType: String) : PetsAddState()
    data class OnBreedSelected(val breed: Breed) : PetsAddState()
    data class OnBreedsLoaded(val breeds: List<Breed>) : PetsAddState()
}
