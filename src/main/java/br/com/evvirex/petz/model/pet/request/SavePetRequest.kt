package br.com.evvirex.petz.model.pet.request

import br.com.evvirex.petz.model.pet.pojo.Pet
import br.com.evvirex.petz.model.pet.pojo.SaveEditPet
import br.com.evvirex.petz.presenter.utils.DateUtils

/**
 * Classe de envio de dados para salvar um novo pet
 */
class SavePetRequest constructor(pet: Pet) : SaveEditPet() {
    /**
     * Ids are sent as strings, and the birthdate is converted with DateUtils.convertToServer
     * before sending.
     */
    init {
        name = pet.name
        // raça
        breedId = pet.breedId.toString()
        // tipo pet
        typeId = pet.typeId.toString()
        // genero
        gender = pet.gender
        // data nascimento
        birthdate = DateUtils.convertToServer(pet.birthdate)
        // peso
        weight = pet.weight
        // microchip
        microchip = pet.microchip
    }
}
