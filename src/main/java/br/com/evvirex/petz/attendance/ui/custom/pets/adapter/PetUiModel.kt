/*
 * Each row is either a pet with its selection flag or the single add-pet entry.
 */
package br.com.evvirex.petz.attendance.ui.custom.pets.adapter

import br.com.evvirex.petz.attendance.domain.model.Pet

sealed class PetUiModel {
    class ShowPet(val pet: Pet, val isSelected: Boolean = false) : PetUiModel()
    object AddPet : PetUiModel()
}
