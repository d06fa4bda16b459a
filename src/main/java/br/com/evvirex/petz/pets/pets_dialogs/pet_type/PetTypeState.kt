/*
 * The states of the pet type dialog: idle, loading, or loaded with a list of pets.
 */
package br.com.evvirex.petz.pets.pets_dialogs.pet_type

import br.com.evvirex.petz.pets.model.Pet

sealed class PetTypeState {
    object Idle : PetTypeState()
    object Loading : PetTypeState()
    data class OnPetTypesLoaded(val pets: List<Pet>) : PetTypeState()
}
