/*
 * Declares the Retrofit endpoints for listing, deleting, creating and updating pets, fetching
 * breeds and uploading an avatar. Each is a suspend function, so calls run from a coroutine and
 * return the body wrapped in APIResponse.
 */
package br.com.evvirex.petz.pets.model

import br.com.evvirex.petz.commons.network.APIResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface PetsApi {
    @GET("client/petz/pet.json")
    suspend fun fetchPets(): APIResponse<PetsResponse>

    @DELETE("client/petz/pet.json")
    suspend fun deletePet(@Query("id") id: String): APIResponse<PetsResponse>

    /**
     * updatePet and savePet send identical requests, with the same path, method and Pet body.
     */
    @POST("client/petz/pet.json")
    suspend fun updatePet(@Body pet: Pet): APIResponse<PetResponse>

    @GET("client/petz/petTypes.json")
    suspend fun fetchBreeds(@Query("typeId") typeId: Int): APIResponse<PetTypesResponse>

    @POST("client/petz/pet.json")
    suspend fun savePet(@Body pet: Pet): APIResponse<PetResponse>

    @Multipart
    @POST("public/petz/upload/avatar")
    suspend fun uploadImage(
        @HeaderMap headers: Map<String, String>,
        @Part file: MultipartBody.Part
    ): APIResponse<PetTypesResponse>

}
