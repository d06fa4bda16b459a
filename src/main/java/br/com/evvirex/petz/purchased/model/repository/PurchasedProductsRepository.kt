/*
 * Turns the purchased-products call into a Resource: any exception thrown while calling or
 * checking status becomes the error side, otherwise the product list.
 */
package br.com.evvirex.petz.purchased.model.repository

import br.com.evvirex.petz.commons.Resource
import br.com.evvirex.petz.commons.network.Status
import br.com.evvirex.petz.model.product.pojo.Product
import br.com.evvirex.petz.purchased.model.PurchasedProductsClient

class PurchasedProductsRepository(private val api: PurchasedProductsClient) {

    suspend fun getPurchasedProducts(): Resource<Exception, List<Product>> =
        try {
            val call = api.api.getPurchasedProducts()
            val products = call.result.products
            // If this status check throws, the catch below wraps that exception instead of
            // returning products.
            Status.verifyStatus(call)
            // A null product list becomes an empty list.
            Resource.Factory.of { products ?: listOf() }
        } catch (e: Exception) {
            Resource.Factory.of { throw e }
        }
}
