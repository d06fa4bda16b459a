/*
 * Forwards a subscription id to the Retrofit interface held in the client's api property and
 * returns its response as is.
 */
package br.com.evvirex.petz.pickupstores.model.repository

import br.com.evvirex.petz.pickupstores.model.PickupStoresClient
import br.com.evvirex.petz.pickupstores.model.response.PickupStoresResponse

class PickupStoresRepository(
    private val api: PickupStoresClient
) {
    suspend fun getStores(subscriptionId: Int): PickupStoresResponse = api.api.getStores(subscriptionId)
}
