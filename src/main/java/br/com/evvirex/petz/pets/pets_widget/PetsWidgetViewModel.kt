/*
 * Loads pets from the repository on an IO coroutine and publishes the outcome as LiveData.
 * fetchPets raises a loading flag and wraps the repository call in NetworkHelper.safeRequest. It
 * then switches to the main thread, emits OnPetsLoaded only for a Success and clears the flag.
 * setIdle resets the widget state to Idle.
 */
package br.com.evvirex.petz.pets.pets_widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.evvirex.petz.base.BaseViewModel
import br.com.evvirex.petz.commons.NetworkHelper
import br.com.evvirex.petz.commons.network.Response
import br.com.evvirex.petz.commons.network.ResultWrapper
import br.com.evvirex.petz.pets.model.PetsRepository
import br.com.evvirex.petz.pets.model.PetsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PetsWidgetViewModel (
    private val repository: PetsRepository
) : BaseViewModel() {
    private val mutablePetsWidgetState: MutableLiveData<PetsWidgetState> =
        MutableLiveData()
    val petsWidgetState: LiveData<PetsWidgetState> = this.mutablePetsWidgetState
    private val petsLoadingState: MutableLiveData<Boolean> = MutableLiveData()

    fun fetchPets() {
        emitPetsLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            val response = NetworkHelper.safeRequest({
                val response = repository.fetchPets()
                response.result?.let {
                    val wrapper = it as ResultWrapper
                    when (wrapper.status) {
                        // Status 1 gives Success with the raw result, and -10 gives TokenLogout.
                        // Any other status becomes an Error carrying the wrapper's message and
                        // status. A null result becomes Error("Error", -999).
                        1 -> Response.Success(response.result)
                        -10 -> Response.TokenLogout
                        else -> Response.Error(wrapper.message, wrapper.status)
                    }
                } ?: Response.Error("Error",
                    -999
                )

            }, (-999))
            withContext(Dispatchers.Main) {
                // TokenLogout and Error emit no widget state, so observers keep the previous one.
                // The loading flag is cleared in every case.
                if (response is Response.Success<*>) {
                    val result = (response.data as PetsResponse)
                    emitPetsWidgetState(
                        PetsWidgetState.OnPetsLoaded(
                            result.pets
                        )
                    )
                }
                emitPetsLoadingState(false)
            }
        }
    }

    private fun emitPetsWidgetState(state: PetsWidgetState) {
        // With postValue, several posts made before the main thread runs reach observers only as
        // the last one.
        mutablePetsWidgetState.postValue(state)
    }

    private fun emitPetsLoadingState(state: Boolean) {
        petsLoadingState.postValue(state)
    }

    fun setIdle(){
        emitPetsWidgetState(PetsWidgetState.Idle)
    }
}
