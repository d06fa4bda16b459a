/*
 * Declares the Retrofit endpoints for cards: listing a subscription's cards, saving or deleting a
 * client card, and assigning a card to a subscription. Every method is a suspend function, so it
 * must be called from a coroutine, and each {placeholder} in a path is filled from the matching
 * @Path argument.
 */
package br.com.evvirex.petz.model.cards

import br.com.evvirex.petz.model.cards.response.CardsResponse
import br.com.evvirex.petz.subscription.model.CardPayload
import br.com.evvirex.petz.subscription.model.SubscriptionResponse
import br.com.evvirex.petz.subscription.model.pojo.NewCreditCard
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface CardsApi {

    @GET("ec/petz/subscription/{subscriptionId}/cards")
    suspend fun getCards(@Path("subscriptionId") subscriptionId:Int): CardsResponse

    @POST("client/petz/client/card")
    @Headers("Content-Type: application/json;charset=utf-8;")
    suspend fun saveCard(@Body newCreditCard: NewCreditCard): CardsResponse

    @DELETE("client/petz/client/card/{cardId}")
    @Headers("Content-Type: application/json;charset=utf-8;")
    suspend fun deleteCard(@Path("cardId") cardId: Int): CardsResponse

    /**
     * Unlike the other calls, this one returns a SubscriptionResponse: subscriptionId fills the
     * path and payload is sent as the JSON body.
     */
    @POST("ec/petz/subscription/{subscriptionId}/setCard")
    @Headers("Content-Type: application/json;charset=utf-8;")
    suspend fun setCard(@Body payload: CardPayload, @Path("subscriptionId") subscriptionId: Int): SubscriptionResponse

}
