/*
 * Cancels the subscription through the repository with the given reason and comment, emitting a
 * loading state into the scope first. A non-null result goes to updateCancelResult on the main
 * dispatcher, which sets the final state, while an HttpException is emitted as HttpError.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail

import androidx.lifecycle.LiveDataScope

import br.com.evvirex.petz.subscription.SubscriptionState
import br.com.evvirex.petz.subscription.model.SubscriptionRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

internal suspend fun SubscriptionDetailViewModel.cancelSubscriptionFlow(
    scope: LiveDataScope<SubscriptionState>,
    reason: String,
    comment: String
) {
        try {
            scope.emit(SubscriptionState.LoadingProduct)
            val request = SubscriptionRequest.Builder()
                .reason(reason)
                .comment(comment)
                .pause(true)
                .build()
            val response = repository.cancelSubscription(subscription.subscriptionId, request)

            // A null result emits nothing further, so the loading state stays the last value from
            // this flow.
            response.result?.let { result ->
                withContext(Dispatchers.Main) {
                    updateCancelResult(result)
                }
            }
        } catch (ex: HttpException) {
            scope.emit(SubscriptionState.HttpError(ex))
        }
}
