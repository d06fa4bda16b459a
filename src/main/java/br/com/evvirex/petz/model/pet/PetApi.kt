package br.com.evvirex.petz.model.pet

import br.com.evvirex.petz.model.HomePetsResponse
import br.com.evvirex.petz.model.breed.response.BreedsResponse
import br.com.evvirex.petz.model.pet.request.SavePetRequest
import br.com.evvirex.petz.model.pet.request.UpdatePetRequest
import br.com.evvirex.petz.model.pet.response.PetResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Classe responsável pela a api de "Pet"
 */
interface PetApi {

    /**
     * Retorna a lista com os dados iniciais de pets
     */
    @GET("public/petz/pet.json")
    suspend fun getPets(): HomePetsResponse

    /**
     * Deleta o pet por id
     */
    @DELETE("public/petz/pet")
    suspend fun delete(
        @Query("id") id: Long
    ): ResponseBody

    /**
     * Persistir os dados do pet
     */
    @POST("public/petz/pet")
    suspend fun save(
        @Body request: SavePetRequest
    ): PetResponse

    /**
     * Atualiza o pet
     */
    @POST("public/petz/pet")
    suspend fun update(
        @Body request: UpdatePetRequest
    ): PetResponse

    /**
     * Pega as raças pelo id do tipo de pet
     */
    @GET("public/petz/petTypes")
    suspend fun getBreedsByTypeId(@Query("typeId") typeId: Long): BreedsResponse
}
