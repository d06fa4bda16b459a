package br.com.evvirex.petz.subscription.model.subscription_delivery

import br.com.evvirex.petz.subscription.model.SubscriptionRequest
import br.com.evvirex.petz.subscription.model.SubscriptionResponse

class SubscriptionDeliveryRepository(private val client: SubscriptionDeliveryClient) {

    /**
     * Sends the request body to the subscription; with preview(false) the change is saved.
     */
    suspend fun getSubscriptionPreview(
        subscriptionId: String,
        subscriptionRequestBody: SubscriptionRequest
    ): SubscriptionResponse {
        return client.getApi().getSubscriptionPreview(subscriptionId, subscriptionRequestBody)
    }
}
