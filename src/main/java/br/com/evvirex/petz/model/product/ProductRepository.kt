/*
 * Fetches products through ProductClient. Token and SKU lookups request filters and return the raw
 * response, letting failures propagate. Barcode lookup skips filters, checks the status and
 * unwraps the product into a Resource.
 */
package br.com.evvirex.petz.model.product

import br.com.evvirex.petz.commons.Resource
import br.com.evvirex.petz.commons.network.Status
import br.com.evvirex.petz.model.product.pojo.Product
import br.com.evvirex.petz.model.product.response.ProductResponse

class ProductRepository {

    private val api: ProductClient = ProductClient()

    suspend fun getProductByToken(token: String): ProductResponse {
        return api.getApi().getProductByToken(token, true)
    }

    suspend fun getProductBySku(sku: String): ProductResponse {
        return api.getApi().getProductBySku(sku, true)
    }

    suspend fun getProductByBarcode(barcode: String): Resource<Exception, Product> {
        // Any exception from the call, the status check or a null result or product is returned as
        // Resource.Error rather than thrown.
        return try {
            val response: ProductResponse = api.getApi().getProductByBarcode(barcode, false)
            Status.verifyStatus(response)
            response.result?.product?.let {
                Resource.Value(it)
            } ?: throw Exception("Erro")
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }
}
