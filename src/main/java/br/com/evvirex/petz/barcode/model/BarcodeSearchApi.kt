/*
 * Retrofit definition of a suspending GET request that looks up product details by barcode, with a
 * boolean filters query parameter.
 */
package br.com.evvirex.petz.barcode.model

import br.com.evvirex.petz.model.product.result.ProductResult
import retrofit2.http.GET
import retrofit2.http.Query

interface BarcodeSearchApi {
    @GET("public/petz/product")
    suspend fun getProductDetailsByBarcode(
        @Query("barcode") barcode: String?,
        @Query("filters") filters: Boolean
    ): ProductResult
}
