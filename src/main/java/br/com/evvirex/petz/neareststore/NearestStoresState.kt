/*
 * Defines the closed set of screen states that the nearest-stores view model posts through
 * LiveData, so an observer can handle every case in one exhaustive when.
 */
package br.com.evvirex.petz.neareststore

import android.location.Location

import br.com.evvirex.petz.model.store.NearestStore

import retrofit2.HttpException

sealed class NearestStoresState {
    object Loading : NearestStoresState()
    object TokenExpired : NearestStoresState()
    data class Error(val errorMessage: String) : NearestStoresState()
    /**
     * Carries the whole HttpException rather than a message, so the observer can read the status
     * code itself.
     */
    data class HttpError(val httpException: HttpException) : NearestStoresState()
    data class OnNearestStoresLoaded(val nearestStores: ArrayList<NearestStore>) : NearestStoresState()
    data class OnNearestStoreLoaded(val store: NearestStore) : NearestStoresState()
    data class OnUpdateLocation(val location: Location) : NearestStoresState()
    data class OnStatesLoaded(val states: List<String>) : NearestStoresState()
    data class OnCitiesLoaded(val cities: List<String>) : NearestStoresState()
    data class OnHomeNearestStoreLoaded(val store: NearestStore) : NearestStoresState()
}
