/*
 * Builds the Retrofit service for ClientApi each time api is read.
 */
package br.com.evvirex.petz.client

import br.com.evvirex.petz.model.BaseRestClient
import timber.log.Timber

class ClientClient : BaseRestClient() {
    val api: ClientApi
        get() {
            Timber.d("getApi: ")
            // The setup call runs on every read, before retrofit creates a new service instance.
            setupRestClient()
            return retrofit.create(ClientApi::class.java)
        }
}
