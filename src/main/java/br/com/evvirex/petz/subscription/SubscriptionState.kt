/*
 * Defines a closed set of states for subscription handling. Stages without data are singleton
 * objects, while outcomes that need data are data classes. Those data classes carry a
 * Subscription, a CartItemModel list, a quantity, a message, cancellation text or an
 * HttpException. Because the hierarchy is sealed, a when over it can be exhaustive, so adding a
 * subclass makes every exhaustive when expression handle it.
 */
package br.com.evvirex.petz.subscription

import br.com.evvirex.petz.model.cart.CartItemModel
import br.com.evvirex.petz.subscription.model.Subscription
import retrofit2.HttpException

sealed class SubscriptionState {
    /**
     * Object states have one shared instance, so they carry no data and compare by identity.
     */
    object Init : SubscriptionState()
    object Loading : SubscriptionState()
    object LoadingProduct : SubscriptionState()
    /**
     * Data class states compare by their fields, so two ItemUpdated values holding equal
     * subscriptions are equal.
     */
    data class ItemUpdated(val subscription: Subscription) : SubscriptionState()
    object UniqueProduct : SubscriptionState()
    data class Error(val errorMessage: String) : SubscriptionState()
    data class UpdateProductQuantity(val quantity: Int) : SubscriptionState()
    /**
     * Pairs the subscription with a CartItemModel list. OnInstallmentChanged,
     * OnCardSetToSubscription, ProductAddedLoaded, ShippingOptionChanged and SubscriptionRenamed
     * repeat this two-field shape.
     */
    data class OnSubscriptionLoaded(val subscription: Subscription, val createProductsList:
        List<CartItemModel>) : SubscriptionState()
    /**
     * Holds the retrofit2 HttpException itself, unlike Error, which carries only a String message.
     */
    data class HttpError(val httpError: HttpException) : SubscriptionState()
    data class SkipPreview(val subscription: Subscription) : SubscriptionState()
    object PausedSuccess : SubscriptionState()
    object DoPause : SubscriptionState()
    object Unpaused : SubscriptionState()
    object DoUnpause : SubscriptionState()
    data class ShowPausedBanner(val subscription: Subscription) : SubscriptionState()
    object UpdateList : SubscriptionState()
    /**
     * Keeps the cancellation reason and the free comment as separate strings.
     */
    data class ConfirmCancel(val reason: String, val comment: String) : SubscriptionState()
    object Cancelled : SubscriptionState()
    object SubscriptionChanged : SubscriptionState()
    object ProductRemoved : SubscriptionState()
    object ItemDecreased : SubscriptionState()
    object ItemIncreased : SubscriptionState()
    object Idle : SubscriptionState()
    data class OnInstallmentChanged(val subscription: Subscription, val createProductsList: List<CartItemModel>)
        : SubscriptionState()
    data class OnCardSetToSubscription(val subscription: Subscription, val createProductsList: List<CartItemModel>) :
        SubscriptionState()
    data class ProductAddedLoaded(val subscription: Subscription, val createProductsList: List<CartItemModel>) :
        SubscriptionState()
    data class EditShippingMethod(val subscription: Subscription) :
        SubscriptionState()
    data class EditBillingDate(val subscription: Subscription) :
        SubscriptionState()
    data class ShippingOptionChanged(val subscription: Subscription, val createProductsList: List<CartItemModel>) :
        SubscriptionState()
    data class SubscriptionRenamed(val subscription: Subscription, val createProductsList: List<CartItemModel>) :
        SubscriptionState()
    data class AddItems(val subscription: Subscription) :
        SubscriptionState()

    data class EditPaymentMethod(val subscription: Subscription) :
        SubscriptionState()
    data class EditAddress(val subscription: Subscription) :
        SubscriptionState()

}
