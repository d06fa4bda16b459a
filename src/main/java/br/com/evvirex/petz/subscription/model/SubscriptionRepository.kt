/*
 * Gives callers one place for subscription, search and search-history work. Network methods
 * forward to a SubscriptionApi from SubscriptionClient, and history methods go to the Room history
 * DAO. Each network call asks the client for a new API instance, so setupRestClient runs once per
 * request. Only getSubscriptionList turns failures into null; the other network methods pass
 * exceptions on to the caller. requestError is an observable slot that callers fill with setError
 * and watch through getError.
 */
package br.com.evvirex.petz.subscription.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.evvirex.petz.BuildConfig

import br.com.evvirex.petz.historysearch.model.HistoryDao
import br.com.evvirex.petz.historysearch.model.HistoryRoomDatabase
import br.com.evvirex.petz.historysearch.model.deleteAsync
import br.com.evvirex.petz.historysearch.model.insertAsync
import br.com.evvirex.petz.model.Suggestion
import br.com.evvirex.petz.model.rest.RestError
import br.com.evvirex.petz.model.search.response.SearchResponse
import br.com.evvirex.petz.topsearch.model.response.TopSearchResponse

import java.net.URLEncoder
import java.util.concurrent.CancellationException
import timber.log.Timber

@Suppress("SameParameterValue")
class SubscriptionRepository(db: HistoryRoomDatabase) {



    private val api = SubscriptionClient()
    /**
     * Holds the latest error for observers; getError hands out this mutable object itself, so
     * anyone holding it can also change the value.
     */
    private val requestError = MutableLiveData<RestError?>()
    private var mHistoryDao: HistoryDao? = db.historyDao()

    fun getError(): MutableLiveData<RestError?> {
        return requestError
    }

    /**
     * LiveData.setValue must run on the main thread, so callers on a background thread would need
     * postValue instead.
     */
    fun setError(error: RestError?) {
        requestError.value = error
    }

    /**
     * Runs after the fields above are initialised, so requestError already exists; because it
     * calls setValue, the repository must be constructed on the main thread.
     */
    init {
        requestError.value = null
    }

    /**
     * Any failure other than cancellation, whether network or parsing, is logged and becomes null here. The other calls let exceptions
     * reach the caller.
     */
    suspend fun getSubscriptionList(): SubscriptionListResponse? {
        return try {
            api.getApi().getSubscriptionsList()
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation keeps propagating; otherwise the Exception
            // branch below would catch it and turn it into null.
            throw e
        } catch (e: Exception) {
            Timber.e(e, "getSubscriptionList failed")
            null
        }
    }

    suspend fun getSubscriptionFrequencies(): SubscriptionFrequenciesResponse {
        return api.getApi().getSubscriptionFrequencies()
    }

    suspend fun getSubscriptionInfo(id: Int): SubscriptionResponse {
        return api.getApi().getSubscriptionInfo(id)
    }

    suspend fun getSubscriptionPreview(
        id: String?,
        request: SubscriptionRequest?
    ): SubscriptionResponse {
        return api.getApi().getSubscriptionPreview(id, request)
    }

    suspend fun saveSubscription(
        id: String?,
        request: SubscriptionRequest?
    ): SubscriptionResponse {
        return api.getApi().saveSubscription(id, request)
    }


    suspend fun getTopSearch(): TopSearchResponse {
        // SEARCH_URL is prepended with no separator, so it needs its trailing slash for the page
        // name to form its own path segment.
        return api.getApi().getTopSearch("${BuildConfig.SEARCH_URL}buscaAutoComplete_Loja.html?topSearch=true")
    }

    suspend fun getAutocompleteSearch(item: String?): TopSearchResponse {
        // Form-encodes the term before it enters the URL, so "cat food" becomes cat+food, and an &
        // or = in the term cannot split the query.
        val query = item?.let { URLEncoder.encode(it, "UTF-8") }
        return api.getApi().getAutocompleteSearch("${BuildConfig.SEARCH_URL}buscaAutoComplete_Loja.html?query=$query")
    }

    suspend fun doSearch(item: String?, page: Int, sort: Int, tokenFilter: String?): SearchResponse {
        // Collection results are always turned off here, while doTokenSearch always asks for
        // filters.
        return api.getApi().doSearch(
            q = item,
            page = page,
            sort = sort,
            tokenFilter = tokenFilter,
            searchCollections = false
        )
    }

    suspend fun doTokenSearch(token: String?, page: Int, sort: Int): SearchResponse {
        return api.getApi().doTokenSearch(
            token = token,
            page = page,
            sort = sort,
            filters = true
        )
    }

    //Suscription
    suspend fun pauseSubscription(
        subscriptionId: String?,
        request: SubscriptionRequest?
    ): SubscriptionResponse {
        return api.getApi().pauseSubscription(subscriptionId, request)
    }

    suspend fun updateItemQty(
        subscriptionId: String?,
        request: SubscriptionRequest?
    ): SubscriptionResponse {
        return api.getApi().updateItemQty(subscriptionId, request)
    }

    suspend fun addProductToSubscription(
        subscriptionId: String?,
        request: SubscriptionRequest?
    ): SubscriptionResponse {
        return api.getApi().addProductToSubscription(subscriptionId, request)
    }

    suspend fun cancelSubscription(
        subscriptionId: Int,
        request: SubscriptionRequest?): SubscriptionResponse {

        return api.getApi().cancelSubscription(subscriptionId, request)
    }

    suspend fun setCard(
        payload: CardPayload?,
        subscriptionId: Int
    ): SubscriptionResponse {
        return api.getApi().setCard(payload, subscriptionId)
    }

    fun saveHistory(suggestion: Suggestion) {
        // The let adds nothing here; the insert goes through insertAsync with the DAO captured at
        // construction.
        suggestion.let { insertAsync(mHistoryDao).execute(it) }
    }

    fun getHistory(): LiveData<List<Suggestion>> {
        // mHistoryDao is only assigned at construction, so the !! throws only if db.historyDao()
        // returned null; the LiveData comes straight from the DAO.
        return mHistoryDao!!.getHistory()
    }

    fun deleteHistory(item: String) {
        deleteAsync(mHistoryDao).execute(item)
    }
}
