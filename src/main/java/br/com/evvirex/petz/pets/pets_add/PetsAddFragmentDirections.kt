/*
 * Builds the NavDirections for leaving the add-pet screen for either the pet-type dialog or the
 * breed-picker dialog. Each factory wraps its argument in a private data class. That class reports
 * the graph action id and packs the argument into a new Bundle under a fixed key, and the
 * receiving destination reads the argument back by that key.
 */
package br.com.evvirex.petz.pets.pets_add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import br.com.evvirex.petz.R
import br.com.evvirex.petz.pets.model.Breed

class PetsAddFragmentDirections private constructor() {
    companion object {
        fun actionPetsAddFragmentToPetTypeDialog(loadAttendanceTypes : Boolean = false): NavDirections =
            ActionPetsAddFragmentToPetTypeDialog(loadAttendanceTypes)

        fun actionPetsAddFragmentToPetBreedsDialog(breeds: Array<Breed>): NavDirections =
            ActionPetsAddFragmentToPetBreedsDialog(breeds)
    }

    private data class ActionPetsAddFragmentToPetTypeDialog(val loadAttendanceTypes: Boolean = false) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_petsAddFragment_to_petTypeDialog

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The key must equal the argument name the dialog reads, and the value is false
                // when the factory is called without one.
                result.putBoolean("loadAttendanceTypes", this.loadAttendanceTypes)
                return result
            }
    }

    /**
     * Since breeds is an Array, the generated equals compares it by identity, so equal breeds in
     * different arrays give unequal directions.
     */
    private data class ActionPetsAddFragmentToPetBreedsDialog(val breeds: Array<Breed>) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_petsAddFragment_to_petBreedsDialog

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putParcelableArray("breeds", this.breeds)
                return result
            }
    }
}
