/*
 * Retrofit interface with one GET to the public smart-app-info endpoint, returning the parsed
 * response.
 */
package br.com.evvirex.petz.smartappinfo.model

import br.com.evvirex.petz.smartappinfo.model.response.SmartAppInfoResponse

import retrofit2.http.GET

interface SmartAppInfoApi {

    @GET("public/petz/smartAppInfo")
    suspend fun getSmartAppInfo(): SmartAppInfoResponse

}
