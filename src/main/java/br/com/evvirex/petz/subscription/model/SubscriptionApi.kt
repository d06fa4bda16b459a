/*
 * Declares the Retrofit endpoints for subscriptions and product search, which SubscriptionClient
 * turns into an implementation and SubscriptionRepository calls. Every method is a suspend
 * function, so a request runs when a coroutine calls it, and the decoded response or a thrown
 * error comes back to that coroutine. Subscription calls use paths relative to the client's base
 * URL, while the two autocomplete calls receive a full URL.
 */
package br.com.evvirex.petz.subscription.model

import br.com.evvirex.petz.model.search.response.SearchResponse
import br.com.evvirex.petz.topsearch.model.response.TopSearchResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface SubscriptionApi{

    @GET("ec/petz/subscriptions")
    suspend fun getSubscriptionsList(): SubscriptionListResponse

    @GET("ec/petz/subscription/frequencies")
    suspend fun getSubscriptionFrequencies(): SubscriptionFrequenciesResponse

    @GET("ec/petz/subscription/{subscriptionId}")
    suspend fun getSubscriptionInfo(@Path("subscriptionId") subscriptionId: Int): SubscriptionResponse

    /**
     * Sends the same POST to the same path as saveSubscription, so only the body passed tells the
     * two apart; Retrofit rejects a null subscriptionId or request with an exception before
     * anything is sent.
     */
    @Headers("Content-Type: application/json;charset=utf-8;")
    @POST("ec/petz/subscription/{subscriptionId}")
    suspend fun getSubscriptionPreview(
        @Path("subscriptionId") subscriptionId: String?,
        @Body request: SubscriptionRequest?
    ): SubscriptionResponse

    @Headers("Content-Type: application/json;charset=utf-8;")
    @POST("ec/petz/subscription/{subscriptionId}")
    suspend fun saveSubscription(
        @Path("subscriptionId") subscriptionId: String?,
        @Body request: SubscriptionRequest?
    ): SubscriptionResponse

    @Headers("Content-Type: application/json; charset=utf-8;", "Authorization: Basic <BASIC_AUTH_CREDENTIALS>")
    @GET
    suspend fun getTopSearch(@Url url: String?): TopSearchResponse

    @Headers("Content-Type: application/json; charset=utf-8;", "Authorization: Basic <BASIC_AUTH_CREDENTIALS>")
    @GET
    suspend fun getAutocompleteSearch(@Url url: String?): TopSearchResponse

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null q or tokenFilter drops
     * that key from the URL.
     */
    @GET("public/petz/search")
    suspend fun doSearch(
        @Query("q") q: String?,
        @Query("page") page: Int,
        @Query("sort") sort: Int,
        @Query("tokenFilter") tokenFilter: String?,
        @Query("searchCollections") searchCollections: Boolean
    ): SearchResponse

    @GET("public/petz/products/")
    suspend fun doTokenSearch(
        @Query("token") token: String?,
        @Query("page") page: Int,
        @Query("sort") sort: Int,
        @Query("filters") filters: Boolean
    ): SearchResponse

    @Headers("Content-Type: application/json;charset=utf-8;")
    @POST("ec/petz/subscription/{subscriptionId}/pause")
    suspend fun pauseSubscription(
        @Path("subscriptionId") subscriptionId: String?,
        @Body request: SubscriptionRequest?
    ): SubscriptionResponse

    /**
     * Same method and path as addProductToSubscription, so the two requests differ only in the
     * body passed.
     */
    @Headers("Content-Type: application/json;charset=utf-8;")
    @POST("ec/petz/subscription/{subscriptionId}/items")
    suspend fun updateItemQty(
        @Path("subscriptionId") subscriptionId: String?,
        @Body request: SubscriptionRequest?
    ): SubscriptionResponse

    @Headers("Content-Type: application/json;charset=utf-8;")
    @POST("ec/petz/subscription/{subscriptionId}/items")
    suspend fun addProductToSubscription(
        @Path("subscriptionId") subscriptionId: String?,
        @Body request: SubscriptionRequest?
    ): SubscriptionResponse

    @HTTP(method = "DELETE", path = "ec/petz/subscription/{subscriptionId}", hasBody = true)
    @Headers("Content-Type: application/json;charset=utf-8;")
    suspend fun cancelSubscription(
        @Path("subscriptionId") subscriptionId: Int,
        @Body request: SubscriptionRequest?): SubscriptionResponse

    /**
     * Retrofit matches parameters by annotation, not position, so taking the body before the path
     * id does not change the request.
     */
    @Headers("Content-Type: application/json;charset=utf-8;")
    @POST("ec/petz/subscription/{subscriptionId}/setCard")
    suspend fun setCard(
        @Body payload: CardPayload?,
        @Path("subscriptionId") subscriptionId: Int
    ): SubscriptionResponse

}
