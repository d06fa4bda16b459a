/*
 * Retrofit interface with one suspending GET that fetches the in-transit order summary.
 */
package br.com.evvirex.petz.intransit.model

import retrofit2.http.GET

interface OrdersInTransitApi {
    @GET("ec/petz/ordersInTransit")
    suspend fun getOrdersInTransit(): OrdersInTransitResponse
}
