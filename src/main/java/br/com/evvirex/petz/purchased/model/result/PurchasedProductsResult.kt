package br.com.evvirex.petz.purchased.model.result

import br.com.evvirex.petz.model.product.pojo.Product

/**
 * Products the client bought before.
 */
data class PurchasedProductsResult(
    var status: Int = 0,
    var message: String? = null,
    var products: List<Product>? = null
)
