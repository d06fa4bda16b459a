/*
 * Holds the delivery settings of one subscription and reports screen state through LiveData.
 * Setting `subscription` caches its next billing date and billing frequency and posts
 * RefreshViews. changeChargingDate and changeBillingFrequency each return a new LiveData that runs
 * on the IO dispatcher and emits Loading. Each then sends a non-preview request built from the
 * cached date and frequency. When the server answers with status 1, the returned subscription goes
 * straight into the backing field and the success state is posted to `state` on the main thread.
 * Errors come back only on the returned LiveData, and `subscription` must be set first because
 * both calls read its id.
 */
package br.com.evvirex.petz.subscription.ui.subscription_delivery

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import br.com.evvirex.petz.extensions.convertDateToString
import br.com.evvirex.petz.subscription.model.Subscription
import br.com.evvirex.petz.subscription.model.SubscriptionRequest
import br.com.evvirex.petz.subscription.model.subscription_delivery.SubscriptionDeliveryRepository
import com.applandeo.materialcalendarview.EventDay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.util.Locale

class SubscriptionDeliveryViewModel(val repository: SubscriptionDeliveryRepository) : ViewModel(),
    LifecycleObserver {

    private var stateLiveData = MutableLiveData<SubscriptionDeliveryState>()

    init {
        // Gives `state` a value before any observer attaches.
        stateLiveData.value = SubscriptionDeliveryState.Init
    }

    fun init() {
        Timber.d("init:")
        stateLiveData.value = SubscriptionDeliveryState.Init
    }

    // Written directly when the server accepts a change, so that no RefreshViews is posted
    private var currentSubscription: Subscription = Subscription()

    var subscription: Subscription
        get() = currentSubscription
        set(subscription) {
            currentSubscription = subscription
            // These two cached values feed every request sent by the two change methods.
            nextBillingDate = subscription.nextBillingDate
            billingFrequency = subscription.baseOrder.billingFrequency
            stateLiveData.value = SubscriptionDeliveryState.RefreshViews(subscription)
        }


    val state: LiveData<SubscriptionDeliveryState>
        get() = stateLiveData

    private var nextBillingDate: String = ""

    private var billingFrequency: Int = 0

    fun changeChargingDate(chargingDate: EventDay): LiveData<SubscriptionDeliveryState> = liveData(Dispatchers.IO) {
        try {
            // ClearCalendar carries only the picked day's calendar and is emitted before Loading.
            emit(
                SubscriptionDeliveryState.ClearCalendar(
                    arrayListOf(chargingDate.calendar)
                )
            )
            emit(SubscriptionDeliveryState.Loading)
            // The string receiver is not used for the result. The picked day is formatted as
            // four-digit year, month and day, and this happens before the server answers, so the
            // date stays cached even if the request fails.
            nextBillingDate = nextBillingDate.convertDateToString(
                toPattern = "yyyy-MM-dd",
                locale = Locale("pt", "BR"),
                date = chargingDate.calendar.time
            )

            val preview = repository.getSubscriptionPreview(
                subscriptionId = this@SubscriptionDeliveryViewModel.subscription.subscriptionId.toString(),
                subscriptionRequestBody = SubscriptionRequest.Builder()
                    .preview(false)
                    .nextBillingDate(nextBillingDate)
                    .billingFrequency(billingFrequency)
                    .build()
            )

            // A null result ends the flow with nothing emitted after Loading.
            preview.result?.run {
                when (status) {
                    // Setting LiveData.value needs the main thread, so the success state goes to
                    // `state` from there and not to the returned LiveData.
                    1 -> withContext(Dispatchers.Main) {
                        this@SubscriptionDeliveryViewModel.currentSubscription = this@run.subscription
                        stateLiveData.value =
                            SubscriptionDeliveryState.OnChargingDateChanged(this@SubscriptionDeliveryViewModel.subscription)
                    }
                    else -> {
                        // Any status other than 1 is reported with the server's message.
                        emit(SubscriptionDeliveryState.ApiError(this.message))
                    }
                }
            }
        } catch (exception: HttpException) {
            // HttpError keeps the whole exception, while an IOException is logged and reduced to
            // its message, empty when null.
            emit(SubscriptionDeliveryState.HttpError(exception))
        } catch (exception: IOException) {
            Timber.e(exception)
            emit(SubscriptionDeliveryState.ApiError(exception.message.orEmpty()))
        }
    }


    fun changeBillingFrequency(newBillingFrequency: Int): LiveData<SubscriptionDeliveryState> = liveData(Dispatchers.IO) {
        emit(SubscriptionDeliveryState.Loading)

        try {
            val preview = repository.getSubscriptionPreview(
                subscriptionId = this@SubscriptionDeliveryViewModel.subscription.subscriptionId.toString(),
                subscriptionRequestBody = SubscriptionRequest.Builder()
                    .preview(false)
                    .nextBillingDate(nextBillingDate)
                    .billingFrequency(newBillingFrequency)
                    .build()
            )

            preview.result?.run {
                when (status) {
                    1 -> withContext(Dispatchers.Main) {
                        // The frequency is cached only once the server accepts it, so later date
                        // changes send the last accepted frequency.
                        billingFrequency = newBillingFrequency
                        this@SubscriptionDeliveryViewModel.currentSubscription = this@run.subscription
                        stateLiveData.value =
                            SubscriptionDeliveryState.OnBillingFrequencyChanged(this@SubscriptionDeliveryViewModel.subscription)
                    }
                    else -> {
                        // On rejection, the views are refreshed with a copy that shows the
                        // requested frequency in baseOrder. currentSubscription and
                        // billingFrequency stay unchanged, and the ApiError is emitted after this.
                        emit(
                            SubscriptionDeliveryState.RefreshViews(
                                this@SubscriptionDeliveryViewModel.subscription.copy(
                                    baseOrder = this@SubscriptionDeliveryViewModel.subscription.baseOrder.copy(
                                        billingFrequency = newBillingFrequency
                                    )
                                )
                            )
                        )
                        emit(SubscriptionDeliveryState.ApiError(this.message))
                    }
                }
            }

        } catch (exception: HttpException) {
            emit(SubscriptionDeliveryState.HttpError(exception))
        } catch (exception: IOException) {
            Timber.e(exception)
            emit(SubscriptionDeliveryState.ApiError(exception.message.orEmpty()))
        }
    }


}
