/*
 * Drives a product search screen: it keeps the query, redirect token, sort, page counters and
 * selected filters in mutable fields, and reports progress as SearchResultState values. Requests
 * run in liveData builders on the IO dispatcher. Some states are emitted into the returned
 * LiveData, and others are written to the shared searchState on the main thread, so the screen has
 * to observe both. doSearch either loads a first page or turns a redirect into a token that
 * doTokenSearch resolves; loadNextPage, sort and doFilter reuse the stored query or token plus the
 * filter path built by getTokenFilter from the selection edited in filterClicked and cleanFilter.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search

import android.os.Handler
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import br.com.evvirex.petz.model.Suggestion
import br.com.evvirex.petz.model.filter.CustomFilterContent
import br.com.evvirex.petz.model.filter.FilterBase
import br.com.evvirex.petz.model.product.ProductRepository
import br.com.evvirex.petz.model.product.pojo.Product
import br.com.evvirex.petz.subscription.SubscriptionState
import br.com.evvirex.petz.subscription.model.SubscriptionRepository
import br.com.evvirex.petz.subscription.ui.subscription_search.SearchResultState.AddFilter
import br.com.evvirex.petz.subscription.ui.subscription_search.SearchResultState.ApplyFilter
import br.com.evvirex.petz.subscription.ui.subscription_search.SearchResultState.Error
import br.com.evvirex.petz.subscription.ui.subscription_search.SearchResultState.HideSortOptions
import br.com.evvirex.petz.subscription.ui.subscription_search.SearchResultState.HttpError
import br.com.evvirex.petz.subscription.ui.subscription_search.SearchResultState.Loading
import br.com.evvirex.petz.subscription.ui.subscription_search.SearchResultState.OnSortChanged
import br.com.evvirex.petz.subscription.ui.subscription_search.SearchResultState.ProductNextPageLoaded
import br.com.evvirex.petz.subscription.ui.subscription_search.SearchResultState.ProductRedirect
import br.com.evvirex.petz.subscription.ui.subscription_search.SearchResultState.ProductsLoaded
import br.com.evvirex.petz.subscription.ui.subscription_search.SearchResultState.RemoveFilters
import br.com.evvirex.petz.subscription.ui.subscription_search.SearchResultState.RequestFilter
import br.com.evvirex.petz.subscription.ui.subscription_search.SearchResultState.ShowProducts
import br.com.evvirex.petz.subscription.ui.subscription_search.SearchResultState.TokenSearch
import br.com.evvirex.petz.subscription.ui.subscription_search.SearchResultState.TopSearchLoaded
import br.com.evvirex.petz.subscription.ui.subscription_search.SearchResultState.UpdateSelectedFilters
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class SubscriptionSearchResultViewModel(
  val repository: SubscriptionRepository,
  private val productRepository: ProductRepository
) : ViewModel(), LifecycleObserver {

  /**
   * isLoading is set while a next-page, sort or filter request runs and is cleared in each one's
   * finally block; loadNextPage and sort return early while it is set, and loadNextPage also stops
   * once isLastPage is true.
   */
  private var isLastPage: Boolean = false
  private var isLoading: Boolean = false
  private var sort = 0
  private var products = emptyList<Product>()
  private var filters = emptyList<FilterBase>()
  private var selectedFilters: ArrayList<CustomFilterContent> = arrayListOf()

  private var suggestions: List<Suggestion> = emptyList()

  /**
   * The page of the last request, starting at 1; loadNextPage increments it before fetching and
   * decrements it on an HTTP or IO failure, so a later scroll asks for the same page again.
   */
  private var page = 1
  private var totalPages = 1
  private var totalProducts = 1
  /**
   * query and token are alternatives: when query is empty, loadNextPage and sort go through
   * doTokenSearch with token, and doSearch empties query whenever the server answers with a
   * redirect.
   */
  private var query = ""
  private var token = ""


  /**
   * Backing field for searchState; .value is only set on the main thread, which is why doFilter's
   * catch block, running on the IO dispatcher, uses postValue instead.
   */
  private val searchResultState = MutableLiveData<SearchResultState>()

  /**
   * Seeds the state from a result fetched elsewhere (page 1, sort 0), so the first screen needs no request.
   */
  fun setupSearchData(query: String, products: List<Product>, filters: List<FilterBase>, totalPages: Int, totalProducts: Int) {
    this.query = query
    this.products = products
    this.filters = filters
    this.totalPages = totalPages
    this.totalProducts = totalProducts
    page = 1
    isLastPage = false
    sort = 0
    searchResultState.value = ProductsLoaded(query, products, filters, totalPages, totalProducts)
  }

  val searchState: LiveData<SearchResultState>
    get() = searchResultState

  /**
   * Besides returning the filters, this pushes the current selection so the screen can mark the
   * chosen options again.
   */
  fun getFilters(): List<FilterBase> {
    searchResultState.value = UpdateSelectedFilters(selectedFilters)
    return filters
  }

  /**
   * Always restarts at page 1 with the current sort and no filter path. Loading and HttpError go
   * to the returned LiveData, while results, redirects and server errors go to searchState; a null
   * result sends nothing after Loading.
   */
  fun doSearch(item: String): LiveData<SearchResultState> = liveData(Dispatchers.IO) {
    Timber.d("doSearch:")
    try {
    this@SubscriptionSearchResultViewModel.query = item
    page = 1
    isLoading = false
    isLastPage = false
    emit(Loading)
    val searchResponse = repository.doSearch(item, page, sort, null)
    searchResponse.result?.let { result ->
      withContext(Dispatchers.Main) {
        when (result.status) {
          1 -> {
            // Null redirect flags count as false. Example: both flags true and path "/produto/x"
            // give token "produto/x", a ProductRedirect, then TopSearchLoaded with the stored
            // suggestions.
            when (result.redirectSearch ?: false) {
              true -> {
                this@SubscriptionSearchResultViewModel.query = ""
                when (result.redirectProductDetail ?: false) {
                  true -> {
                    result.redirectPath?.let {
                      // Only product paths, with or without a leading slash, become a product
                      // redirect; any other path under a product-detail redirect is handled as a
                      // search token.
                      if (it.startsWith("/produto") || it.startsWith("produto")) {
                        token = it.replace("/produto", "produto")
                        searchResultState.value = ProductRedirect(token)
                        searchResultState.value = TopSearchLoaded(suggestions)
                      } else {
                        token = it
                        searchResultState.value = TokenSearch(it)
                      }
                    }
                  }
                  false -> {
                    result.redirectPath?.let {
                      token = it
                      searchResultState.value = TokenSearch(token)
                    }
                  }
                }

              }
              // No redirect, so the stored products, filters and counts are replaced wholesale by
              // this first page.
              false -> {
                products = result.products
                filters = result.filters
                totalPages = result.totalPages
                totalProducts = result.totalProducts
                searchResultState.value = ProductsLoaded(
                  this@SubscriptionSearchResultViewModel.query,
                  products,
                  filters,
                  totalPages,
                  totalProducts
                )
              }
            }

          }
          else -> {
            searchResultState.value = Error(result.message)
          }
        }
      }
    }
    } catch (e: HttpException) {
      emit(HttpError(e.code()))
    }
  }

  /**
   * Uses the current page and sort without resetting them, and stores products and counts but not
   * filters, which are only forwarded in ProductsLoaded. The token parameter is not saved, so
   * loadNextPage and sort keep using the token field.
   */
  fun doTokenSearch(token: String): LiveData<SearchResultState> = liveData(Dispatchers.IO) {
    Timber.d("doTokenSearch:")
   try {
      emit(Loading)
      val searchTokenResponse = repository.doTokenSearch(token, page, sort)
      searchTokenResponse.result?.let { result ->
        withContext(Dispatchers.Main) {
          when (result.status) {
            1 -> {
              totalPages = result.totalPages
              products = result.products
              totalProducts = result.totalProducts
              searchResultState.value = ProductsLoaded(
                query,
                products,
                result.filters,
                totalPages,
                totalProducts
              )

            }
            else -> {
              searchResultState.value = Error(result.message)
            }
          }
        }
      }
   } catch (e: HttpException) {
      emit(HttpError(e.code()))
   }
  }

  /**
   * The synchronized block makes the isLoading check-and-set and the page increment one step
   * against other loadNextPage calls; the request itself runs outside it. Returning early leaves
   * the returned LiveData without any value.
   */
  fun loadNextPage(visibleItemCount: Int, firstVisibleItemPosition: Int, totalItemCount: Int): LiveData<SearchResultState> = liveData(Dispatchers.IO) {
    synchronized(this@SubscriptionSearchResultViewModel) {
      if (isLoading) return@liveData
      if (isLastPage) return@liveData
      // Only load more once the end of the list is reached and at least one full page (18 items) is shown
      if (visibleItemCount + firstVisibleItemPosition < totalItemCount ||
        firstVisibleItemPosition < 0 ||
        totalItemCount < 18
      ) {
        return@liveData
      }
      isLoading = true
      page++
    }

    try {
    emit(Loading)

    val response = if (query.isEmpty()) {
      repository.doTokenSearch(token, page, sort)
    } else {
      repository.doSearch(query, page, sort, getTokenFilter())
    }

    val result = response.result

    when (result.status) {
      1 -> {
        // The last-page check compares with totalPages from the last full load, not from this
        // response; new items are appended so products holds every page loaded so far.
        isLastPage = result.currentPage == totalPages
        products = products + (result.products ?: emptyList())
        emit(ProductNextPageLoaded(result.products ?: emptyList()))

      }
      else -> {
        emit(Error(result.message))
      }
    }
    } catch (e: HttpException) {
      page--
      emit(HttpError(e.code()))
    } catch (e: IOException) {
      page--
      Timber.e(e, "loadNextPage:")
    } finally {
      isLoading = false
    }
  }

  fun sort(selected: Int): LiveData<SearchResultState> = liveData(Dispatchers.IO) {
    // Skips the whole sort while another request has isLoading set, so OnSortChanged is not
    // emitted either.
    if (isLoading) return@liveData

    // OnSortChanged and Loading go out before the request so the view reacts at once; the results
    // themselves land in searchState, with the page reset to 1 and the selected filters kept.
    emit(OnSortChanged(selected))
    emit(Loading)
    isLoading = true
    sort = selected
    page = 1

    try {

    val response = if (query.isEmpty()) {
      repository.doTokenSearch(token, page, sort)
    } else {
      repository.doSearch(query, page, sort, getTokenFilter())
    }

    withContext(Dispatchers.Main) {
      val result = response.result
      when (result.status) {
        1 -> {
          totalPages = result.totalPages
          products = result.products
          isLastPage = result.currentPage == totalPages
          searchResultState.value = ProductsLoaded(
            query,
            result.products,
            result.filters,
            totalPages,
            result.totalProducts
          )
        }
        else -> {
          searchResultState.value = Error(result.message)
        }
      }
    }

    } catch (e: HttpException) {
      emit(HttpError(e.code()))
    } catch (e: IOException) {
      Timber.e(e, "sort:")
    } finally {
      isLoading = false
    }
  }

  /**
   * Emits the product itself on status 1; another status, a null result or a missing product emit
   * nothing, and an HTTP failure emits a SubscriptionState.HttpError, hence the LiveData<Any>
   * type.
   */
  fun getProductByToken(token: String): LiveData<Any> = liveData(Dispatchers.IO) {
    try {
      productRepository.getProductByToken(token).result?.let { result ->
        when (result.status) {
          1 -> {
            result.product?.let { emit(it) }
          }
          else -> {}
        }
      }
    } catch (e: HttpException) {
      Timber.e(e, "pauseSubscription:")
      emit(SubscriptionState.HttpError(e))
    }
  }

  /**
   * Emits Loading, then Loaded, or Error carrying the server message, or a fixed text when status
   * 1 comes without a product; a null result leaves Loading as the last value.
   */
  fun getProductBySku(sku: String): LiveData<ProductState> = liveData(Dispatchers.IO) {
    try {
      emit(ProductState.Loading)
      productRepository.getProductBySku(sku).result?.let { result ->
        when (result.status) {
          1 -> {
            result.product?.let { product ->
              emit(ProductState.Loaded(product))
            } ?: emit(ProductState.Error("Erro"))
          }
          else -> {
            emit(ProductState.Error(result.message))
          }
        }
      }
    } catch (e: HttpException) {
      emit(ProductState.HttpError(e))
    }
  }

  fun hideSortOptions() {
    searchResultState.value = HideSortOptions
  }

  fun showScrollView() {
    searchResultState.value = ShowProducts
    searchResultState.value = TopSearchLoaded(suggestions)
  }

  /**
   * Reruns the stored query from page 1 with the current sort and selected filter path, always
   * through doSearch even when query is empty; only Loading is emitted into the returned LiveData.
   */
  fun doFilter(): LiveData<Loading> = liveData(Dispatchers.IO) {
    Timber.d("doFilter:")
    emit(Loading)
    isLoading = true
    page = 1
    try {
    val searchResponse = repository.doSearch(query, page, sort, getTokenFilter())
    withContext(Dispatchers.Main) {
      searchResponse.run {
        val result = searchResponse.result
        when (result.status) {
          1 -> {
            totalPages = result.totalPages
            products = result.products
            isLastPage = result.currentPage == totalPages
            searchResultState.value = ProductsLoaded(
              query,
              result.products ?: emptyList(),
              result.filters ?: emptyList(),
              totalPages,
              result.totalProducts
            )
          }
          else -> {
            searchResultState.value = Error(result.message)
          }
        }
      }
    }

    } catch (e: HttpException) {
      searchResultState.postValue(HttpError(e.code()))
    } catch (e: IOException) {
      Timber.e(e, "doFilter:")
    } finally {
      isLoading = false
    }
  }

  private fun getTokenFilter(): String? {
    Timber.d("getTokenFilter:")
    // Tokens of the selected filters are joined in selection order, each after a slash: tokens "a"
    // and "b" give "/a/b". No selection yields null, so doSearch is called without a filter.
    return if (selectedFilters.isEmpty()) {
      null
    } else {
      selectedFilters
        .map { it.token }
        .joinToString("/", "/", "")
    }
  }

  fun requestFilter() {
    searchResultState.value = RequestFilter
    searchResultState.value = ProductsLoaded(query, products, filters, totalPages, totalProducts)
  }

  fun applyFilter() {
    searchResultState.value = ApplyFilter
  }

  /**
   * RemoveFilters is set before the list is cleared; getFilters then pushes UpdateSelectedFilters
   * with the now empty selection and returns the same filters field, so the available filters stay
   * as they were.
   */
  fun cleanFilter() {
    searchResultState.value = RemoveFilters(selectedFilters)
    selectedFilters.clear()
    filters = getFilters()
    searchResultState.value = RequestFilter
    searchResultState.value = ProductsLoaded(query, products, filters, totalPages, totalProducts)
  }

  fun cleanSelectedFilters() {
    selectedFilters.clear()
  }

  /**
   * Loading is set at once and UpdateSelectedFilters at the end of this call, but the selection
   * change is posted to a Handler on the calling thread's looper and runs only after this method
   * returns. A checkbox is just added; a radio first removes every selected entry with the same
   * parentId, reporting them, then adds itself.
   */
  fun filterClicked(content: CustomFilterContent) {
    searchResultState.value = Loading
    Handler().post {

      if (content.isSelected) {
        when (content.type) {

          "checkbox" -> {
            System.currentTimeMillis()
            selectedFilters.add(content)
            System.currentTimeMillis()
          }

          "radio" -> {
            System.currentTimeMillis()
            val filterList = selectedFilters.filter { it.parentId == content.parentId }
            selectedFilters.removeAll(filterList)
            searchResultState.value = RemoveFilters(filterList)
            selectedFilters.add(content)
            searchResultState.value = AddFilter(content)

            System.currentTimeMillis()
          }
        }

      } else if (!content.isSelected) {

        System.currentTimeMillis()

        // On deselect, removes the object itself, then any remaining entries with the same
        // parentId and id; only those removed in this second step are reported in RemoveFilters.
        selectedFilters.remove(content)
        val filterToDelete = selectedFilters
          .filter { it.parentId == content.parentId }
          .filter { it.id == content.id }

        selectedFilters.removeAll(filterToDelete)

        searchResultState.value = RemoveFilters(filterToDelete)

        System.currentTimeMillis()
      }
    }

    searchResultState.value = UpdateSelectedFilters(selectedFilters)
  }

  fun isFilterSelected(): Boolean {
    // True whenever any filter is in the selection, whatever each entry's isSelected value,
    // because mapping keeps the list size.
    return selectedFilters.map { it.isSelected }.isNotEmpty()
  }
}
