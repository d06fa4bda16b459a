/*
 * Closed set of search-flow outcomes as one sealed hierarchy, so a `when` over it can cover every
 * variant without an else branch.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search

import br.com.evvirex.petz.model.filter.FilterBase
import br.com.evvirex.petz.model.product.pojo.Product
import br.com.evvirex.petz.subscription.model.Subscription
import retrofit2.HttpException

sealed class SearchState {

    data class TokenSearch(val token: String) : SearchState()

    data class ProductRedirect(val token: String) : SearchState()

    /**
     * The message may be null, so consumers need their own fallback text.
     */
    data class Error(val errorMessage: String?) : SearchState()

    data class HttpError(val httpError: HttpException) : SearchState()

    data class ProductsLoaded(
        val query: String,
        val products: List<Product>,
        val filters: List<FilterBase>,
        val totalPages: Int,
        val totalProducts: Int
    ) : SearchState()

    /**
     * Unlike the other variants, product is a var, so equals and hashCode change if it is
     * reassigned.
     */
    data class ProductLoaded(var product: Product) : SearchState()

    object TokenExpired : SearchState()

    object ProductsLoading : SearchState()

    object Loading : SearchState()

    data class ProductAdded(
        val subscription: Subscription
    ) : SearchState()
}
