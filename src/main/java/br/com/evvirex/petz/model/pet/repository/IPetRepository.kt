package br.com.evvirex.petz.model.pet.repository

import br.com.evvirex.petz.commons.Resource
import br.com.evvirex.petz.model.breed.pojo.Breed
import br.com.evvirex.petz.model.pet.pojo.Pet

/**
 * Interface para acesso aos dados de pets
 */
interface IPetRepository {

    /**
     * Retorna a lista com os dados iniciais de pets
     */
    suspend fun getPets(): Resource<Exception, List<Pet>>

    /**
     * Deleta o pet por id
     */
    suspend fun delete(id: Long): Resource<Exception, Unit>

    /**
     * Persisti os dados do pet
     */
    suspend fun save(pet: Pet): Resource<Exception, Pet>

    /**
     * Atualiza o pet
     */
    suspend fun update(pet: Pet): Resource<Exception, Pet>

    /**
     * Pega as raças pelo id do tipo de pet
     */
    suspend fun getBreedsByTypeId(typeId: Long): Resource<Exception, List<Breed>>
}
