/*
 * Drives the home screen by asking its repositories for orders in transit, purchased products,
 * banners and client data, and pets, then turning each result into screen state. Network calls run
 * in viewModelScope on the IO dispatcher and switch to Main before writing LiveData, because
 * LiveData's value setter must run on the main thread. Most outcomes go into one shared home state
 * stream. Purchased products have their own stream, and pets come straight from the pets
 * repository. A TokenExpiredException from any source, or a token logout from the pets request,
 * becomes the same TokenExpired state.
 */
package br.com.evvirex.petz.home.view

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.evvirex.petz.AppApplication
import br.com.evvirex.petz.client.ClientRepository
import br.com.evvirex.petz.commons.NetworkHelper
import br.com.evvirex.petz.commons.Resource
import br.com.evvirex.petz.commons.exception.TokenExpiredException
import br.com.evvirex.petz.commons.network.Response
import br.com.evvirex.petz.intransit.model.OrdersInTransitRepository
import br.com.evvirex.petz.model.faq.Faq
import br.com.evvirex.petz.pets.model.Pet
import br.com.evvirex.petz.pets.model.PetsRepository
import br.com.evvirex.petz.presenter.utils.PreferenceHelper
import br.com.evvirex.petz.purchased.model.repository.PurchasedProductsRepository
import br.com.evvirex.petz.purchased.ui.PurchasedProductsState
import br.com.evvirex.petz.smartappinfo.model.repository.SmartAppInfoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class HomeViewModel(
    private val smartAppInfoRepository: SmartAppInfoRepository,
    private val purchasedProductsRepository: PurchasedProductsRepository,
    private val clientRepository: ClientRepository,
    private val ordersInTransitRepository: OrdersInTransitRepository,
    private val petsRepository: PetsRepository
) : ViewModel(), LifecycleObserver {

    /**
     * Single stream shared by every fetch, so the observer sees results in arrival order and a
     * later write replaces an earlier one. getState exposes it read-only.
     */
    private val homeViewStateLivedata = MutableLiveData<HomeViewState>()
    fun getState(): LiveData<HomeViewState> = homeViewStateLivedata

    /**
     * Reused across calls to getPurchasedProducts, which returns this same instance each time.
     */
    private val purchasedProductsLiveData: MutableLiveData<PurchasedProductsState> = MutableLiveData()

    fun fetchOrdersInTransit(){
        viewModelScope.launch(Dispatchers.IO) {
            val ordersInTransit = ordersInTransitRepository.getOrdersInTransit()
            withContext(Dispatchers.Main) {
                when(ordersInTransit) {
                    is Resource.Value -> {
                        val value = ordersInTransit.value
                        // A count of zero posts nothing and leaves the previous state in place.
                        // For example, 3 orders posts OnOrdersInTransitLoaded(3).
                        if(value > 0) homeViewStateLivedata.value = HomeViewState.OnOrdersInTransitLoaded(ordersInTransit.value)
                    }
                    is Resource.Error -> {
                        val exception = ordersInTransit.error

                        if (exception is TokenExpiredException) {
                            homeViewStateLivedata.value = HomeViewState.TokenExpired
                        } else {
                            // A failure without a message gets its text from unknownError.
                            homeViewStateLivedata.value =
                                HomeViewState.Error(exception.message.unknownError())
                        }
                    }
                }
            }
        }
    }

    fun showRegisterPetAfterSignUp() {
        val context = AppApplication.getInstance()?.applicationContext
        // The flag works once: clearing it right after posting ShowRegisterPet means later calls
        // post nothing until it is set again. This writes value directly, so it must be called on
        // the main thread.
        if(PreferenceHelper.getInstance().isRegisterPet(context)) {
            homeViewStateLivedata.value = HomeViewState.ShowRegisterPet
            PreferenceHelper.getInstance().setRegisterPet(false, context)
        }
    }

    fun getPurchasedProducts(): LiveData<PurchasedProductsState> {
        // Set synchronously before the request, so an observer clears old items first. If the list
        // comes back null or empty, nothing else is posted and this cleared state remains.
        purchasedProductsLiveData.value = PurchasedProductsState.OnClearPurchasedProducts
        viewModelScope.launch(Dispatchers.IO) {
            val purchasedProducts = purchasedProductsRepository.getPurchasedProducts()
            withContext(Dispatchers.Main) {
                when(purchasedProducts) {
                    is Resource.Value -> {
                        if(purchasedProducts.value.isNullOrEmpty().not())
                            purchasedProductsLiveData.value =
                                PurchasedProductsState.OnPurchasedProductsLoaded(purchasedProducts.value)
                    }
                    is Resource.Error -> {
                        val exception = purchasedProducts.error

                        // Token expiry is reported on the home state stream, not the purchased
                        // products stream, so observers of the returned LiveData see no change in
                        // that case.
                        if (exception is TokenExpiredException) {
                            homeViewStateLivedata.value = HomeViewState.TokenExpired
                        } else {
                            purchasedProductsLiveData.value =
                                PurchasedProductsState.Error(exception.message.unknownError())
                        }
                    }
                }
            }
        }
        return purchasedProductsLiveData
    }

    fun fetchSmartAppInfo() {
        // Captured by the coroutine so the banner data from the first request can pick the ad
        // image after the client request. It stays null if the first request fails.
        var info: Faq? = null
        viewModelScope.launch((Dispatchers.IO)) {
            val smartAppInfo = smartAppInfoRepository.getSmartAppInfo()

            withContext(Dispatchers.Main) {
                when (smartAppInfo) {
                    is Resource.Value -> {
                        info = smartAppInfo.value
                        info?.banners?.let {
                            homeViewStateLivedata.value =
                                HomeViewState.OnUpdateBanners(it)
                        }
                    }
                    is Resource.Error -> {
                        val exception = smartAppInfo.error
                        homeViewStateLivedata.value = when (exception) {
                            is TokenExpiredException -> HomeViewState.TokenExpired
                            is HttpException -> HomeViewState.HttpError(exception)
                            else -> HomeViewState.Error(exception.message.unknownError())
                        }
                    }
                }
            }

            // Runs after the banner result is handled even when that request failed, so the client
            // request always follows the banner request.
            val clientData = clientRepository.fetchClient()

            withContext(Dispatchers.Main) {
                when (clientData) {
                    is Resource.Value -> {
                        val subscriber = clientData.value.subscriber
                        // Subscribers get imageUrlLargeSubs and others get imageUrl. Each elvis
                        // belongs to its own branch, so a missing image for the chosen branch,
                        // including when info is null, posts an Error state instead of a banner.
                        if (subscriber) info?.ad?.imageUrlLargeSubs?.let {
                            homeViewStateLivedata.value =
                                HomeViewState.ShowSubscriberBanner(
                                    it
                                )
                        } ?: run {
                            homeViewStateLivedata.value = HomeViewState.Error("")
                        }
                        else info?.ad?.imageUrl?.let {
                            homeViewStateLivedata.value =
                                HomeViewState.ShowSubscriptionBanner(
                                    it
                                )
                        } ?: run {
                            homeViewStateLivedata.value = HomeViewState.Error("")
                        }
                    }
                    is Resource.Error -> {
                        val exception = clientData.error

                        if (exception is TokenExpiredException)
                            homeViewStateLivedata.value =
                                HomeViewState.TokenExpired
                        else homeViewStateLivedata.value =
                            HomeViewState.Error(exception.message.unknownError())
                    }
                }
            }
        }
    }

    fun clearPurchasedProducts() {
        purchasedProductsLiveData.value = PurchasedProductsState.OnClearPurchasedProducts
    }

    fun getPets() : LiveData<List<Pet>> {
        // The reset runs before the fetch starts. The caller observes the repository's own
        // LiveData, not one held by this ViewModel.
        petsRepository.resetPets()
        fetchPets()
        return petsRepository.pets
    }

    fun fetchPets() {
        // No dispatcher is given, so this runs on viewModelScope's main dispatcher, which lets the
        // branches below set value directly.
        viewModelScope.launch {
            NetworkHelper.safeRequest {
                // Success posts no home state, and the pet list reaches callers only through
                // petsRepository.pets. Token logout and errors go to the home state stream.
                petsRepository.fetchPets()
            }.also { response ->
                when(response){
                    is Response.Success -> {
                    }
                    is Response.TokenLogout -> {
                        homeViewStateLivedata.value = HomeViewState.TokenExpired
                    }
                    is Response.Error -> {
                        homeViewStateLivedata.value = HomeViewState.Error(response.error)
                    }
                }
            }
        }
    }

}

// A failure without a message is shown as "unknown error", as the category screens do.
private fun String?.unknownError(): String = this ?: "unknown error"
