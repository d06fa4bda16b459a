/*
 * Declares the Retrofit endpoint that fetches the client record.
 */
package br.com.evvirex.petz.client

import retrofit2.http.GET

interface ClientApi {

    @GET("client/petz/client")
    suspend fun fetchClient(): ClientResponse
}
