/*
 * Creates a NearestStoresApi from the inherited retrofit instance, calling setupRestClient before
 * each create.
 */
package br.com.evvirex.petz.neareststore.model

import br.com.evvirex.petz.model.BaseRestClient
import timber.log.Timber

class NearestStoresClient : BaseRestClient() {

    fun getApi(): NearestStoresApi {
        Timber.d("getApi: ")
        setupRestClient()
        return retrofit.create(NearestStoresApi::class.java)
    }
}
