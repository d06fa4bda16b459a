/*
 * Wraps a SearchResult under the JSON key "result" of a ResultJson response, starting from an
 * empty SearchResult.
 */
package br.com.evvirex.petz.model.search.response

import br.com.evvirex.petz.model.json.ResultJson
import br.com.evvirex.petz.model.search.result.SearchResult
import com.google.gson.annotations.SerializedName

class SearchResponse : ResultJson() {

    /**
     * Product Search Result JSON
     */
    @SerializedName("result")
    var result = SearchResult()
}
