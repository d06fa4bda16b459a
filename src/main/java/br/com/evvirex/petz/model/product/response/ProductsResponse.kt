/*
 * List-variant envelope extending ResultJson, whose result starts as an empty ProductsResult
 * rather than null.
 */
package br.com.evvirex.petz.model.product.response

import br.com.evvirex.petz.model.json.ResultJson
import br.com.evvirex.petz.model.product.result.ProductsResult

class ProductsResponse : ResultJson() {
    var result: ProductsResult = ProductsResult()
}
