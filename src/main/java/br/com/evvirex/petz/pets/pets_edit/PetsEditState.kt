/*
 * A sealed hierarchy of edit states, some carrying the data they report, so a `when` over these
 * states can be exhaustive.
 */
package br.com.evvirex.petz.pets.pets_edit

import br.com.evvirex.petz.pets.model.Breed
import br.com.evvirex.petz.pets.model.Pet

sealed class PetsEditState {
    /**
     * Unlike its data-class siblings, this uses reference equality, so two instances wrapping the
     * same pet never compare equal.
     */
    class OnPetLoaded(val pet : Pet) : PetsEditState()
    data class OnPetUpdated(val pets : List<Pet>, ) : PetsEditState()

    data class OnBreedsLoaded(val breeds : List<Breed>) : PetsEditState()
    data class OnPetTypeSelected(val typeId : Int, val petType : String) : PetsEditState()
    data class OnBreedSelected(val breed : Breed) : PetsEditState()

    object Loading : PetsEditState()
    object Idle : PetsEditState()
    object OnPetDeleted : PetsEditState()
}
