/*
 * Response envelope extending ResultJson, whose nullable result starts as null.
 */
package br.com.evvirex.petz.model.product.response

import br.com.evvirex.petz.model.json.ResultJson
import br.com.evvirex.petz.model.product.result.ProductResult

class ProductResponse : ResultJson() {
    var result: ProductResult? = null
}
