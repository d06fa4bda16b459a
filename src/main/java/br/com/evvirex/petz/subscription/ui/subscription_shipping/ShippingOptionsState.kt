/*
 * Lists, as a closed set, the states a shipping options screen can be in: loading, errors, fetched
 * options with their subscription, saving, an address change and the switch between delivery and
 * pickup. Because the class is sealed, a `when` over these states can be exhaustive without an
 * else branch. States that carry data are data classes compared by their fields, and the rest are
 * singleton objects.
 */
package br.com.evvirex.petz.subscription.ui.subscription_shipping

import br.com.evvirex.petz.address.model.pojo.Address
import br.com.evvirex.petz.model.PetzStore
import br.com.evvirex.petz.subscription.model.ShippingOption
import br.com.evvirex.petz.subscription.model.Subscription
import retrofit2.HttpException

sealed class ShippingOptionsState {
    data class Error(val errorMessage: String) : ShippingOptionsState()
    /**
     * Keeps the whole Retrofit exception so a consumer can read its status code and response.
     */
    data class HttpError(val httpError: HttpException) : ShippingOptionsState()
    object Loading : ShippingOptionsState()
    object Init : ShippingOptionsState()

    data class RefreshShippingOptions(
        val shippingOptions: List<ShippingOption>,
        val subscription: Subscription
    ) : ShippingOptionsState()

    object AddressChanged : ShippingOptionsState()
    object Saving : ShippingOptionsState()

    data class ShippingChangedToPickup(val subscription: Subscription) :
        ShippingOptionsState()

    data class ShippingChangedToDelivery(val subscription: Subscription) :
        ShippingOptionsState()

    data class ShippingOptionChanged(val subscription: Subscription) :
        ShippingOptionsState()

    data class OnShippingChangedToDelivery(val subscription: Subscription) :
        ShippingOptionsState()

    data class OnShippingChangedToPickup(val subscription: Subscription) :
        ShippingOptionsState()

    data class ShowDeliveryLayout(val address: Address) : ShippingOptionsState()
    data class ShowPickupLayout(val store: PetzStore) : ShippingOptionsState()
}
