/*
 * Turns each PetApi call into a Resource, so callers get a value or an error instead of an
 * exception. Each method calls the API and, except delete, passes a response whose status differs
 * from Status.STATUS_OK to Status.verifyStatus. It then wraps the payload with Resource.value. Any
 * exception from the call, the status check or reading the payload comes back as Resource.error.
 */
package br.com.evvirex.petz.model.pet.repository

import br.com.evvirex.petz.commons.Resource
import br.com.evvirex.petz.commons.network.Status
import br.com.evvirex.petz.model.breed.pojo.Breed
import br.com.evvirex.petz.model.pet.PetApi
import br.com.evvirex.petz.model.pet.pojo.Pet
import br.com.evvirex.petz.model.pet.request.SavePetRequest
import br.com.evvirex.petz.model.pet.request.UpdatePetRequest

/**
 * Implementação da classe de acesso de dados de pets
 */
class PetRepositoryImpl(
    private val petApi: PetApi
) : IPetRepository {

    /**
     * Retorna a lista com os dados iniciais de pets
     */
    override suspend fun getPets(): Resource<Exception, List<Pet>> = try {
        val pets = petApi.getPets()
        // If verifyStatus returns without throwing, execution continues and the payload below is
        // still returned as a value.
        if (pets.status != Status.STATUS_OK)
            Status.verifyStatus(pets)

        // The inner try also catches failures while reading the nested result fields, so a
        // response with an unexpected shape still yields Resource.error.
        try {
            Resource.value(pets.result.pets)
        } catch (e: Exception) {
            Resource.error(e)
        }
    } catch (e: Exception) {
        Resource.error(e)
    }

    /**
     * Deleta o pet por id
     */
    override suspend fun delete(id: Long): Resource<Exception, Unit> = try {
        // The response body is ignored and no status is checked, so success only means the request
        // finished without throwing.
        petApi.delete(id)
        try {
            Resource.value(Unit)
        } catch (e: Exception) {
            Resource.error(e)
        }
    } catch (e: Exception) {
        Resource.error(e)
    }

    /**
     * Persistir os dados do pet
     */
    override suspend fun save(pet: Pet): Resource<Exception, Pet> = try {
        // The pet's ids become strings and its birthdate is converted by
        // DateUtils.convertToServer.
        val request = SavePetRequest(pet)
        val response = petApi.save(request)
        if (response.status != Status.STATUS_OK)
            Status.verifyStatus(response)

        try {
            Resource.value(response.result.pet)
        } catch (e: Exception) {
            Resource.error(e)
        }
    } catch (e: Exception) {
        Resource.error(e)
    }

    /**
     * Atualiza os dados salvos do pet
     */
    override suspend fun update(pet: Pet): Resource<Exception, Pet> = try {
        val request = UpdatePetRequest(pet)
        // Uses the same endpoint as save, but the request also carries the pet id.
        val response = petApi.update(request)
        if (response.status != Status.STATUS_OK)
            Status.verifyStatus(response)

        try {
            Resource.value(response.result.pet)
        } catch (e: Exception) {
            Resource.error(e)
        }
    } catch (e: Exception) {
        Resource.error(e)
    }

    /**
     * Pega as raças pelo id do tipo de pet
     */
    override suspend fun getBreedsByTypeId(typeId: Long): Resource<Exception, List<Breed>> = try {
        val response = petApi.getBreedsByTypeId(typeId)
        if (response.status != Status.STATUS_OK)
            Status.verifyStatus(response)

        try {
            // The breeds are read from result.petTypes, two levels down.
            Resource.value(response.result.petTypes.breeds)
        } catch (e: Exception) {
            Resource.error(e)
        }
    } catch (e: Exception) {
        Resource.error(e)
    }
}
