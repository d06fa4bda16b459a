/*
 * Lists every state a subscription product search can report: loading markers, loaded results and
 * pages, errors, top-search and autocomplete suggestions, sort changes and filter edits. Because
 * the class is sealed, a `when` over it can cover all cases without an else branch. States without
 * data are singleton objects, while those with data are data classes that compare by value.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search

import br.com.evvirex.petz.model.Suggestion
import br.com.evvirex.petz.model.filter.CustomFilterContent
import br.com.evvirex.petz.model.filter.FilterBase
import br.com.evvirex.petz.model.product.pojo.Product

sealed class SearchResultState {
    object Loading : SearchResultState()
    object ProductAdded : SearchResultState()
    object ProductsLoading : SearchResultState()
    data class Error(val errorMessage: String) : SearchResultState()
    /**
     * Carries a full result set with its query, filters and page and product totals.
     */
    data class ProductsLoaded(
        val query: String,
        val products: List<Product>,
        val filters: List<FilterBase>,
        val totalPages: Int,
        val totalProducts: Int
    ) : SearchResultState()
    /**
     * Unlike ProductsLoaded, this holds only the products, with no query, filters or totals.
     */
    data class ProductNextPageLoaded(
        val products: List<Product>
    ) : SearchResultState()
    data class OnSortChanged(val selection: Int) : SearchResultState()
    /**
     * Carries only the numeric status code, whereas Error carries message text.
     */
    data class HttpError(val code: Int) : SearchResultState()
    /**
     * ProductRedirect and TokenSearch hold the same single token field and differ only by type.
     */
    data class ProductRedirect(val token: String) : SearchResultState()
    data class TokenSearch(val token: String) : SearchResultState()
    data class TopSearchLoaded(
        val suggestions: List<Suggestion>
    ) : SearchResultState()
    object TopSearchLoading : SearchResultState()
    data class TopSearchError(val errorMessage: String) : SearchResultState()
    object AutoCompleteTyping : SearchResultState()
    object AutoCompleteHidden : SearchResultState()
    object Init : SearchResultState()
    object HideSortOptions : SearchResultState()
    object ShowProducts : SearchResultState()
    data class AutoCompleteLoaded(val suggestions: List<Suggestion>) : SearchResultState()
    object RequestFilter : SearchResultState()
    object ApplyFilter : SearchResultState()
    data class UpdateFilters(val filters: List<CustomFilterContent>) : SearchResultState()
    data class AddFilter(val content: CustomFilterContent) : SearchResultState()
    data class RemoveFilters(val removeList: List<CustomFilterContent>) : SearchResultState()
    data class UpdateSelectedFilters(
        val selectedFilters: List<CustomFilterContent>
    ) : SearchResultState()

    /**
     * This is a plain class rather than a data class, so instances compare by identity: two
     * ShowSelectedFilters(true) values are not equal.
     */
    class ShowSelectedFilters(val notEmpty: Boolean) : SearchResultState()
}
