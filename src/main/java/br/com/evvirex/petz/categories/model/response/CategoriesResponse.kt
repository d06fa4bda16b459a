/*
 * Gson response type for the categories call, extending ResultJson with the reply's "result"
 * object bound to a CategoriesResult.
 */
package br.com.evvirex.petz.categories.model.response

import br.com.evvirex.petz.categories.model.result.CategoriesResult
import br.com.evvirex.petz.model.json.ResultJson

import com.google.gson.annotations.SerializedName

class CategoriesResponse : ResultJson() {
    @SerializedName("result")
    var result: CategoriesResult = CategoriesResult()
}
