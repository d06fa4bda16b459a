/*
 * Gson model for the purchased-products reply: the JSON "result" object maps to result, alongside
 * whatever ResultJson declares.
 */
package br.com.evvirex.petz.purchased.model.response

import br.com.evvirex.petz.model.json.ResultJson
import br.com.evvirex.petz.purchased.model.result.PurchasedProductsResult

import com.google.gson.annotations.SerializedName

data class PurchasedProductsResponse(
    @SerializedName("result") var result: PurchasedProductsResult
) : ResultJson()
