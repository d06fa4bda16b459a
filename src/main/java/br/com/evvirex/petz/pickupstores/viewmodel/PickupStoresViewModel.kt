/*
 * Loads the pickup stores for a subscription and tracks progress as PickupStoresState in
 * storesState, which starts at Init. getStoresBySubscriptionId returns a LiveData whose block runs
 * on the IO dispatcher. It sets Loading, fetches from the repository, and on an OK status sets
 * Loaded with the store list. Non-OK statuses and caught exceptions are emitted into the returned
 * LiveData rather than into storesState, so observers of stores never see them.
 */
package br.com.evvirex.petz.pickupstores.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import br.com.evvirex.petz.commons.network.Status
import br.com.evvirex.petz.pickupstores.model.repository.PickupStoresRepository
import br.com.evvirex.petz.pickupstores.viewmodel.state.PickupStoresState
import br.com.evvirex.petz.subscription.ui.subscription_shipping.ShippingOptionsState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

class PickupStoresViewModel(val repositoryPickup: PickupStoresRepository) : ViewModel(),
    LifecycleObserver {

    internal var storesState = MutableLiveData<PickupStoresState>()

    init {
        storesState.value = PickupStoresState.Init
    }

    val stores get() = storesState

    fun getStoresBySubscriptionId(subscriptionId: Int) = liveData(Dispatchers.IO) {
        try {
            // LiveData.value may be set only on the main thread, so each write to storesState
            // switches to Dispatchers.Main from the IO block.
            withContext(Dispatchers.Main) {
                storesState.value = PickupStoresState.Loading
            }

            val response = repositoryPickup.getStores(
                subscriptionId
            )
            // A null result, or an OK result whose stores are null, leaves storesState at Loading
            // and emits nothing.
            response.result?.let {
                withContext(Dispatchers.Main) {
                    if (it.status == Status.STATUS_OK) {
                        it.stores?.let { stores ->
                            storesState.value = PickupStoresState.Loaded(stores)
                        }
                    } else emit(ShippingOptionsState.Error(it.message))
                }
            }
        } catch (e: HttpException) {
            // HTTP error responses pass on their status message; I/O failures pass on their
            // message, or an empty string when it is null.
            emit(ShippingOptionsState.Error(e.message()))
        } catch (e: IOException) {
            emit(ShippingOptionsState.Error(e.message.orEmpty()))
        }
    }
}
