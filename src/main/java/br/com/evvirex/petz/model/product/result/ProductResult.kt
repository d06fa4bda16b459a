/*
 * Single-product result whose product has no default, so constructors must supply it.
 */
package br.com.evvirex.petz.model.product.result

import br.com.evvirex.petz.model.product.pojo.Product

data class ProductResult(
    var status: Int = 0,
    var message: String = "",
    var systemTimeMillis: Long = 0,
    var product: Product?,
)
