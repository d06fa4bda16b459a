package br.com.evvirex.petz.neareststore

import android.location.Location

/**
 * What LocationRepository publishes: WaitingForLocation while it looks for a fix, Idle when it
 * does nothing, UpdateLocation with the fix it found.
 */
sealed class LocationState {

    object WaitingForLocation : LocationState()

    object Idle : LocationState()

    data class UpdateLocation(val location: Location) : LocationState()

    data class Error(val errorMessage: String) : LocationState()
}
