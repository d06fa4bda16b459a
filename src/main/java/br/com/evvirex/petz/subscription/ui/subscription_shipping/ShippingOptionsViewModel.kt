/*
 * Drives a subscription's shipping screen by showing its current shipping choice, asking the
 * repository for shipping options and reporting each stage as ShippingOptionsState values.
 * setSubscription must run first, because every method except getState reads the lateinit
 * subscription it assigns. Most methods return a new LiveData that runs on the IO dispatcher.
 * getShippingOptions and setAddress also write into the shared shippingOptionsLiveData that
 * getState exposes. Options named "express" are removed before every refresh, and a successful
 * change to pickup or delivery replaces the stored subscription with the one the server returns.
 */
package br.com.evvirex.petz.subscription.ui.subscription_shipping

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import br.com.evvirex.petz.address.model.pojo.Address
import br.com.evvirex.petz.commons.network.Status
import br.com.evvirex.petz.model.PetzStore
import br.com.evvirex.petz.shippingoptions.model.repository.ShippingOptionsRepository
import br.com.evvirex.petz.subscription.model.Subscription
import br.com.evvirex.petz.subscription.model.SubscriptionRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class ShippingOptionsViewModel(val repository: ShippingOptionsRepository) : ViewModel(), LifecycleObserver {
    /**
     * The screen observes this shared stream through getState, so values written here arrive
     * alongside those from the per-call LiveData objects.
     */
    private var shippingOptionsLiveData: MutableLiveData<ShippingOptionsState> = MutableLiveData()
    /**
     * Reading this before setSubscription has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var subscription: Subscription

    fun getState() = shippingOptionsLiveData

    /**
     * The order of emissions is the layout for the current choice, then Loading, then the
     * refreshed options, so the screen can draw the layout before the network call finishes.
     */
    fun setSubscription(mSubscription: Subscription): LiveData<ShippingOptionsState> = liveData(Dispatchers.IO) {
        subscription = mSubscription

        try {
            // A null shipping value counts as "economic" and gets the delivery layout. If the
            // matching store or address is null, no layout is emitted, but the request below still
            // runs.
            when (subscription.baseOrder.shipping ?: "economic") {
                "pickup" -> subscription.baseOrder.pickupStore?.let { emit(ShippingOptionsState.ShowPickupLayout(it)) }
                "express", "scheduled", "economic" -> subscription.baseOrder.shippingAddress?.let { emit(ShippingOptionsState.ShowDeliveryLayout(it)) }
                else -> emit(ShippingOptionsState.Error("no shipping option"))
            }

            emit(ShippingOptionsState.Loading)

            // This is a preview request using the base order's zip code. When the result is null,
            // nothing follows the Loading state.
            repository.getShippingOptions(
                subscriptionId = subscription.subscriptionId,
                subscriptionRequest = SubscriptionRequest.Builder()
                    .preview(true)
                    .zipCode(subscription.baseOrder.zipCode)
                    .build()
            ).result?.let {
                if (it.status == Status.STATUS_OK) {
                    // This lambda parameter shadows the field, so the stored subscription is not
                    // replaced on this path.
                    it.subscription?.let { subscription ->
                        subscription.baseOrder.shippingOptions?.let { shippingOptions ->
                            emit(
                                ShippingOptionsState.RefreshShippingOptions(
                                    shippingOptions.filter { option -> option.name != "express" },
                                    subscription
                                )
                            )
                        }
                    }
                } else {
                    emit(ShippingOptionsState.Error(it.message))
                }
            }
        } catch (exception: HttpException) {
            // Only HttpException is caught here, so any other exception escapes the liveData
            // block.
            emit(ShippingOptionsState.HttpError(exception))
        }
    }

    /**
     * Loading and refreshed options go to the shared stream, but errors go only to the LiveData
     * returned here.
     */
    fun getShippingOptions(zipCode: String, preview: Boolean) = liveData(Dispatchers.IO) {
        try {
            // Assigning value must happen on the main thread, so the block switches away from the
            // IO dispatcher.
            withContext(Dispatchers.Main) {
                shippingOptionsLiveData.value = ShippingOptionsState.Loading
            }

            repository.getShippingOptions(
                subscriptionId = subscription.subscriptionId,
                subscriptionRequest = SubscriptionRequest.Builder()
                    .preview(preview)
                    .zipCode(zipCode)
                    .build()
            ).result?.let {
                withContext(Dispatchers.Main) {
                    if (it.status == Status.STATUS_OK) {
                        it.subscription?.let { subscription ->
                            subscription.baseOrder.shippingOptions?.let { shippingOptions ->
                                shippingOptionsLiveData.value = ShippingOptionsState.RefreshShippingOptions(
                                    shippingOptions.filter { option -> option.name != "express" },
                                    subscription
                                )
                            }
                        }
                    } else {
                        emit(ShippingOptionsState.Error(it.message))
                    }
                }
            }
        } catch (exception: HttpException) {
            emit(ShippingOptionsState.Error(exception.message()))
        }
    }

    /**
     * This changes only local state and makes no repository call. It must run on the main thread
     * because it assigns value directly.
     */
    fun setAddress(address: Address) {
        subscription.baseOrder.shipping = "economic"
        subscription.baseOrder.shippingAddress = address

        shippingOptionsLiveData.value = ShippingOptionsState.ShowDeliveryLayout(address)
    }

    /**
     * This sends a non-preview request that switches the subscription to pickup at the given
     * store.
     */
    fun changeShippingOptionToPickup(returnedStore: PetzStore) = liveData(Dispatchers.IO) {
        try {
            emit(ShippingOptionsState.ShowPickupLayout(returnedStore))
            emit(ShippingOptionsState.Loading)

            repository.getShippingOptions(
                subscriptionId = subscription.subscriptionId,
                subscriptionRequest = SubscriptionRequest.Builder()
                    .preview(false)
                    .shipping("pickup")
                    .storeId(returnedStore.id)
                    .build()
            ).result?.let {
                if (it.status != Status.STATUS_OK) {
                    emit(ShippingOptionsState.Error(it.message ?: ""))
                } else {
                    // The server's copy becomes the state that the getters below read from here
                    // on.
                    subscription = it.subscription
                    subscription.baseOrder.shippingOptions?.let { shippingOptions ->
                        emit(
                            ShippingOptionsState.RefreshShippingOptions(
                                shippingOptions.filter { option -> option.name != "express" },
                                subscription
                            )
                        )
                    }

                    // This is emitted after the refresh even when the returned subscription has no
                    // shipping options.
                    emit(
                        ShippingOptionsState.OnShippingChangedToPickup(it.subscription)
                    )
                }
            }
        } catch (exception: HttpException) {
            emit(ShippingOptionsState.Error(exception.message()))
        }
    }

    fun changeShippingOptionToDelivery(address: Address) = liveData(Dispatchers.IO) {
        try {
            emit(ShippingOptionsState.ShowDeliveryLayout(address))
            emit(ShippingOptionsState.Loading)

            // The address is stored on the subscription before the options are fetched. A null id
            // is sent as 0.
            repository.setAddress(
                subscription.subscriptionId,
                address.id?.toInt() ?: 0
            )

            repository.getShippingOptions(
                subscriptionId = subscription.subscriptionId,
                subscriptionRequest = SubscriptionRequest.Builder()
                    .preview(false)
                    .shipping("economic")
                    .zipCode(address.zipCode)
                    .build()
            ).result?.let {
                if (it.status != Status.STATUS_OK) {
                    emit(ShippingOptionsState.Error(it.message ?: ""))
                } else {
                    subscription = it.subscription
                    subscription.baseOrder.shippingOptions?.let { shippingOptions ->
                        emit(
                            ShippingOptionsState.RefreshShippingOptions(
                                shippingOptions.filter { option -> option.name != "express" },
                                subscription
                            )
                        )
                    }
                    emit(ShippingOptionsState.OnShippingChangedToDelivery(it.subscription))
                }
            }
        } catch (exception: HttpException) {
            emit(ShippingOptionsState.Error(exception.message()))
        }
    }

    val subscriptionId get() = subscription.subscriptionId

    /**
     * A null shipping value reads as "economic", the same default that setSubscription uses.
     */
    fun getShipping() = subscription.baseOrder.shipping ?: "economic"

    val subscriptionAddress get() = subscription.baseOrder.shippingAddress

    /**
     * A missing percentage reads as 0.0, so callers always receive a number.
     */
    val pickupDiscount get() = subscription.baseOrder.possiblePickupDiscountPercentage ?: 0.0

}
