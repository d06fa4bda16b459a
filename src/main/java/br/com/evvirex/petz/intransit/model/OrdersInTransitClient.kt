/*
 * Creates a Retrofit proxy for the in-transit endpoint.
 */
package br.com.evvirex.petz.intransit.model

import br.com.evvirex.petz.model.BaseRestClient
import timber.log.Timber

class OrdersInTransitClient : BaseRestClient() {
    fun getApi(): OrdersInTransitApi {
        Timber.d("getApi: ")
        // Runs on every getApi call, before retrofit is read.
        setupRestClient()
        return retrofit.create(OrdersInTransitApi::class.java)
    }
}
