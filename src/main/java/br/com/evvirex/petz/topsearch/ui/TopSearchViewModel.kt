/*
 * Drives a search screen by loading top searches, autocomplete suggestions and products by barcode
 * from repositories, and publishes the results through one state LiveData plus a separate loading
 * flag. Each fetch runs its repository call on the IO dispatcher, then switches to the main
 * dispatcher before writing LiveData, because setting value directly requires the main thread. Top
 * searches are kept in a field after the first successful load, so later calls republish them
 * without calling the repository. History is read straight from the history repository's LiveData,
 * while writes and deletes run in background coroutines.
 */
package br.com.evvirex.petz.topsearch.ui

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.evvirex.petz.autocompletesearch.model.AutoCompleteSearchRepository
import br.com.evvirex.petz.commons.Resource.Error
import br.com.evvirex.petz.commons.Resource.Value
import br.com.evvirex.petz.commons.exception.TokenExpiredException
import br.com.evvirex.petz.historysearch.model.HistoryRepository
import br.com.evvirex.petz.model.Suggestion
import br.com.evvirex.petz.model.product.ProductRepository
import br.com.evvirex.petz.topsearch.model.TopSearchRepository
import br.com.evvirex.petz.topsearch.ui.TopSearchState.OnAutoCompleteSearchLoaded
import br.com.evvirex.petz.topsearch.ui.TopSearchState.OnProductLoaded
import br.com.evvirex.petz.topsearch.ui.TopSearchState.OnTopSearchLoaded

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TopSearchViewModel(
    private val topSearchRepository: TopSearchRepository,
    private val autoCompleteSearchRepository: AutoCompleteSearchRepository,
    private val historyRepository: HistoryRepository,
    private val productRepository: ProductRepository
) : ViewModel(), LifecycleObserver {

    /**
     * One stream shared by the product, top search and autocomplete results, so whichever request
     * finishes last replaces the state an earlier one published.
     */
    private val topSearchState = MutableLiveData<TopSearchState>()

    val state: LiveData<TopSearchState>
        get() = topSearchState

    private val isLoading = MutableLiveData<Boolean>()

    val loading: LiveData<Boolean>
        get() = isLoading

    /**
     * Cache for fetchTopSearch; while it is null, each call goes to the repository.
     */
    private var topSearchSuggestions: List<Suggestion>? = null
    private var autoCompleteSearchSuggestions: List<Suggestion>? = null

    val history: LiveData<List<Suggestion>>
        get() = historyRepository.getHistory()

    /**
     * Loading is set before the launch, and every branch of the result clears it. A Value holding
     * null becomes an Error state, so a barcode lookup that returns Value(null) shows the fixed
     * error message instead of a product.
     */
    fun getProductByBarcode(barcode: String) {
        isLoading.value = true

        viewModelScope.launch(Dispatchers.IO) {
            productRepository.getProductByBarcode(barcode).run {
                withContext(Dispatchers.Main) {
                    when (this@run) {
                        is Value -> {
                            value?.let {
                                topSearchState.value = OnProductLoaded(it)
                            } ?: run {
                                topSearchState.value = TopSearchState.Error("Erro")
                            }
                            isLoading.value = false
                        }
                        is Error<*> -> {
                            // An expired token is reported as its own TokenExpired state rather
                            // than a generic Error; other errors carry their message, or "unknown
                            // error" when the message is null.
                            if (error is TokenExpiredException) {
                                topSearchState.value = TopSearchState.TokenExpired
                            } else {
                                topSearchState.value = TopSearchState.Error((error as Exception).message ?: "unknown error")
                            }
                            isLoading.value = false
                        }
                    }
                }
            }
        }
    }

    /**
     * On a cache hit the state is published synchronously, with no coroutine and no repository
     * call.
     */
    fun fetchTopSearch() {
        topSearchSuggestions?.let {
            topSearchState.value = OnTopSearchLoaded(it)
            isLoading.value = false
        } ?: run {
            isLoading.value = true
            GlobalScope.launch(Dispatchers.IO) {
                topSearchRepository.fetchTopSearch().apply {
                    withContext(Dispatchers.Main) {
                        (this@apply as? Value)?.let {
                            topSearchSuggestions = it.value
                            topSearchSuggestions?.let { topSearch ->
                                topSearchState.value = OnTopSearchLoaded(topSearch)
                                isLoading.value = false
                            }
                        }
                        // Checking the field afterwards covers both a non-Value result and a Value
                        // with a null list; in either case the cache stays null, so the next call
                        // fetches again.
                        if (topSearchSuggestions == null) {
                            topSearchState.value = TopSearchState.Error("Erro")
                            isLoading.value = false
                        }
                    }
                }
            }
        }
    }

    /**
     * This method never turns loading on and only turns it off when the result arrives, so a
     * visible indicator depends on showLoading or another fetch having set it.
     */
    fun fetchAutoCompleteSearch(query: String) {
        GlobalScope.launch(Dispatchers.IO) {
            autoCompleteSearchRepository.fetchAutoCompleteSearch(query).apply {
                withContext(Dispatchers.Main) {
                    (this@apply as? Value)?.let {
                        // Overwritten on every Value result, including with null.
                        autoCompleteSearchSuggestions = it.value
                        // Only a Value with a non-null list changes the state; any other result
                        // leaves the previous state in place. Loading ends either way.
                        autoCompleteSearchSuggestions?.let { autoCompleteSearch ->
                            topSearchState.value = OnAutoCompleteSearchLoaded(autoCompleteSearch)
                        }
                    }
                    isLoading.value = false
                }
            }
        }
    }

    /**
     * Deleting before inserting keeps a repeated suggestion stored once, as a newly inserted row;
     * both calls run in order inside one coroutine.
     */
    fun saveSearchInHistory(suggestion: Suggestion, history: List<Suggestion>) {
        GlobalScope.launch(Dispatchers.IO) {
            // remove any equal search already stored
            historyRepository.deleteABySuggestion(suggestion)

            // insert in history
            historyRepository.insert(suggestion)
        }
    }

    fun deleteFromHistory(suggestion: Suggestion) {
        GlobalScope.launch(Dispatchers.IO) {
            historyRepository.deleteABySuggestion(suggestion)
        }
    }

    /**
     * Sets value directly, so it must be called from the main thread.
     */
    fun showLoading(show: Boolean) {
        isLoading.value = show
    }
}
