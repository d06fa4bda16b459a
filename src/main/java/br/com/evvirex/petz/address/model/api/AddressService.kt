/*
 * Declares the Retrofit endpoints for looking up, listing, saving and deleting client addresses.
 * Each call returns LiveData wrapping a GenericApiResponse, so results arrive by observation
 * rather than as plain return values. Retrofit can only build these methods if its builder has a
 * call adapter that produces LiveData.
 */
package br.com.evvirex.petz.address.model.api

import androidx.lifecycle.LiveData
import br.com.evvirex.petz.address.model.api.responses.AddressResponse
import br.com.evvirex.petz.address.model.api.responses.AddressesResponse
import br.com.evvirex.petz.address.model.api.responses.DeleteAddressResponse
import br.com.evvirex.petz.address.model.api.responses.SimpleAddressResponse
import br.com.evvirex.petz.address.model.pojo.Address
import br.com.evvirex.petz.utils.GenericApiResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AddressService {

    /**
     * The zip code fills the path segment as given, so "12345678" requests
     * ec/petz/cart/zipcode/12345678.
     */
    @GET("ec/petz/cart/zipcode/{zipCode}")
    fun getAddressByZipCode(@Path("zipCode") zipCode: String): LiveData<GenericApiResponse<SimpleAddressResponse>>

    @GET("ec/petz/client/addresses")
    fun getClientAddresses(): LiveData<GenericApiResponse<AddressesResponse>>

    /**
     * Gson serializes the Address into the JSON request body.
     */
    @Headers("Content-Type: application/json;charset=utf-8;")
    @POST("ec/petz/client/address")
    fun updateAddress(@Body request: Address): LiveData<GenericApiResponse<AddressResponse>>

    @Headers("Content-Type: application/json;charset=utf-8;")
    @PUT("ec/petz/client/address")
    fun registerAddress(@Body request: Address): LiveData<GenericApiResponse<AddressResponse>>

    /**
     * The numeric id becomes the last path segment, so id 42 requests ec/petz/client/address/42.
     */
    @DELETE("ec/petz/client/address/{addressId}")
    fun deleteAddress(@Path("addressId") addressId: Long): LiveData<GenericApiResponse<DeleteAddressResponse>>
}
