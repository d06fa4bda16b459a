/*
 * Drives one repository request and reports its progress through a MediatorLiveData of DataState.
 * The first asLiveData call starts the work: it creates a job and an IO scope and gives the job to
 * setJob. It then emits loading, optionally attaches the cache, and either runs createCall, fails
 * at once for lack of a connection, or runs createCacheRequestAndReturn. A subclass ends each path
 * by calling onCompleteJob, directly or through onErrorReturn, which completes the job and posts
 * the final state on the main thread.
 */
package br.com.evvirex.petz.address.model.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import br.com.evvirex.petz.utils.ApiEmptyResponse
import br.com.evvirex.petz.utils.ApiErrorResponse
import br.com.evvirex.petz.utils.ApiSuccessResponse
import br.com.evvirex.petz.utils.DataState
import br.com.evvirex.petz.utils.GenericApiResponse
import br.com.evvirex.petz.utils.LoadingType
import br.com.evvirex.petz.utils.Response
import br.com.evvirex.petz.utils.ResponseType
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One request of a repository: shows loading, runs the network call (or the cache request),
 * lets the subclass turn the answer into a DataState through onCompleteJob or onErrorReturn, and
 * delivers it through asLiveData.
 */
abstract class NetworkBoundResource<ResponseObject, CacheObject, ViewStateType>(
    private val isNetworkRequest: Boolean,
    private val isNetworkAvailable: Boolean,
    private val shouldCancelIfNoInternet: Boolean,
    private val shouldLoadFromCache: Boolean
) {

    protected val result = MediatorLiveData<DataState<ViewStateType>>()
    protected lateinit var job: CompletableJob
    protected lateinit var coroutineScope: CoroutineScope
    /**
     * Makes repeated asLiveData calls share the single request instead of starting another.
     */
    private var started = false

    fun asLiveData(): LiveData<DataState<ViewStateType>> {
        if (!started) {
            started = true
            start()
        }
        return result
    }

    private fun start() {
        job = Job()
        coroutineScope = CoroutineScope(Dispatchers.IO + job)
        setJob(job)
        // result.value is set directly, so asLiveData must first be called on the main thread.
        result.value = DataState.loading(LoadingType.Default(), null)

        if (shouldLoadFromCache) {
            val cache = loadFromCache()
            // Takes only the first cached value: the source removes itself, then re-emits loading
            // with that data so the view can show it while the network call runs.
            result.addSource(cache) { cached ->
                result.removeSource(cache)
                result.value = DataState.loading(LoadingType.Default(), cached)
            }
        }

        // A three-way choice. For example, a network request made offline with
        // shouldCancelIfNoInternet false falls through to the last branch and is served by the
        // cache request.
        if (isNetworkRequest && isNetworkAvailable) {
            val apiResponse = createCall()
            result.addSource(apiResponse) { response ->
                result.removeSource(apiResponse)
                // The response arrives on the main thread. Handling moves to the IO scope so
                // subclass parsing and database work stay off that thread.
                coroutineScope.launch { handleNetworkCall(response) }
            }
        } else if (isNetworkRequest && shouldCancelIfNoInternet) {
            onErrorReturn("Sem conexão com a internet", true, false)
        } else {
            coroutineScope.launch { createCacheRequestAndReturn() }
        }
    }

    private suspend fun handleNetworkCall(response: GenericApiResponse<ResponseObject>?) {
        when (response) {
            is ApiSuccessResponse -> handleApiSuccessResponse(response)
            is ApiErrorResponse -> onErrorReturn(response.errorMessage, true, false)
            is ApiEmptyResponse -> onErrorReturn("HTTP 204: nothing returned", true, false)
            // A null response is reported with onErrorReturn's fallback message.
            null -> onErrorReturn(null, true, false)
        }
    }

    /**
     * Uses GlobalScope on the main thread because result.value must be set there. The job is
     * completed before the final state is published.
     */
    fun onCompleteJob(dataState: DataState<ViewStateType>) {
        GlobalScope.launch(Dispatchers.Main) {
            job.complete()
            result.value = dataState
        }
    }

    fun onErrorReturn(errorMessage: String?, shouldUseDialog: Boolean, shouldUseToast: Boolean) {
        val responseType = when {
            // A dialog takes precedence when both flags are true. With neither flag, the error is
            // delivered with ResponseType.None.
            shouldUseDialog -> ResponseType.Dialog()
            shouldUseToast -> ResponseType.Toast()
            else -> ResponseType.None()
        }
        onCompleteJob(DataState.error(Response(errorMessage ?: "Erro desconhecido", responseType)))
    }

    abstract suspend fun createCacheRequestAndReturn()

    abstract suspend fun handleApiSuccessResponse(response: ApiSuccessResponse<ResponseObject>)

    abstract fun createCall(): LiveData<GenericApiResponse<ResponseObject>>

    abstract fun loadFromCache(): LiveData<ViewStateType>

    abstract suspend fun updateLocalDb(cacheObject: CacheObject?)

    abstract fun setJob(job: Job)
}
