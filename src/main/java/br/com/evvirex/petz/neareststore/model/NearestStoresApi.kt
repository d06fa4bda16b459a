/*
 * Declares the Retrofit endpoint that returns nearby stores for whatever query parameters the
 * caller passes.
 */
package br.com.evvirex.petz.neareststore.model

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface NearestStoresApi {

    @GET("public/petz/near/stores")
    suspend fun fetchNearestStores(@QueryMap params: Map<String, String>):
            NearestStoresResponse
}
