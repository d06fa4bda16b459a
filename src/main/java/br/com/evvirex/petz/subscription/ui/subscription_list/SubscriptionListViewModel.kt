/*
 * Loads the subscription list from SubscriptionRepository and reports progress as
 * SubscriptionListState values on the state LiveData, which the screen observes. Each read of
 * subscriptionList builds a new coroutine-backed LiveData. Its block runs on the IO dispatcher
 * once that LiveData has an active observer, posts Loading, then posts one result state to state.
 * The returned LiveData itself only gets a value when the request throws HttpException.
 */
package br.com.evvirex.petz.subscription.ui.subscription_list

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import br.com.evvirex.petz.subscription.model.SubscriptionRepository

import kotlinx.coroutines.Dispatchers

import retrofit2.HttpException

import timber.log.Timber

class SubscriptionListViewModel(val repository: SubscriptionRepository) :
    ViewModel(), LifecycleObserver {

    /**
     * Backs state; written with postValue from the IO coroutine and with setValue from
     * confirmUnpauseSubscription.
     */
    private var subscriptionListLiveData = MutableLiveData<SubscriptionListState>()

    val state: LiveData<SubscriptionListState>
        get() = subscriptionListLiveData

    val subscriptionList: LiveData<SubscriptionListState.HttpError>
        get() = liveData(Dispatchers.IO) {
            Timber.d("getSubscriptionList:")
            try {
                subscriptionListLiveData.postValue(SubscriptionListState.Loading)
                // Status 1 takes the success path, where a null or empty list posts
                // NoSubscriptions; any other status, for example 0, posts Error carrying the
                // result's message.
                repository.getSubscriptionList()?.apply {
                    result?.apply {
                        when (status) {
                            1 -> {
                                if (subscriptions.isNullOrEmpty()) {
                                    subscriptionListLiveData.postValue(SubscriptionListState.NoSubscriptions)
                                } else {
                                    subscriptionListLiveData.postValue(
                                        SubscriptionListState.SubscriptionsLoaded(
                                            subscriptions?.toMutableList()
                                                ?: mutableListOf()
                                        )
                                    )
                                }

                            }
                            else -> {
                                subscriptionListLiveData.postValue(SubscriptionListState.Error(message))
                            }
                        }
                    }
                        ?: run {
                            subscriptionListLiveData.postValue(SubscriptionListState.Error("Erro"))
                        }

                } ?: subscriptionListLiveData.postValue(SubscriptionListState.Error("Erro"))
            } catch (e: HttpException) {
                // Only HttpException is caught, and it goes to the returned LiveData rather than
                // to state, so state is left at Loading in that case.
                emit(SubscriptionListState.HttpError(e))
            }
        }

    fun confirmUnpauseSubscription() {
        Timber.d("unpauseSubscription:")
        // setValue delivers synchronously and must be called on the main thread, unlike the
        // postValue calls made from the IO coroutine.
        subscriptionListLiveData.value = SubscriptionListState.DoUnpause
    }
}
