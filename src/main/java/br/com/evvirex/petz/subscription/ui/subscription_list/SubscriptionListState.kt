/*
 * Models each outcome the subscription list screen can receive as one sealed hierarchy: objects
 * signal plain events, while data classes carry the subscription, list, quantity, message or
 * exception needed to render it.
 */
package br.com.evvirex.petz.subscription.ui.subscription_list

import br.com.evvirex.petz.subscription.model.Subscription
import retrofit2.HttpException

/**
 * Because the class is sealed, a when expression over it must cover every subclass, so a new state
 * here must be handled in each such when.
 */
sealed class SubscriptionListState {
    object Init : SubscriptionListState()
    object Loading : SubscriptionListState()
    object MinimumQty : SubscriptionListState()
    object LoadingProduct : SubscriptionListState()
    object ItemUpdated : SubscriptionListState()
    object UniqueProduct : SubscriptionListState()
    object SkipSuccess : SubscriptionListState()

    object RequestPause : SubscriptionListState()

    /**
     * Data class states compare by value, so two Errors with the same message are equal.
     */
    data class Error(val errorMessage: String) : SubscriptionListState()
    data class Pickup(val subscription: Subscription) : SubscriptionListState()
    data class UpdateProductQuantity(val quantity: Int) : SubscriptionListState()
    data class Delivery(val subscription: Subscription) : SubscriptionListState()
    data class Loaded(val subscription: Subscription) : SubscriptionListState()
    data class PausedSuccess(val subscription: Subscription) : SubscriptionListState()
    /**
     * Keeps the whole HttpException, so the handler can read its status code and response.
     */
    data class HttpError(val httpError: HttpException) : SubscriptionListState()
    data class SkipPreview(val subscription: Subscription) : SubscriptionListState()
    /**
     * Equality follows the list's current contents, so mutating the list after emitting this state
     * changes what it equals.
     */
    data class SubscriptionsLoaded(val subscriptions: MutableList<Subscription>) : SubscriptionListState()
    data class ShippingPreview(val subscription: Subscription) : SubscriptionListState()

    object RemovePause : SubscriptionListState()
    object DoUnpause : SubscriptionListState()
    object NoSubscriptions : SubscriptionListState()

    data class ShippingPreviewRequest(val subscription: Subscription): SubscriptionListState()
}
