/*
 * Hands out a StoresApi built from the inherited Retrofit setup. Every read of api reruns
 * setupRestClient and creates a new proxy.
 */
package br.com.evvirex.petz.stores.model

import br.com.evvirex.petz.model.BaseRestClient
import timber.log.Timber

class StoresClient : BaseRestClient() {

    val api: StoresApi
        get() {
            Timber.d("getApi: ")
            setupRestClient()
            return retrofit.create(StoresApi::class.java)
        }

}
