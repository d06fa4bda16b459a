/*
 * Toggles one pet's selection within a list and reports the result as a flow: first Loading with
 * the original list, then Success with the new list or Error. Selecting a pet first runs the pet
 * verification and fails if it returns an error, while deselecting skips the check. Unless
 * multiple selection is on, every other pet ends up cleared.
 */
package br.com.evvirex.petz.attendance.domain.use_case

import br.com.evvirex.petz.attendance.domain.Resource
import br.com.evvirex.petz.attendance.domain.model.Pet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TogglePetSelectionUseCase(
    private val verifyPetUseCase: VerifyPetUseCase
) {
    operator fun invoke(
        pets: List<Pet>,
        pet: Pet,
        multiple: Boolean = false
    ) : Flow<Resource<List<Pet>>> = flow {
        try {
            emit(Resource.Loading(pets))
            // The pet is matched by id, so the selected flag taken from the list decides the
            // toggle, not the flag on the argument.
            val petFromList = pets.firstOrNull { it.id == pet.id } ?: throw Exception("The Pet is not found in the list")

            // Without multiple selection, every other pet is deselected first
            val newMap = if (multiple) pets else pets.map { it.copy(selected = false) }

            val toggledPets = newMap.toMutableList()
            val indexOfTarget = pets.indexOf(petFromList)
            // Example in single mode with A selected and B not: toggling B gives A false and B
            // true, while toggling A clears everything and leaves no pet selected.
            if (petFromList.selected) {
                toggledPets[indexOfTarget] = petFromList.copy(selected = false)
            } else {
                when (val verifyResult = verifyPetUseCase(pet)) {
                    is br.com.evvirex.petz.commons.Resource.Error -> {
                        // The error is rethrown so that the catch below emits it as Error and no
                        // new list is emitted.
                        throw verifyResult.error
                    }

                    is br.com.evvirex.petz.commons.Resource.Value -> {
                        toggledPets[indexOfTarget] = petFromList.copy(selected = true)
                    }
                }
            }
            emit(Resource.Success(toggledPets))
        } catch (ex: Exception) {
            emit(Resource.Error(ex))
        }
    }
}
