/*
 * Builds a ClientApi proxy from the Retrofit setup inherited from BaseRestClient.
 */
package br.com.evvirex.petz.model.client

import br.com.evvirex.petz.model.BaseRestClient

import timber.log.Timber

class ClientClient: BaseRestClient(){

	fun getApi(): ClientApi {
		Timber.d("getApi: ")
		// Re-run on every getApi call, before a new proxy is created.
		setupRestClient()
		return retrofit.create(ClientApi::class.java)
	}
}
