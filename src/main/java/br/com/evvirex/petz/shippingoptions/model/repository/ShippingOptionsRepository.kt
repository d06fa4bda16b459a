/*
 * Thin repository that forwards each call, arguments unchanged, to the Retrofit interface from
 * ShippingOptionsClient; network and parsing exceptions are not caught and reach the caller.
 */
package br.com.evvirex.petz.shippingoptions.model.repository

import br.com.evvirex.petz.shippingoptions.ShippingOptionsClient
import br.com.evvirex.petz.subscription.model.SubscriptionRequest
import br.com.evvirex.petz.subscription.model.SubscriptionResponse

class ShippingOptionsRepository {
    private val api: ShippingOptionsClient = ShippingOptionsClient()

    /**
     * Despite its name, this posts the request to changeSubscription, updating the subscription
     * rather than only reading options.
     */
    suspend fun getShippingOptions(subscriptionId: Int, subscriptionRequest: SubscriptionRequest): SubscriptionResponse {
        return api.getApi().changeSubscription(subscriptionId, subscriptionRequest)
    }

    suspend fun setAddress(subscriptionId: Int, addressId: Int): SubscriptionResponse {
        return api.getApi().setAddress(subscriptionId, addressId)
    }

    suspend fun setPickup(subscriptionId: Int, storeId: String): SubscriptionResponse {
        return api.getApi().setPickup(subscriptionId, storeId)
    }

}
