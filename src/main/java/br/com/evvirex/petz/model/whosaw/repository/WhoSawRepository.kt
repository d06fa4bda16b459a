/*
 * Passes each SKU to the api of a WhoSawClient created per repository and returns that response
 * unchanged.
 */
package br.com.evvirex.petz.model.whosaw.repository

import br.com.evvirex.petz.model.product.response.ProductsResponse
import br.com.evvirex.petz.model.whosaw.WhoSawClient

class WhoSawRepository {

    private val api = WhoSawClient()

    suspend fun getRecommendationsWhoSaw(
        sku: String
    ): ProductsResponse = api.api.getRecommendationsWhoSaw(sku)
}
