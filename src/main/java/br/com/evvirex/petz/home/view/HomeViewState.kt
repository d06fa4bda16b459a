/*
 * Lists the home screen's states as a sealed hierarchy, so a when over them can be exhaustive.
 * States without data are singletons; the others carry a client, an error, an order count, banners
 * or image URLs.
 */
package br.com.evvirex.petz.home.view

import br.com.evvirex.petz.client.Client
import br.com.evvirex.petz.model.actionlink.ActionLink
import retrofit2.HttpException

sealed class HomeViewState {
	object Loading : HomeViewState()
	object TokenExpired : HomeViewState()
	object OnFetchSmartAppInfo : HomeViewState()

	data class OnFetchClient(val client: Client) : HomeViewState()
	data class Error(val errorMessage: String) : HomeViewState()
	data class HttpError(val httpException: HttpException) : HomeViewState()
	data class OnOrdersInTransitLoaded(val totalOrders: Int) : HomeViewState()
	data class OnUpdateBanners(val banners: List<ActionLink>) : HomeViewState()
	/**
	 * Unlike its siblings this is not a data class, so two instances compare by identity.
	 */
	class OnUpdateAdTop(val adTop: ActionLink) : HomeViewState()
	data class ShowSubscriberBanner(val imageUrlLargeSubs: String) : HomeViewState()
	data class ShowSubscriptionBanner(val imageUrl: String) : HomeViewState()
	object ShowRegisterPet : HomeViewState()
}
