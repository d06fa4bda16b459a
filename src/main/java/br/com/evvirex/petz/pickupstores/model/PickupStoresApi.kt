/*
 * Retrofit declaration of the suspending GET that fetches a subscription's pickup stores, with the
 * id substituted into the path.
 */
package br.com.evvirex.petz.pickupstores.model

import br.com.evvirex.petz.pickupstores.model.response.PickupStoresResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface PickupStoresApi {
    @GET("ec/petz/subscription/{subscriptionId}/pickup")
    suspend fun getStores(
        @Path("subscriptionId") subscriptionId: Int
    ): PickupStoresResponse
}
