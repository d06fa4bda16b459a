/*
 * Sealed set of states for the subscription delivery screen; since the hierarchy is sealed, a
 * `when` over it can be exhaustive, so adding a state makes every such branch handle it.
 */
package br.com.evvirex.petz.subscription.ui.subscription_delivery

import br.com.evvirex.petz.subscription.model.Subscription
import java.util.ArrayList
import java.util.Calendar
import retrofit2.HttpException

sealed class SubscriptionDeliveryState {

    object Loading : SubscriptionDeliveryState()

    object Init : SubscriptionDeliveryState()

    data class RefreshViews(val subscription: Subscription): SubscriptionDeliveryState()

    data class OnBillingFrequencyChanged(val subscription: Subscription) : SubscriptionDeliveryState()

    data class OnChargingDateChanged(val subscription: Subscription): SubscriptionDeliveryState()

    /**
     * As a data class, copy() is shallow and shares this mutable list rather than duplicating it.
     */
    data class ClearCalendar(val eventDay: ArrayList<Calendar>) : SubscriptionDeliveryState()

    data class ApiError(val errorMessage: String): SubscriptionDeliveryState()

    /**
     * Keeps the whole Retrofit exception, so status code and response stay reachable, unlike
     * ApiError's plain message.
     */
    data class HttpError(val httpError: HttpException): SubscriptionDeliveryState()

}
