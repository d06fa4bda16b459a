/*
 * Retrofit GET that puts the SKU into the URL path and suspends until a ProductsResponse arrives.
 */
package br.com.evvirex.petz.model.whosaw

import br.com.evvirex.petz.model.product.response.ProductsResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface WhoSawApi {

    @GET("public/petz/recommendations/saw/{sku}")
    suspend fun getRecommendationsWhoSaw(
        @Path("sku") sku: String
    ): ProductsResponse
}
