/*
 * Wraps the barcode lookup so callers get a Resource rather than an exception, with the
 * ProductResult as a Value or any thrown Exception as an Error.
 */
package br.com.evvirex.petz.barcode.model

import br.com.evvirex.petz.commons.Resource
import br.com.evvirex.petz.model.product.result.ProductResult

class BarcodeSearchRepository(private val api: BarcodeSearchClient) {

    suspend fun fetchProductByBarcode(barcode: String?): Resource<Exception, ProductResult> {
        return try {
            val products = api.api.run {
                // The filters parameter is always sent as false.
                getProductDetailsByBarcode(barcode, false)
            }
            Resource.Value(products)
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }

}
