/*
 * Resumes a paused subscription by sending a pause request with pause set to false and the model's
 * interval as days. On success it stores the returned subscription, emits Unpaused, republishes
 * it, then fetches fresh info to emit a banner state.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail

import androidx.lifecycle.LiveDataScope
import br.com.evvirex.petz.commons.network.Status
import br.com.evvirex.petz.subscription.SubscriptionState
import br.com.evvirex.petz.subscription.model.SubscriptionRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

internal suspend fun LiveDataScope<SubscriptionState>.unpauseSubscription(
        model: SubscriptionDetailViewModel
) {
    // Only HttpException is caught, logged and emitted as HttpError; any other exception
    // propagates to the caller.
    try {
        model.subscriptionLiveData.postValue(SubscriptionState.Loading)
        val response = model.repository.pauseSubscription(
                model.subscription.subscriptionId.toString(),
                SubscriptionRequest.Builder().days(model.interval).pause(false).reason("").build()
        )
        // If result is null or its status is not STATUS_OK, nothing is emitted after Loading.
        response.result?.let {
            // 1 is the success status of the result
            if (it.status == Status.STATUS_OK) {
                model.subscription = it.subscription
                emit(SubscriptionState.Unpaused)
                withContext(Dispatchers.Main) {
                    republishLoadedSubscription(model)
                    val subscriptionInfo = model.repository.getSubscriptionInfo(
                            model.subscriptionId
                    )

                    // ShowPausedBanner is emitted only when the fetched info carries a non-null
                    // subscription.
                    subscriptionInfo.result?.subscription.let {
                        it?.let {
                            emit(SubscriptionState.ShowPausedBanner(it))
                        }
                    }
                }
            }
        }
    } catch (e: HttpException) {
        Timber.e(e, "pauseSubscription:")
        emit(SubscriptionState.HttpError(e))
    }
}
