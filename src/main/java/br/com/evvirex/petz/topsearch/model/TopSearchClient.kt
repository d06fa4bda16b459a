package br.com.evvirex.petz.topsearch.model

import br.com.evvirex.petz.model.BaseRestClient
import br.com.evvirex.petz.subscription.model.SubscriptionApi

/**
 * Client of the search host; its calls take absolute URLs on BuildConfig.SEARCH_URL.
 */
class TopSearchClient : BaseRestClient() {

    fun getApi(): SubscriptionApi {
        setupRestClient()
        return retrofit.create(SubscriptionApi::class.java)
    }
}
