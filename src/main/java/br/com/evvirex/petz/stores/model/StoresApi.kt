/*
 * Declares the suspending Retrofit GET to public/petz/near/stores. Each map entry becomes one
 * query parameter, and the body is parsed into StoresResponse.
 */
package br.com.evvirex.petz.stores.model

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface StoresApi {

    @GET("public/petz/near/stores")
    suspend fun fetchStores(
        @QueryMap params: Map<String, String>
    ): StoresResponse

}
