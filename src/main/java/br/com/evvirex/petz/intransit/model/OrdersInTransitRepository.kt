/*
 * Calls the in-transit endpoint and turns the reply into a Resource: the order count on success,
 * or the thrown exception on failure.
 */
package br.com.evvirex.petz.intransit.model

import br.com.evvirex.petz.commons.Resource
import br.com.evvirex.petz.commons.network.Status

class OrdersInTransitRepository (
    private val api: OrdersInTransitClient
) {

    suspend fun getOrdersInTransit(): Resource<Exception, Int>{
        return try{
            val result: OrdersInTransitResponse = api.getApi().getOrdersInTransit()
            // A missing count becomes 0, so a null totalOrders gives Value(0).
            val totalOrders = result.result.totalOrders ?: 0
            Status.verifyStatus(result)
            val resource: Resource<Exception, Int> = Resource.Value(totalOrders)
            resource
        }catch (e: Exception){
            // Any Exception thrown in the try, including one from verifyStatus, is returned here
            // and not rethrown.
            Resource.Error(e)
        }
    }
}
