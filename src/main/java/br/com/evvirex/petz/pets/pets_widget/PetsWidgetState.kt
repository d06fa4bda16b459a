/*
 * The states of the pets widget; only OnPetsLoaded carries data, the fetched pets.
 */
package br.com.evvirex.petz.pets.pets_widget

import br.com.evvirex.petz.pets.model.Pet

sealed class PetsWidgetState{
    object Loading : PetsWidgetState()
    object Idle : PetsWidgetState()
    object OnPetsEmpty : PetsWidgetState()
    data class OnPetsLoaded( val pets: List<Pet> ) : PetsWidgetState()
}
