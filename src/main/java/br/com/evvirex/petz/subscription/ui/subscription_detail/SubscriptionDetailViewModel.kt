/*
 * Holds one Subscription and publishes screen states for it through a single LiveData stream.
 * Commands either replace the held subscription and post a state at once, or return a one-shot
 * liveData builder that runs a repository call on Dispatchers.IO. A successful server reply
 * replaces the held subscription, so later requests use its id and items. Results go either to the
 * returned LiveData, to the shared state stream, or to both. Observers of both must be attached
 * for a request's outcome to reach the screen.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import br.com.evvirex.petz.commons.network.Status
import br.com.evvirex.petz.model.cart.CartItemModel
import br.com.evvirex.petz.subscription.SubscriptionState
import br.com.evvirex.petz.subscription.model.CardPayload
import br.com.evvirex.petz.subscription.model.Subscription
import br.com.evvirex.petz.subscription.model.SubscriptionRepository
import br.com.evvirex.petz.subscription.model.SubscriptionRequest
import br.com.evvirex.petz.subscription.ui.subscription_cards.CardsState
import br.com.evvirex.petz.subscription.ui.subscription_search.ProductState
import br.com.evvirex.petz.subscription.ui.subscription_search.SearchState
import br.com.evvirex.petz.subscription.ui.subscription_search.SubscriptionAPIState

import kotlin.collections.emptyList

import kotlinx.coroutines.Dispatchers

import org.koin.core.context.KoinContextHandler

import retrofit2.HttpException

import timber.log.Timber

class SubscriptionDetailViewModel(
    val repository: SubscriptionRepository
) : ViewModel(), LifecycleObserver {

    /**
     * Starts as a default Subscription until setSubscription or one of the edit methods replaces
     * it; subscriptionId and createProductsList read whatever instance is current at call time.
     */
    internal var subscription = Subscription()
    /**
     * Set only by setInterval; internal, so code handed this instance, such as the block built in
     * pauseSubscription, can read it.
     */
    internal var interval: Int = 0

    internal val subscriptionId: Int
        get() = subscription.subscriptionId

    /**
     * Kept mutable here, while observers get the read-only view through state.
     */
    internal var subscriptionLiveData = MutableLiveData<SubscriptionState>()

    val state: LiveData<SubscriptionState>
        get() = subscriptionLiveData

    init {
        // Uses setValue rather than postValue, so Init is already present when the first observer
        // attaches; setValue needs the main thread, so the view model must be built there.
        subscriptionLiveData.value = SubscriptionState.Init
    }

    /**
     * Republishes the current subscription and its merged item list without changing anything.
     */
    fun init() {
        val state = SubscriptionState.OnSubscriptionLoaded(subscription, createProductsList())
        subscriptionLiveData.postValue(state)
    }

    fun idle() {
        subscriptionLiveData.postValue(SubscriptionState.Idle)
    }

    fun initWithProductAdded() {
        val state = SubscriptionState.ProductAddedLoaded(subscription, createProductsList())
        subscriptionLiveData.postValue(state)
    }

    /**
     * Builds the display list with next-order items first, then base-order items. For example, 2
     * next-order items and 3 base items give 5 entries, and the first 2 have nextOnly set to true.
     * If both item lists are absent, the result is an empty list.
     */
    internal fun createProductsList(): MutableList<CartItemModel> {
        val list: MutableList<CartItemModel> = mutableListOf()

        // Items of the next order are marked as next-delivery-only
        subscription.nextOrder?.let { nextOrder ->
            nextOrder.items!!.forEach {
                // The nextOnly flag is later passed to the quantity requests as nextDeliveryOnly.
                val product = it.copy(nextOnly = true)
                list.add(product)
            }
        }

        subscription.baseOrder.items?.let {
            list.addAll(it)
        }

        return list
    }

    fun getSubscription(): Subscription {
        return subscription
    }

    /**
     * Unlike subscriptionChanged, this posts the full subscription and its item list.
     */
    fun setSubscription(subscription: Subscription) {
        this.subscription = subscription
        subscriptionLiveData.postValue(
            SubscriptionState.OnSubscriptionLoaded(
                this.subscription,
                createProductsList()
            )
        )
    }

    fun pauseSubscription(): LiveData<SubscriptionState.HttpError> {
        // The block runs on IO only once the returned LiveData gains an active observer.
        return liveData(Dispatchers.IO, block = pauseSubscriptionBlock(this))
    }


    fun setInterval(interval: Int) {
        Timber.d("setInterval:")
        this@SubscriptionDetailViewModel.interval = interval
        // Posted after the interval is stored, so an observer reacting to DoPause already sees the
        // new value.
        subscriptionLiveData.postValue(SubscriptionState.DoPause)
    }

    fun unpauseSubscription(): LiveData<SubscriptionState> {
        return liveData(Dispatchers.IO, block = unpauseSubscriptionBlock(this))
    }

    fun confirmUnpauseSubscription() {
        // Uses setValue, so this must be called on the main thread, and observers receive
        // DoUnpause synchronously.
        subscriptionLiveData.value = SubscriptionState.DoUnpause
    }

    fun subscriptionChanged(subscription: Subscription) {
        this.subscription = subscription
        // The state carries no data; observers read the new value through getSubscription.
        subscriptionLiveData.postValue(SubscriptionState.SubscriptionChanged)
    }

    fun productAdded(subscription: Subscription) {
        this.subscription = subscription
        val state = SubscriptionState.ProductAddedLoaded(subscription, createProductsList())
        subscriptionLiveData.postValue(state)
    }

    /**
     * Emits LoadingProduct, then Error, or ItemUpdated followed by ItemIncreased. If the reply has
     * no result, nothing follows the loading state. Only HttpException is caught, and item.sku
     * must be non-null.
     */
    fun increaseProductQuantity(item: CartItemModel, quantity: Int): LiveData<SubscriptionState> {
        return liveData(Dispatchers.IO) {
            try {
                emit(SubscriptionState.LoadingProduct)
                val request = SubscriptionRequest.Builder()
                    .nextDeliveryOnly(item.nextOnly)
                    .sku(item.sku!!)
                    .quantity(quantity)
                    .build()
                // The repository takes the id as a string, so the Int id is converted for each
                // call.
                val response = repository.updateItemQty(subscription.subscriptionId.toString(), request)
                response.result?.let {
                    if (it.status != Status.STATUS_OK) {
                        val message = it.message
                        emit(SubscriptionState.Error(message))
                    } else {
                        // Replaced before emitting, so ItemUpdated and any later request see the
                        // server's version.
                        subscription = it.subscription
                        emit(SubscriptionState.ItemUpdated(subscription))
                        emit(SubscriptionState.ItemIncreased)
                    }
                }
            } catch (e: HttpException) {
                emit(SubscriptionState.HttpError(e))
            }
        }
    }

    /**
     * Same flow as increaseProductQuantity, but the count is negated; for example, quantity 3 is
     * sent to the same update call as -3.
     */
    fun decreaseProductQuantity(item: CartItemModel, quantity: Int): LiveData<SubscriptionState> {
        return liveData(Dispatchers.IO) {
            try {
                emit(SubscriptionState.LoadingProduct)
                val request = SubscriptionRequest.Builder()
                    .nextDeliveryOnly(item.nextOnly)
                    .sku(item.sku!!)
                    .quantity(-quantity)
                    .build()
                val response = repository.updateItemQty(subscription.subscriptionId.toString(), request)
                response.result?.let {
                    if (it.status != Status.STATUS_OK) {
                        val message = it.message
                        emit(SubscriptionState.Error(message))
                    } else {
                        subscription = it.subscription
                        emit(SubscriptionState.ItemUpdated(subscription))
                        emit(SubscriptionState.ItemDecreased)
                    }
                }
            } catch (e: HttpException) {
                emit(SubscriptionState.HttpError(e))
            }
        }
    }

    /**
     * removeItem, cancelSubscription and setCard all delegate their work to block builders that
     * receive this view model, run on IO once the result is observed.
     */
    fun removeItem(item: CartItemModel): LiveData<SubscriptionState> {
        return liveData(Dispatchers.IO, block = removeItemBlock(this, item))
    }

    fun confirmCancelSubscription(reason: String, comment: String) {
        // Only publishes the chosen reason and comment; the network request happens in
        // cancelSubscription.
        val state = SubscriptionState.ConfirmCancel(reason, comment)
        subscriptionLiveData.postValue(state)
    }

    fun cancelSubscription(reason: String, comment: String): LiveData<SubscriptionState> {
        return liveData(Dispatchers.IO, block = cancelSubscriptionBlock(this, reason, comment))
    }

    fun setCard(cardId: Int): LiveData<SubscriptionState> {
        return liveData(Dispatchers.IO, block = setCardBlock(this, cardId))
    }

    fun addProductToSubscription(
        sku: String,
        quantity: Int,
        nextDeliveryOnly: Boolean
    ): LiveData<Any> {
        // Typed LiveData<Any> because it emits both ProductState and SearchState values.
        return liveData(Dispatchers.IO) {
            try {
                emit(ProductState.Loading)
                try {
                    emit(SearchState.ProductsLoading)
                } catch (e: HttpException) {
                    emit(SearchState.HttpError(e))
                    return@liveData
                }
                try {
                    val response = repository.addProductToSubscription(
                        subscription.subscriptionId.toString(),
                        SubscriptionRequest.Builder()
                            .sku(sku)
                            .nextDeliveryOnly(nextDeliveryOnly)
                            .quantity(quantity).build()
                    )
                    response.result?.let {
                        if (it.status != Status.STATUS_OK) {
                            // A null server message falls back to a fixed text, so
                            // SearchState.Error always gets a string.
                            val message = it.message ?: "Erro"
                            emit(SearchState.Error(message))
                        } else {
                            subscription = it.subscription
                            emit(SearchState.ProductAdded(subscription))
                        }
                    }
                } catch (e: HttpException) {
                    emit(SearchState.HttpError(e))
                }
            } catch (e: HttpException) {
                emit(SearchState.HttpError(e))
            }
        }
    }

    fun editShippingMethod(subscription: Subscription) {
        this.subscription = subscription
        val state = SubscriptionState.EditShippingMethod(subscription)
        subscriptionLiveData.postValue(state)
    }

    fun editBillingDate(subscription: Subscription) {
        this.subscription = subscription
        val state = SubscriptionState.EditBillingDate(subscription)
        subscriptionLiveData.postValue(state)
    }

    fun onShippingOptionChanged(subscription: Subscription) {
        this.subscription = subscription
        // Unlike the edit states, this one also carries the merged item list.
        val state = SubscriptionState.ShippingOptionChanged(subscription, createProductsList())
        subscriptionLiveData.postValue(state)
    }

    fun renameSubscription(newName: String): LiveData<Any> {
        // Loading and success go to the shared state stream via postValue, while failures are
        // emitted on the returned LiveData, so callers must observe both.
        return liveData(Dispatchers.IO) {
            try {
                subscriptionLiveData.postValue(SubscriptionState.Loading)
                val response = repository.saveSubscription(
                    subscription.subscriptionId.toString(),
                    SubscriptionRequest.Builder().name(newName).build()
                )
                response.result?.let {
                    if (it.status != Status.STATUS_OK) {
                        emit(SubscriptionState.Error(it.message))
                    } else {
                        subscription = it.subscription
                        val state = SubscriptionState.SubscriptionRenamed(
                            subscription, subscription.baseOrder.items ?: emptyList()
                        )
                        subscriptionLiveData.postValue(state)
                    }
                }
            } catch (e: HttpException) {
                emit(SearchState.HttpError(e))
            }
        }
    }

    fun addItems(subscription: Subscription) {
        this.subscription = subscription
        val state = SubscriptionState.AddItems(subscription)
        subscriptionLiveData.postValue(state)
    }

    /**
     * Sends the installment count together with the subscription's current card id, falling back
     * to 0 when that id is null. An HttpException emits HttpError and stops before any result
     * handling.
     */
    fun changeInstallment(item: Int): LiveData<Any> {
        return liveData(Dispatchers.IO) {
            emit(SubscriptionState.Loading)
            val response = try {
                repository.setCard(
                    CardPayload.Builder()
                        .installments(item).cardId(subscription.creditCardId ?: 0).build(),
                    subscription.subscriptionId
                )
            } catch (e: HttpException) {
                emit(SubscriptionState.HttpError(e))
                return@liveData
            }
            response.result?.let {
                if (it.status != Status.STATUS_OK) {
                    val message = it.message
                    emit(SubscriptionState.Error(message))
                } else {
                    subscription = it.subscription
                    val state = SubscriptionState.OnInstallmentChanged(
                        subscription, createProductsList()
                    )
                    // Success is reported twice: OnInstallmentChanged goes to the shared stream
                    // for the detail screen, and InstallmentSaved goes to the caller's LiveData.
                    subscriptionLiveData.postValue(state)
                    emit(CardsState.InstallmentSaved(subscription))
                }
            }
        }
    }

    /**
     * The billing frequencies the store offers; none, or an HTTP failure, is NoFrequencyAvailable.
     */
    fun availableSubscriptionFrequencies(): LiveData<SubscriptionAPIState> = liveData(Dispatchers.IO) {
        // Loading is always emitted first, before the request.
        emit(SubscriptionAPIState.Loading)
        try {
            val frequencies = repository.getSubscriptionFrequencies().frequencies
            // frequency is the list inside the response wrapper, and takeIf passes the wrapper on
            // only when that list has entries.
            emit(frequencies?.takeIf { it.frequency.isNotEmpty() }?.let { SubscriptionAPIState.AvailableFrequencies(it) } ?: SubscriptionAPIState.NoFrequencyAvailable)
        } catch (e: HttpException) {
            emit(SubscriptionAPIState.NoFrequencyAvailable)
        }
    }

    /**
     * Opens the url in the browser, from the application context Koin holds.
     */
    fun openLink(url: String) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the context is not an Activity.
        KoinContextHandler.get().get<Context>().startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * editPaymentMethod and editAddress, like the other edit methods, store the given subscription
     * before posting. This means a later request uses that instance.
     */
    fun editPaymentMethod(subscription: Subscription) {
        this.subscription = subscription
        val state = SubscriptionState.EditPaymentMethod(subscription)
        subscriptionLiveData.postValue(state)
    }

    fun editAddress(subscription: Subscription) {
        this.subscription = subscription
        val state = SubscriptionState.EditAddress(subscription)
        subscriptionLiveData.postValue(state)
    }

}
