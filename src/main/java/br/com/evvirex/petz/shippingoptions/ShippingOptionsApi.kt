/*
 * Retrofit interface for suspend POST calls that change a subscription, its delivery address or
 * its pickup store, each returning a SubscriptionResponse; Retrofit fills each {…} placeholder
 * from the matching @Path argument.
 */
package br.com.evvirex.petz.shippingoptions

import br.com.evvirex.petz.subscription.model.SubscriptionRequest
import br.com.evvirex.petz.subscription.model.SubscriptionResponse

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ShippingOptionsApi {
    /**
     * subscriptionId is nullable, but Retrofit rejects a null path value with an
     * IllegalArgumentException before sending, so callers must pass an id.
     */
    @POST("ec/petz/subscription/{subscriptionId}")
    @Headers("Content-Type: application/json;charset=utf-8;")
    suspend fun changeSubscription(
        @Path("subscriptionId") subscriptionId: Int?,
        @Body sr: SubscriptionRequest
    ): SubscriptionResponse


    /**
     * No body is sent; both ids travel in the path.
     */
    @POST("ec/petz/subscription/{subscriptionId}/address/{addressId}")
    @Headers("Content-Type: application/json;charset=utf-8;")
    suspend fun setAddress(
        @Path("subscriptionId") subscriptionId: Int,
        @Path("addressId") addressId: Int
    ): SubscriptionResponse

    /**
     * Both ids travel in the path, as for the cart's pickup store; the call has no body or form
     * fields.
     */
    @POST("ec/petz/subscription/{subscriptionId}/pickup/{storeId}")
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=utf-8;")
    suspend fun setPickup(
        @Path("subscriptionId") subscriptionId: Int,
        @Path("storeId") storeId: String
    ): SubscriptionResponse

}
