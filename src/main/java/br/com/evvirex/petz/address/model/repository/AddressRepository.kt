/*
 * Wraps each AddressService call for listing, zip-code lookup, creating, finding an id, updating
 * and deleting addresses as LiveData of DataState<AddressViewState> for the UI layer. Every method
 * builds an anonymous NetworkBoundResource with no caching: createCacheRequestAndReturn and
 * updateLocalDb do nothing, and loadFromCache returns AbsentLiveData, so only the network result
 * reaches observers. The status field of the server's result chooses what is emitted: 1 gives
 * data, -10 an error with a logout dialog, -60 (in every method but deleteAddress) an error with a
 * plain dialog, and any other value goes to onErrorReturn. Each request's Job is passed to the
 * inherited addJob under a name through setJob.
 */
package br.com.evvirex.petz.address.model.repository

import androidx.lifecycle.LiveData

import br.com.evvirex.petz.address.model.api.AddressService
import br.com.evvirex.petz.address.model.api.responses.AddressResponse
import br.com.evvirex.petz.address.model.api.responses.AddressesResponse
import br.com.evvirex.petz.address.model.api.responses.DeleteAddressResponse
import br.com.evvirex.petz.address.model.api.responses.SimpleAddressResponse
import br.com.evvirex.petz.address.model.pojo.SimpleAddress
import br.com.evvirex.petz.address.model.pojo.Address
import br.com.evvirex.petz.address.ui.state.AddressViewState
import br.com.evvirex.petz.utils.AbsentLiveData
import br.com.evvirex.petz.utils.ApiSuccessResponse
import br.com.evvirex.petz.utils.DataState
import br.com.evvirex.petz.utils.GenericApiResponse
import br.com.evvirex.petz.utils.Response
import br.com.evvirex.petz.utils.ResponseType

import javax.inject.Inject

import kotlinx.coroutines.Job

import timber.log.Timber

/**
 * Besides what JobManager holds, the only field is the injected addressService, which every method
 * below uses for its network call.
 */
class AddressRepository
@Inject
constructor(
    private val addressService: AddressService
) : JobManager("SchedulesRepository") {

    // Fetches the client's full address list; on status 1 the list is emitted as addresses, and
    // that value is null if the server sent none.
    fun getAddresses(): LiveData<DataState<AddressViewState>> {
        Timber.d("address: calling GET ADDRESSES")
        // The same four flags (true, true, false, false) are passed in all six methods, so every
        // request here sets up NetworkBoundResource the same way.
        return object : NetworkBoundResource<AddressesResponse, Any, AddressViewState>(
            true, true, false, false
        ) {
            override suspend fun createCacheRequestAndReturn() {
                // NO-OP
            }

            override suspend fun handleApiSuccessResponse(response: ApiSuccessResponse<AddressesResponse>) {
                // If the body's result is null, the let block is skipped and this handler emits
                // nothing; unlike the write methods below, nothing is logged either.
                response.body.result?.let {
                    // A result with status -10 and message "m" becomes DataState.error carrying
                    // Response(message "m", LogoutDialog); status 1 ignores the message.
                    when (it.status) {
                        1 -> {
                            onCompleteJob(
                                DataState.data(
                                    data = AddressViewState(
                                        addresses = response.body.result?.addresses
                                    )
                                )
                            )
                        }
                        -10 -> {
                            onCompleteJob(
                                DataState.error(
                                    response = Response(
                                        message = it.message,
                                        responseType = ResponseType.LogoutDialog()
                                    )
                                )
                            )
                        }
                        -60 -> {
                            // The -60 branch differs from -10 only in the response type, Dialog
                            // instead of LogoutDialog, so the user is not sent to log out.
                            onCompleteJob(
                                DataState.error(
                                    response = Response(
                                        message = it.message,
                                        responseType = ResponseType.Dialog()
                                    )
                                )
                            )
                        }
                        else -> {
                            // Any other status, such as 0 or -1, goes to onErrorReturn with the
                            // server's message; the two read methods pass (true, false) here,
                            // while registerAddress, getIdForAddress, updateAddress and
                            // deleteAddress pass (false, true).
                            onErrorReturn(it.message, true, false)
                        }

                    }
                }
            }

            // The returned LiveData is the network source handed to NetworkBoundResource;
            // successful responses come back through handleApiSuccessResponse above.
            override fun createCall(): LiveData<GenericApiResponse<AddressesResponse>> {
                return addressService.getClientAddresses()
            }

            // An empty cache source, together with the no-op cache hooks, means nothing is kept
            // between calls, so every call of getAddresses goes to the network again.
            override fun loadFromCache(): LiveData<AddressViewState> {
                return AbsentLiveData.create()
            }

            override suspend fun updateLocalDb(cacheObject: Any?) {
                // NO-OP
            }

            override fun setJob(job: Job) {
                addJob("getAddresses", job)
            }
        }.asLiveData()
    }

    // zipCode is passed to the service unchanged; no formatting or check happens before the
    // request.
    fun getSimpleAddressByZipCode(zipCode: String): LiveData<DataState<AddressViewState>> {
        Timber.d("address: calling GET SIMPLE ADDRESS")
        return object : NetworkBoundResource<SimpleAddressResponse, Any, AddressViewState>(
            true, true, false, false
        ) {
            override suspend fun createCacheRequestAndReturn() {
                // NO-OP
            }

            override suspend fun handleApiSuccessResponse(response: ApiSuccessResponse<SimpleAddressResponse>) {
                response.body.result?.let {
                    when (it.status) {
                        1 -> {
                            // The lookup fills the form through simpleAddress; the other
                            // AddressViewState fields keep their defaults in this emission.
                            onCompleteJob(
                                DataState.data(
                                    data = AddressViewState(
                                        simpleAddress = response.body.result?.address?.run {
                                            // Inside run, zipCode resolves to this method's
                                            // parameter, since Kotlin looks up locals before the
                                            // receiver's members, while city, addressLine1,
                                            // district and state come from the returned address.
                                            // The values are passed by position, so their order
                                            // must match SimpleAddress's constructor. If
                                            // result.address is null, simpleAddress is null but a
                                            // data state is still emitted.
                                            SimpleAddress(zipCode, city, addressLine1, district, state)
                                        }
                                    )
                                )
                            )
                        }
                        -10 -> {
                            onCompleteJob(
                                DataState.error(
                                    response = Response(
                                        message = it.message,
                                        responseType = ResponseType.LogoutDialog()
                                    )
                                )
                            )
                        }
                        -60 -> {
                            onCompleteJob(
                                DataState.error(
                                    response = Response(
                                        message = it.message,
                                        responseType = ResponseType.Dialog()
                                    )
                                )
                            )
                        }
                        else -> {
                            // Same fallback as getAddresses, with the same (true, false)
                            // arguments.
                            onErrorReturn(it.message, true, false)
                        }

                    }
                }
            }

            // The anonymous object captures zipCode from the enclosing call, so each call of
            // getSimpleAddressByZipCode sends its own value.
            override fun createCall(): LiveData<GenericApiResponse<SimpleAddressResponse>> {
                return addressService.getAddressByZipCode(zipCode)
            }

            override fun loadFromCache(): LiveData<AddressViewState> {
                return AbsentLiveData.create()
            }

            override suspend fun updateLocalDb(cacheObject: Any?) {
                // NO-OP
            }

            override fun setJob(job: Job) {
                addJob("getSimpleAddressByZipCode", job)
            }
        }.asLiveData()
    }

    // Sends a new address to the server. On success the server's copy, with whatever fields it
    // fills in, is emitted as address in place of the argument.
    fun registerAddress(
        address: Address
    ): LiveData<DataState<AddressViewState>> {
        Timber.d("address: calling POST ADDRESS with $address")
        // AddressResponse is also the response type of updateAddress; its result carries the
        // status, a message and the address the server saved.
        return object : NetworkBoundResource<AddressResponse, Any, AddressViewState>(
            true, true, false, false
        ) {
            override suspend fun createCacheRequestAndReturn() {
                // NO-OP
            }

            override suspend fun handleApiSuccessResponse(response: ApiSuccessResponse<AddressResponse>) {
                response.body.result?.let {
                    when (it.status) {
                        1 -> {
                            onCompleteJob(
                                DataState.data(
                                    data = AddressViewState(
                                        address = it.address
                                    )
                                )
                            )
                        }
                        -10 -> {
                            onCompleteJob(
                                DataState.error(
                                    response = Response(
                                        message = it.message,
                                        responseType = ResponseType.LogoutDialog()
                                    )
                                )
                            )
                        }
                        -60 -> {
                            onCompleteJob(
                                DataState.error(
                                    response = Response(
                                        message = it.message,
                                        responseType = ResponseType.Dialog()
                                    )
                                )
                            )
                        }
                        else -> {
                            // Write methods pass (false, true) to onErrorReturn, the reverse of
                            // the two read methods.
                            onErrorReturn(it.message, false, true)
                        }

                    }
                } ?: kotlin.run {
                    // A null result is only logged, with the whole body at error level; no
                    // DataState is emitted from this handler in that case.
                    Timber.e(response.body.toString())
                }
            }

            // The Address argument is sent as given; nothing in registerAddress checks or changes
            // it first.
            override fun createCall(): LiveData<GenericApiResponse<AddressResponse>> {
                return addressService.registerAddress(
                    address
                )
            }

            override fun loadFromCache(): LiveData<AddressViewState> {
                return AbsentLiveData.create()
            }

            override suspend fun updateLocalDb(cacheObject: Any?) {
                // NO-OP
            }

            override fun setJob(job: Job) {
                addJob("registerAddress", job)
            }
        }.asLiveData()
    }

    // Finds the server id of an address the client already holds by reloading the whole list with
    // getClientAddresses and matching fields locally; nothing is written on the server.
    fun getIdForAddress(
        address: Address
    ): LiveData<DataState<AddressViewState>> {
        Timber.d("address: calling POST ADDRESS with $address")
        return object : NetworkBoundResource<AddressesResponse, Any, AddressViewState>(
            true, true, false, false
        ) {
            override suspend fun createCacheRequestAndReturn() {
                // NO-OP
            }

            override suspend fun handleApiSuccessResponse(response: ApiSuccessResponse<AddressesResponse>) {
                response.body.result?.let {
                    when (it.status) {
                        1 -> {
                            // Picks the first address in server order whose fields match the given
                            // one, ignoring id and coordinates. With no match, or a null list,
                            // addressId is null and a data state with a null idToEdit is
                            // still emitted.
                            val addressId = it.addresses?.find { addressFromApi ->
                                addressFromApi.equalsIgnoringIdAndCoordinates(address)
                            }?.id
                            // Logs the found id, or "null" when nothing matched, before the state
                            // is emitted.
                            Timber.d("discovering $addressId for edit")
                            // Always emits idToEdit, even when it is null. The caller must
                            // handle the no-match case.
                            onCompleteJob(
                                DataState.data(
                                    data = AddressViewState(
                                        idToEdit = addressId
                                    )
                                )
                            )
                        }
                        -10 -> {
                            onCompleteJob(
                                DataState.error(
                                    response = Response(
                                        message = it.message,
                                        responseType = ResponseType.LogoutDialog()
                                    )
                                )
                            )
                        }
                        -60 -> {
                            onCompleteJob(
                                DataState.error(
                                    response = Response(
                                        message = it.message,
                                        responseType = ResponseType.Dialog()
                                    )
                                )
                            )
                        }
                        else -> {
                            // Non-success statuses other than -10 and -60 reach onErrorReturn with
                            // the write methods' (false, true) arguments.
                            onErrorReturn(it.message, false, true)
                        }

                    }
                } ?: kotlin.run {
                    // As in registerAddress, a null result is logged with the whole body and no
                    // state is emitted.
                    Timber.e(response.body.toString())
                }
            }

            // Same request as getAddresses; only the handling of the returned list differs.
            override fun createCall(): LiveData<GenericApiResponse<AddressesResponse>> {
                return addressService.getClientAddresses()
            }

            override fun loadFromCache(): LiveData<AddressViewState> {
                return AbsentLiveData.create()
            }

            override suspend fun updateLocalDb(cacheObject: Any?) {
                // NO-OP
            }

            override fun setJob(job: Job) {
                addJob("registerAddress", job)
            }
        }.asLiveData()
    }

    // Sends an edited address to the server; createCall logs address.id first, and getIdForAddress
    // is the method here that returns, as idToEdit, an id a caller can set on it.
    fun updateAddress(
        address: Address
    ): LiveData<DataState<AddressViewState>> {
        Timber.d("address: calling PUT ADDRESS with $address")
        return object : NetworkBoundResource<AddressResponse, Any, AddressViewState>(
            true, true, false, false
        ) {
            override suspend fun createCacheRequestAndReturn() {
                // NO-OP
            }

            // Handles statuses exactly as registerAddress does, including logging the body when
            // the result is null.
            override suspend fun handleApiSuccessResponse(response: ApiSuccessResponse<AddressResponse>) {
                response.body.result?.let {
                    when (it.status) {
                        1 -> {
                            // Like registerAddress, the server's returned address is emitted as
                            // address. Observers of both calls receive the same field.
                            onCompleteJob(
                                DataState.data(
                                    data = AddressViewState(
                                        address = it.address
                                    )
                                )
                            )
                        }
                        -10 -> {
                            onCompleteJob(
                                DataState.error(
                                    response = Response(
                                        message = it.message,
                                        responseType = ResponseType.LogoutDialog()
                                    )
                                )
                            )
                        }
                        -60 -> {
                            onCompleteJob(
                                DataState.error(
                                    response = Response(
                                        message = it.message,
                                        responseType = ResponseType.Dialog()
                                    )
                                )
                            )
                        }
                        else -> {
                            onErrorReturn(it.message, false, true)
                        }

                    }
                } ?: kotlin.run {
                    Timber.e(response.body.toString())
                }
            }

            override fun createCall(): LiveData<GenericApiResponse<AddressResponse>> {
                // Logs the id, which may be null, so a missing id shows up in the logs before the
                // request goes out.
                Timber.d("Address has id? ${address.id}")
                return addressService.updateAddress(
                    address
                )
            }

            override fun loadFromCache(): LiveData<AddressViewState> {
                return AbsentLiveData.create()
            }

            override suspend fun updateLocalDb(cacheObject: Any?) {
                // NO-OP
            }

            override fun setJob(job: Job) {
                addJob("updateAddress", job)
            }
        }.asLiveData()
    }

    // Deletes by id only; the success state carries no copy of the removed address.
    fun deleteAddress(addressId: Long): LiveData<DataState<AddressViewState>> {
        Timber.d("address: calling DELETE ADDRESS with id $addressId")
        return object : NetworkBoundResource<DeleteAddressResponse, Any, AddressViewState>(
            true, true, false, false
        ) {
            override suspend fun createCacheRequestAndReturn() {
                // NO-OP
            }

            // Only 1 and -10 have their own branches here, so a -60 status falls to the else
            // branch and reaches onErrorReturn instead of producing a Dialog error as in the other
            // methods.
            override suspend fun handleApiSuccessResponse(response: ApiSuccessResponse<DeleteAddressResponse>) {
                response.body.result?.let {
                    when (it.status) {
                        1 -> {
                            // On success the result carries an empty Address rather than the
                            // deleted one. Observers can only tell that address is non-null,
                            // not which address it was.
                            onCompleteJob(
                                DataState.data(
                                    data = AddressViewState(
                                        address = Address()
                                    )
                                )
                            )
                        }
                        -10 -> {
                            onCompleteJob(
                                DataState.error(
                                    response = Response(
                                        message = it.message,
                                        responseType = ResponseType.LogoutDialog()
                                    )
                                )
                            )
                        }
                        else -> {
                            // For example, status -60 with message "m" becomes onErrorReturn("m",
                            // false, true), as does any status other than 1 and -10.
                            onErrorReturn(it.message, false, true)
                        }
                    }
                } ?: kotlin.run {
                    // A null result is logged with the whole body, and no state is emitted from
                    // this handler.
                    Timber.e(response.body.toString())
                }
            }

            // Only the id is sent; the request body has no other address data.
            override fun createCall(): LiveData<GenericApiResponse<DeleteAddressResponse>> {
                return addressService.deleteAddress(
                    addressId
                )
            }

            override fun loadFromCache(): LiveData<AddressViewState> {
                return AbsentLiveData.create()
            }

            override suspend fun updateLocalDb(cacheObject: Any?) {
                // NO-OP
            }

            override fun setJob(job: Job) {
                addJob("deleteAddress", job)
            }
        }.asLiveData()
    }
}
