/*
 * Creates a SubscriptionApi from the inherited Retrofit instance, running setupRestClient first on
 * every call.
 */
package br.com.evvirex.petz.subscription.model

import br.com.evvirex.petz.model.BaseRestClient

import timber.log.Timber

class SubscriptionClient : BaseRestClient() {

    fun getApi(): SubscriptionApi {
        Timber.d("getApi: ")
        setupRestClient()
        return retrofit.create(SubscriptionApi::class.java)
    }
}
