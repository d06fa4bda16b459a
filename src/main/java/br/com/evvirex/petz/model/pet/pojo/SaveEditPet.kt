package br.com.evvirex.petz.model.pet.pojo

/**
 * Classe de dados basicos do pet para salvar ou editar
 * mantem os basicos
 */
abstract class SaveEditPet {
    /**
     * Nome do pet
     */
    @JvmField
    var name: String? = null

    /**
     * ID da raça do pet
     */
    @JvmField
    var breedId: String? = null

    /**
     * Id do tipo de pet (Cachorro, gato...)
     */
    @JvmField
    var typeId: String? = null

    /**
     * Genero do pet
     */
    @JvmField
    var gender: String? = null

    /**
     * Data de nascimento
     */
    @JvmField
    var birthdate: String? = null

    /**
     * Peso do pet
     */
    @JvmField
    var weight: String? = null

    /**
     * Código do microchip
     */
    @JvmField
    var microchip: String? = null
}
