/*
 * Retrofit endpoint posting a CommunicationRequest body to v1/communication and returning the raw
 * response body.
 */
package br.com.evvirex.petz.model.csm

import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface CsmApi {
    @POST("v1/communication")
    suspend fun communication(@Body communicationRequest: CommunicationRequest): ResponseBody
}
