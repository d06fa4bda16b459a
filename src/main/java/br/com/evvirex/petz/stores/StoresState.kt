/*
 * Lists the outcomes a StoresViewModel state stream can carry: loading, token expiry, message or
 * HTTP errors, nearest stores, a location update, and the state and city name lists.
 */
package br.com.evvirex.petz.stores

import android.location.Location

import br.com.evvirex.petz.model.store.NearestStore

import retrofit2.HttpException

sealed class StoresState {
    object Loading : StoresState()
    object TokenExpired : StoresState()
    data class Error(val errorMessage: String) : StoresState()
    data class HttpError(val httpException: HttpException) : StoresState()
    data class OnNearestStoresLoaded(val nearestStores: ArrayList<NearestStore>) : StoresState()
    data class OnUpdateLocation(val location: Location): StoresState()
    data class OnStatesLoaded(val states: List<String>): StoresState()
    data class OnCitiesLoaded(val cities: List<String>): StoresState()
}
