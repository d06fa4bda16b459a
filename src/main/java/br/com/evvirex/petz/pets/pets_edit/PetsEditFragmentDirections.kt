/*
 * Builds navigation directions from the pets edit fragment. The pet type dialog action carries no
 * arguments, and the breeds dialog action packs the breed array into a Bundle under the key
 * "breeds".
 */
package br.com.evvirex.petz.pets.pets_edit

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import br.com.evvirex.petz.R
import br.com.evvirex.petz.pets.model.Breed

class PetsEditFragmentDirections private constructor() {
  private data class ActionPetsEditFragmentToPetBreedsDialog(
    val breeds: Array<Breed>
  ) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Breed must be Parcelable, and the receiving dialog has to read the same "breeds" key.
        result.putParcelableArray("breeds", breeds)
        return result
      }

    override fun getActionId(): Int =
      R.id.action_petsEditFragment_to_petBreedsDialog
  }

  companion object {
    fun actionPetsEditFragmentToPetTypeDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_petsEditFragment_to_petTypeDialog)

    fun actionPetsEditFragmentToPetBreedsDialog(breeds: Array<Breed>): NavDirections =
        ActionPetsEditFragmentToPetBreedsDialog(breeds)
  }
}
