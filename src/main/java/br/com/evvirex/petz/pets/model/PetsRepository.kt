/*
 * Keeps the pets list in LiveData, backed by a cached copy of the last list response from the API.
 * fetchPets replays the cache, or calls the client when there is no cache or fromApi is true.
 * Save, update and delete each call the client and then force a fresh fetch, so observers of pets
 * see the change. updatePet and the no-argument deletePet use the id of the pet field, which
 * savePet sets.
 */
package br.com.evvirex.petz.pets.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.evvirex.petz.commons.network.APIResponse
import br.com.evvirex.petz.commons.utils.ImageUtilsKotlin
import java.io.File

class PetsRepository(private val api: PetsClient) {

    /**
     * The last list response. While it is null, the next fetchPets call goes to the API.
     */
    private var apiResponse : APIResponse<PetsResponse>? = null

    private val petsLiveData: MutableLiveData<List<Pet>> = MutableLiveData()

    var pet: Pet = Pet()

    val pets: LiveData<List<Pet>> get() = petsLiveData

    /**
     * The empty list is posted so observers clear at once.
     */
    fun resetPets() {
        apiResponse = null
        petsLiveData.postValue(emptyList())
    }

    suspend fun fetchPets(fromApi : Boolean = false) : APIResponse<PetsResponse> {
        // The cached list is posted again before the refresh decision, so observers get data even
        // when an API call follows.
        return apiResponse?.let { apiResponse ->
            petsLiveData.postValue(apiResponse.result?.pets)

            if (!fromApi) {
                apiResponse
            }
            else {
                fetchPetsFromApi()
            }
        } ?: run {
            fetchPetsFromApi()
        }
    }

    private suspend fun fetchPetsFromApi() : APIResponse<PetsResponse> {

        return api.getApi().fetchPets().apply {
            // The response is cached here, so later fetchPets calls without fromApi reuse it.
            apiResponse = this

            this.result?.pets.let {
                petsLiveData.postValue(it)
            }
        }
    }

    suspend fun savePet(pet: Pet, imageFile: File?) : APIResponse<PetsResponse> {
        api.getApi().savePet(pet).apply {
            this.result?.pet?.let {
                // The saved pet is stored so its server id is available to updatePet and
                // deletePet.
                this@PetsRepository.pet = it

                it.id?.let { id ->
                    // Images are stored in buckets of 1000 ids
                    val fileName = "petz/pet/${id.rem(1000)}/${id}"

                    if (imageFile != null) {
                        val headers = HashMap<String, String>()
                        headers["Connection"] = "Keep-Alive"
                        headers["Content-Encoding"] = "UTF-8"
                        headers["File-Name"] = fileName

                        val file = ImageUtilsKotlin.getFileToUpload(imageFile,"uploadedFile")!!

                        api.getApi().uploadImage(headers, file)
                    }
                }
            }
        }

        // The list response is returned, not the save response.
        return fetchPets(true)
    }

    suspend fun updatePet(pet: Pet, imageFile: File?) : APIResponse<PetsResponse> {
        // The id comes from the stored pet, not the argument, so the update targets the pet that
        // was last saved or assigned.
        api.getApi().updatePet(pet.copy(id = this.pet.id)).apply {
            this.result?.pet?.let {

                it.id?.let { id ->
                    // Images are stored in buckets of 1000 ids
                    val fileName = "petz/pet/${id.rem(1000)}/${id}"

                    if (imageFile != null) {
                        val headers = HashMap<String, String>()
                        headers["Connection"] = "Keep-Alive"
                        headers["Content-Encoding"] = "UTF-8"
                        headers["File-Name"] = fileName

                        val file = ImageUtilsKotlin.getFileToUpload(imageFile,"uploadedFile")!!

                        api.getApi().uploadImage(headers, file)
                    }
                }
            }
        }

        return fetchPets(true)
    }

    suspend fun deletePet(pet : Pet? = null) : APIResponse<PetsResponse> {
        // If no pet is passed, or the call for the given pet yields null, the stored pet's id is
        // sent instead.
        return (when {
            pet != null -> api.getApi().deletePet(pet.id.toString())
            else -> null
        } ?: run {
            api.getApi().deletePet(this.pet.id.toString())
        }).also {
            // The refetch result is discarded, because pets is updated through LiveData.
            fetchPets(true)
        }
    }

    suspend fun fetchBreeds(typeId : Int) : APIResponse<PetTypesResponse> {
        return api.getApi().fetchBreeds(typeId)
    }
}
