/*
 * Serves as the base for view models. It acts as a main-thread coroutine scope that is cancelled
 * when the model is cleared, sends one-shot error events to a collecting fragment, and holds
 * loading and token state in LiveData set through postValue.
 */
package br.com.evvirex.petz.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

abstract class BaseViewModel: ViewModel(), CoroutineScope {

    /**
     * This is a rendezvous channel, so send suspends until a collector takes the event, and each
     * event reaches only one collector.
     */
    protected val errorChannel = Channel<ErrorEvent>()
    val errorEvent: Flow<ErrorEvent> = errorChannel.receiveAsFlow()

    private val job by lazy {
        Job()
    }

    private val mutableLoadingState = MutableLiveData<LoadingState>()
    val loadingState: LiveData<LoadingState> = mutableLoadingState

    private val tokenState = MutableLiveData<TokenState>()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    protected fun doNothing() {}

    fun handleToken(state: TokenState) {
        // Any token result first resets loading to OnIdle. TokenExpired is then kept as is, and
        // every other state becomes OnIdle.
        mutableLoadingState.postValue(LoadingState.OnIdle)
        when(state) {
            is TokenState.TokenExpired -> { tokenState.postValue(TokenState.TokenExpired) }
            else -> { tokenState.postValue(TokenState.OnIdle) }
        }
    }

    fun handleLoading(state: LoadingState) {
        when(state) {
            is LoadingState.Loading -> { mutableLoadingState.postValue(LoadingState.Loading) }
            is LoadingState.OnIdle -> { mutableLoadingState.postValue(LoadingState.OnIdle) }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine launched in this scope. If nothing used the lazy job before, it
        // is created here.
        job.cancel()
    }

}
