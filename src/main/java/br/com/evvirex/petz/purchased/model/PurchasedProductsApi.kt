/*
 * Declares the Retrofit endpoint that fetches purchased-product recommendations as a suspending
 * GET call returning the parsed response.
 */
package br.com.evvirex.petz.purchased.model

import br.com.evvirex.petz.purchased.model.response.PurchasedProductsResponse

import retrofit2.http.GET

interface PurchasedProductsApi {
    @GET("public/petz/recommendations/purchasedProducts")
    suspend fun getPurchasedProducts(): PurchasedProductsResponse
}
