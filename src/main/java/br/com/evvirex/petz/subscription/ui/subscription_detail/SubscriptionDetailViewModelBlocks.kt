/*
 * Calling any of these functions runs nothing; the returned lambda starts its flow only when it is
 * invoked with a LiveDataScope receiver.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail

import androidx.lifecycle.LiveDataScope

import br.com.evvirex.petz.model.cart.CartItemModel
import br.com.evvirex.petz.subscription.SubscriptionState
import br.com.evvirex.petz.subscription.model.SubscriptionResult

/**
 * The liveData blocks of SubscriptionDetailViewModel: each runs its flow with the LiveData's scope.
 */
internal fun pauseSubscriptionBlock(
    model: SubscriptionDetailViewModel
): suspend LiveDataScope<SubscriptionState.HttpError>.() -> Unit = {
    model.pauseSubscriptionFlow(this)
}

/**
 * Unlike the pause block, whose scope is typed to HttpError only, this block and the ones after it
 * take the full SubscriptionState scope.
 */
internal fun unpauseSubscriptionBlock(
    model: SubscriptionDetailViewModel
): suspend LiveDataScope<SubscriptionState>.() -> Unit = {
    unpauseSubscription(model)
}

internal fun removeItemBlock(
    model: SubscriptionDetailViewModel,
    item: CartItemModel
): suspend LiveDataScope<SubscriptionState>.() -> Unit = {
    removeItemFlow(model, item)
}

/**
 * Reason and comment are captured when the lambda is built and passed to cancelSubscriptionFlow
 * when it runs.
 */
internal fun cancelSubscriptionBlock(
    model: SubscriptionDetailViewModel,
    reason: String,
    comment: String
): suspend LiveDataScope<SubscriptionState>.() -> Unit = {
    model.cancelSubscriptionFlow(this, reason, comment)
}

internal fun setCardBlock(
    model: SubscriptionDetailViewModel,
    cardId: Int
): suspend LiveDataScope<SubscriptionState>.() -> Unit = {
    setCardFlow(model, cardId)
}

/**
 * Stores and republishes the subscription the server answered after a removal.
 */
internal fun storeRemoveItemResult(
    result: SubscriptionResult,
    model: SubscriptionDetailViewModel,
    scope: LiveDataScope<SubscriptionState>
) {
    // Called on the main thread from removeItemFlow after a successful removal.
    model.updateRemoveItemResult(result)
}

/**
 * Null becomes 0; for example, a missing items list counts as size 0.
 */
internal fun Int?.orZero(): Int = this ?: 0
