/*
 * Results a top-search screen can receive: three suggestion lists (top searches, autocompletions,
 * history), a loaded product, an error message, or TokenExpired, which carries no data.
 */
package br.com.evvirex.petz.topsearch.ui

import br.com.evvirex.petz.model.Suggestion
import br.com.evvirex.petz.model.product.pojo.Product

sealed class TopSearchState {
    data class OnTopSearchLoaded(val topSearchSuggestions: List<Suggestion>) : TopSearchState()
    data class OnAutoCompleteSearchLoaded(val autoCompleteSearchSuggestions: List<Suggestion>) : TopSearchState()
    data class OnHistoryLoaded(val history: List<Suggestion>) : TopSearchState()
    data class OnProductLoaded(val product: Product) : TopSearchState()
    data class Error(val errorMessage: String) : TopSearchState()
    object TokenExpired : TopSearchState()
}
