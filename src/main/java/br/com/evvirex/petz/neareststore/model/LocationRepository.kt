/*
 * Gets a device location and publishes it to observers as LocationState through LiveData.
 * getLastKnownLocation checks location permission and asks the fused client for its cached
 * location. If a cached location exists it is published at once. Otherwise the state becomes
 * WaitingForLocation, the location settings are checked, and high-accuracy updates start. The
 * update callback keeps the best fix in lastDeviceLocation, which it shares with a 15-second timer
 * that stops the updates and publishes a copy of that fix.
 */
package br.com.evvirex.petz.neareststore.model

import android.Manifest.permission
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Handler
import android.text.format.DateUtils
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.evvirex.petz.neareststore.LocationState
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import timber.log.Timber

class LocationRepository(
        private val context: Context
) {

    private val locationRequest = LocationRequest.create()
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private val locationUpdateCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {

            // A result with no last location leaves the stored fix unchanged.
            locationResult.lastLocation?.let { location ->

                // Keep the new fix if it is more accurate or already within 10 m
                lastDeviceLocation?.let {
                    // For example, if the stored fix is 5 m and the new one is 8 m, the new one
                    // still replaces it because 8 < 10. If the stored fix is 25 m and the new one
                    // is 30 m, the stored fix is kept.
                    if (location.accuracy < it.accuracy || location.accuracy < 10f) {
                        lastDeviceLocation = location
                    }
                } ?: run {
                    // The first fix is accepted whatever its accuracy.
                    lastDeviceLocation = location
                }
            }
        }
    }

    private var locationLiveData = MutableLiveData<LocationState>()
    /**
     * Read-only view, so only this class changes the state.
     */
    val locationState: LiveData<LocationState>
        get() = locationLiveData

    /**
     * Written by the update callback and read by the timeout. It outlives a single request, so a
     * later request compares new fixes against it.
     */
    private var lastDeviceLocation: Location? = null

    init {
        locationLiveData.value = LocationState.WaitingForLocation

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

        locationRequest.interval = 1000
        locationRequest.fastestInterval = 3000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        // Observers see Idle once construction finishes, before any location has been asked for.
        locationLiveData.value = LocationState.Idle
    }

    /**
     * Does nothing, and publishes nothing, unless fine or coarse location permission is granted.
     */
    fun getLastKnownLocation() {
        fusedLocationClient?.let { client ->
            if (ActivityCompat.checkSelfPermission(
                            context,
                            permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                            context,
                            permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
            ) {
                client.lastLocation?.addOnSuccessListener {
                    // The task can succeed with a null location when the client has no cached
                    // location.
                    it?.let { location ->
                        locationLiveData.value = LocationState.UpdateLocation(location)
                    } ?: run {
                        locationLiveData.value = LocationState.WaitingForLocation
                        // From here the state stays WaitingForLocation until the timeout publishes
                        // a fix.
                        requestLocation()
                    }
                }
            }
        }

    }

    /**
     * Updates start only if the device settings satisfy locationRequest. No failure listener is
     * attached, so a failed check starts nothing.
     */
    private fun requestLocation() {

        Timber.d("requestLocationUpdates")

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        val client = LocationServices.getSettingsClient(context)
        val task = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener {
            requestLocationUpdates()
        }
    }

    private fun requestLocationUpdates() {

        val client = fusedLocationClient

        // The permission is checked again here, and on failure the method returns before arming
        // the timer.
        if (ActivityCompat.checkSelfPermission(
                        context, permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat
                        .checkSelfPermission(
                                context,
                                permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
        ) {

            return
        }

        // The timer is armed before updates begin, so every started request is ended after 15
        // seconds. Each call posts its own timer.
        setupLocationRequestTimeout()
        client?.requestLocationUpdates(locationRequest, locationUpdateCallback, null)

    }

    // Stops updates after the timeout and publishes the best fix; its accuracy is then
    // degraded so that any later fix replaces it.
    private fun setupLocationRequestTimeout() {
        Handler().postDelayed({
            Timber.d("requestLocationUpdates timeout")
            fusedLocationClient?.removeLocationUpdates(locationUpdateCallback)

            lastDeviceLocation?.let {
                // A copy is published so that the accuracy change below does not alter the object
                // observers received.
                locationLiveData.value = LocationState.UpdateLocation(Location(it))
            }

            lastDeviceLocation?.accuracy =
                    10000f

        }, 15 * DateUtils.SECOND_IN_MILLIS)
    }

}
