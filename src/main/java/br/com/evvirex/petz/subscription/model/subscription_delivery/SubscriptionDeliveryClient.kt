package br.com.evvirex.petz.subscription.model.subscription_delivery

import br.com.evvirex.petz.model.BaseRestClient
import br.com.evvirex.petz.subscription.model.SubscriptionApi

/**
 * Client of the subscription calls that change the billing date and frequency.
 */
class SubscriptionDeliveryClient : BaseRestClient() {

    fun getApi(): SubscriptionApi {
        setupRestClient()
        return retrofit.create(SubscriptionApi::class.java)
    }

    companion object {
        fun create() = SubscriptionDeliveryClient()
    }
}
