/*
 * Retrofit interface with three suspend GET calls to the same product path, each selecting the
 * product by a different query parameter (token, SKU or barcode) plus a boolean filters flag, and
 * each decoding into ProductResponse.
 */
package br.com.evvirex.petz.model.product

import br.com.evvirex.petz.model.product.response.ProductResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ProductApi {

    @GET(PRODUCT)
    suspend fun getProductByToken(
        @Query(TOKEN) token: String,
        @Query(FILTERS) filters: Boolean,
    ): ProductResponse

    @GET(PRODUCT)
    suspend fun getProductBySku(
        @Query(SKU) sku: String,
        @Query(FILTERS) filters: Boolean,
    ): ProductResponse

    @GET(PRODUCT)
    suspend fun getProductByBarcode(
        @Query(BARCODE) barcode: String,
        @Query(FILTERS) filters: Boolean,
    ): ProductResponse

    companion object {
        private const val PRODUCT = "public/petz/product"

        private const val TOKEN = "token"
        private const val SKU = "sku"
        private const val BARCODE = "barcode"
        /**
         * The filters flag is shared by all three calls, and the caller picks its value for each
         * lookup.
         */
        private const val FILTERS = "filters"
    }

}
