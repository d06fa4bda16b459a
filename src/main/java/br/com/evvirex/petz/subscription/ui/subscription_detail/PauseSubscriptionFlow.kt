/*
 * Pauses the subscription for interval days, posting Loading to subscriptionLiveData first. On an
 * OK result it stores the returned subscription, posts PausedSuccess, and then calls
 * updatePauseResult on the main dispatcher. An HttpException is emitted through the scope as
 * HttpError.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail

import androidx.lifecycle.LiveDataScope

import br.com.evvirex.petz.commons.network.Status
import br.com.evvirex.petz.subscription.SubscriptionState
import br.com.evvirex.petz.subscription.model.SubscriptionRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

internal suspend fun SubscriptionDetailViewModel.pauseSubscriptionFlow(
    scope: LiveDataScope<SubscriptionState.HttpError>
) {
    try {
        subscriptionLiveData.postValue(SubscriptionState.Loading)
        val request = SubscriptionRequest.Builder()
            .days(interval)
            .pause(true)
            .reason("")
            .build()
        val response = repository.pauseSubscription(subscription.subscriptionId.toString(), request)
        // A null result or a non-OK status leaves Loading as the last posted state.
        if (response.result != null && response.result?.status == Status.STATUS_OK) {
            // Must be assigned before updatePauseResult, which publishes subscription.
            subscription = response.result!!.subscription
            subscriptionLiveData.postValue(SubscriptionState.PausedSuccess)
            withContext(Dispatchers.Main) {
                updatePauseResult()
            }
        }

    } catch (ex: HttpException) {
        scope.emit(SubscriptionState.HttpError(ex))
    }
}
