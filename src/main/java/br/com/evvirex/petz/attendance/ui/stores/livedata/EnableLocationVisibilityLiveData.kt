/*
 * Combines the location permission, the location-enabled state and a flag for fetching without
 * location into one View visibility value, and recomputes it whenever any of the three sources
 * emits.
 */
package br.com.evvirex.petz.attendance.ui.stores.livedata

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

class EnableLocationVisibilityLiveData(
    private val isLocationPermissionGranted: LiveData<Boolean>,
    private val isLocationEnabled: LiveData<Boolean>,
    private val fetchIgnoringLocation: MutableLiveData<Boolean>
) : MediatorLiveData<Int>() {

    init {

        addSource(isLocationPermissionGranted) {
            value = checkVisibility()
        }

        addSource(isLocationEnabled) {
            value = checkVisibility()
        }

        addSource(fetchIgnoringLocation) {
            value = checkVisibility()
        }
    }

    /**
     * Returns VISIBLE only when permission or location is explicitly false and
     * fetchIgnoringLocation is explicitly false. A null (not yet emitted) value never counts as
     * false, so permission=false with fetchIgnoringLocation unset yields GONE.
     */
    private fun checkVisibility(): Int {

        return when {

            (isLocationEnabled.value == false || isLocationPermissionGranted.value == false) && fetchIgnoringLocation.value == false -> {
                View.VISIBLE
            }

            else -> {
                View.GONE
            }
        }
    }
}
