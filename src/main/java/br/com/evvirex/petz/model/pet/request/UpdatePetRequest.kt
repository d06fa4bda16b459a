package br.com.evvirex.petz.model.pet.request

import br.com.evvirex.petz.model.pet.pojo.Pet
import br.com.evvirex.petz.model.pet.pojo.SaveEditPet
import br.com.evvirex.petz.presenter.utils.DateUtils

/**
 * Classe de editar os dados de um pet
 */
class UpdatePetRequest constructor(pet: Pet) : SaveEditPet() {
    /**
     * Id do pet
     */
    @JvmField
    var id: Int = 0

    /**
     * Tipos basicos de um pet
     */
    init {
        // The id is the only field this body adds over SavePetRequest; the rest is mapped the same
        // way.
        id = pet.id
        name = pet.name
        breedId = pet.breedId.toString()
        // tipo pet
        typeId = pet.typeId.toString()
        // genero
        gender = pet.gender
        // data nascimento
        birthdate = DateUtils.convertToServer(pet.birthdate)
        weight = pet.weight
        microchip = pet.microchip
    }
}
