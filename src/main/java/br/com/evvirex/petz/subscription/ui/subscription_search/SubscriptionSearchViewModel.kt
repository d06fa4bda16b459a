/*
 * Runs product searches for the subscription screen and holds the search state. doSearch resets
 * paging, queries SubscriptionRepository, and then emits either a redirect or the products,
 * filters and totals it has just stored. A redirect token is resolved through ProductRepository by
 * getProductByToken or doTokenSearch. Each search runs in a liveData builder on Dispatchers.IO and
 * updates the shared loading LiveData. Results come back through the returned LiveData, except for
 * doTokenSearch, which writes them to searchState.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import br.com.evvirex.petz.commons.network.Status
import br.com.evvirex.petz.model.Suggestion
import br.com.evvirex.petz.model.filter.CustomFilterContent
import br.com.evvirex.petz.model.filter.FilterBase
import br.com.evvirex.petz.model.product.ProductRepository
import br.com.evvirex.petz.model.product.pojo.Product
import br.com.evvirex.petz.subscription.SubscriptionState
import br.com.evvirex.petz.subscription.model.Subscription
import br.com.evvirex.petz.subscription.model.SubscriptionRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import timber.log.Timber

class SubscriptionSearchViewModel(
    val repository: SubscriptionRepository, private val productRepository: ProductRepository
) : ViewModel(), LifecycleObserver {

    private var interval = 0
    private var isLastPage = false
    private var isLoading = false
    /**
     * Public and writable, but no method shown here reads it.
     */
    var nextDeliveryOnly = false
    private var sort = 0
    private var subscription: Subscription = Subscription()
    private var products = listOf<Product>()
    var filters = listOf<FilterBase>()
        private set
    private var selectedFilters = arrayListOf<CustomFilterContent>()
    private var suggestions = listOf<Suggestion>()
    /**
     * Pages are 1-based, and doSearch resets this to 1 on every new query.
     */
    private var page = 1
    private var totalPages = 1
    /**
     * Stays at -1 until a non-redirect search succeeds, so a value of -1 means no totals are known
     * yet.
     */
    private var totalProducts = -1
    /**
     * Holds the last typed term, or an empty string after a redirect.
     */
    private var query = ""
    /**
     * Keeps the last redirect path, with any "/produto" rewritten to "produto".
     */
    private var token = ""

    private var subscriptionStateLiveData = MutableLiveData<SubscriptionState>()
    private var searchStateLiveData = MutableLiveData<SearchState>()
    private var loading = MutableLiveData<Boolean>()

    val searchState: LiveData<SearchState>
        get() = searchStateLiveData

    val loadingState: LiveData<Boolean>
        get() = loading

    val subscriptionState: LiveData<SubscriptionState>
        get() = subscriptionStateLiveData

    /**
     * Uses .value, so it must be called on the main thread. When baseOrder.items is null,
     * observers get an empty list.
     */
    fun setSubscription(subscription: Subscription) {
        this.subscription = subscription
        subscriptionStateLiveData.value =
            SubscriptionState.OnSubscriptionLoaded(subscription, subscription.baseOrder.items ?: emptyList())
    }

    /**
     * Every call builds a new LiveData whose block runs only while it is observed. Each call also
     * resets the paging flags before the request.
     */
    fun doSearch(item: String): LiveData<SearchState> {
        return liveData(Dispatchers.IO) {
            Timber.d("doSearch:")
            try {
                query = item
                page = 1
                isLoading = false
                isLastPage = false
                // postValue is used because this block runs on the IO thread.
                loading.postValue(true)

                val call = repository.doSearch(item, page, sort, null)
                val searchResponse = call.result
                // A null result emits nothing, so the observer keeps its previous state.
                if (searchResponse != null) {
                    if (searchResponse.status == Status.STATUS_OK) {
                        // A redirect clears query, so the next result does not carry the typed
                        // term.
                        if (searchResponse.redirectSearch == true) {
                            query = ""
                            if (searchResponse.redirectProductDetail == true) {
                                searchResponse.redirectPath?.let {
                                    // Product paths are normalised by replace. For example,
                                    // "/produto/abc" becomes "produto/abc". A path that already
                                    // starts with "produto" passes through unchanged unless it
                                    // contains "/produto" later on.
                                    if (it.startsWith("/produto")
                                        || it.startsWith("produto")) {
                                        token = it.replace("/produto", "produto")
                                        emit(
                                            SearchState.ProductRedirect(token)
                                        )
                                    } else {
                                        // Paths that are not product paths are emitted as they
                                        // are, and token is left unchanged.
                                        emit(
                                            SearchState.TokenSearch(it)
                                        )
                                    }
                                }
                            } else {
                                // Without a product-detail redirect, the path is still normalised
                                // and sent as a token search.
                                searchResponse.redirectPath?.let {
                                    token = it.replace("/produto", "produto")
                                    emit(
                                        SearchState.TokenSearch(token)
                                    )
                                }
                            }
                        } else {
                            // Keeps the first page of results, the filters and the totals on the
                            // ViewModel.
                            products = searchResponse.products
                            filters = searchResponse.filters
                            totalPages = searchResponse.totalPages
                            totalProducts = searchResponse.totalProducts
                            emit(
                                SearchState.ProductsLoaded(query, products, filters, totalPages, totalProducts)
                            )
                        }
                    } else {
                        // "Erro" is the fallback when the response has no message.
                        emit(SearchState.Error(searchResponse.message ?: "Erro"))
                    }
                }

            } catch (error: HttpException) {
                emit(
                    SearchState.HttpError(error)
                )
            } finally {
                // Runs after success, an HTTP error or cancellation, so the loading indicator is
                // always cleared.
                loading.postValue(false)
            }
        }
    }


    /**
     * The returned LiveData only ever carries HttpError. Product results and other errors go to
     * searchStateLiveData, so callers must observe both.
     */
    fun doTokenSearch(token: String): LiveData<SearchState.HttpError> {
        return liveData(Dispatchers.IO) {
            Timber.d("doTokenSearch:")
            try {
                loading.postValue(true)

                val call = productRepository.getProductByToken(token)
                val productResponse = call.result
                if (productResponse != null) {
                    // LiveData.setValue has to be called on the main thread
                    withContext(Dispatchers.Main) {
                        if (productResponse.status == Status.STATUS_OK) {
                            productResponse.product?.let {
                                // A successful status with a null product is reported as a generic
                                // error.
                                searchStateLiveData.value = SearchState.ProductLoaded(it)
                            } ?: run {
                                searchStateLiveData.value = SearchState.Error("Erro")
                            }
                        } else {
                            searchStateLiveData.value = SearchState.Error(productResponse.message ?: "Erro")
                        }
                    }
                }

            } catch (error: HttpException) {
                emit(
                    SearchState.HttpError(error)
                )
            }
        }
    }

    /**
     * Does the same token lookup as doTokenSearch, but emits every outcome into the returned
     * LiveData. It also clears loading in finally.
     */
    fun getProductByToken(token: String): LiveData<SearchState> {
        return liveData(Dispatchers.IO) {
            Timber.d("getProductByToken:")
            try {
                loading.postValue(true)

                val call = productRepository.getProductByToken(token)
                val productResponse = call.result
                if (productResponse != null) {
                    if (productResponse.status == Status.STATUS_OK) {
                        // A successful status with no product becomes Error("Erro") instead of an
                        // empty product state.
                        productResponse.product?.let {
                            emit(SearchState.ProductLoaded(it))
                        } ?: run {
                            emit(SearchState.Error("Erro"))
                        }
                    } else {
                        emit(SearchState.Error(productResponse.message ?: "Erro"))
                    }
                }

            } catch (error: HttpException) {
                Timber.e(error, "pauseSubscription:")
                emit(
                    SearchState.HttpError(error)
                )
            } finally {
                loading.postValue(false)
            }
        }
    }
}
