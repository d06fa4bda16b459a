/*
 * Gets the device location and publishes it as StoresLocationState through locationState.
 * getLastKnownLocation tries the cached fix first. If there is none, the repository checks the
 * location settings, starts high-accuracy updates and keeps the most accurate fix in
 * lastDeviceLocation. After 15 seconds it stops the updates and publishes that fix. All state goes
 * through one MutableLiveData set with value, so these calls must run on the main thread.
 */
package br.com.evvirex.petz.stores.model

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Handler
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import timber.log.Timber

/**
 * Aqui nos encapsulamos toda a parte de requisição de Location do usuario
 * aqui deverá ser atualiza a LiveData de Location indicando isso a Activity/Fragment
 */
class StoresLocationRepository(val context: Context) {

    /**
     * Shared by the settings check and the update request, so both use the same interval and
     * priority.
     */
    private val locationRequest: LocationRequest = LocationRequest.create()
    private var locationLiveData = MutableLiveData<StoresLocationState>()
    /**
     * Best fix so far. The callback below replaces it, and the timeout publishes it.
     */
    private var lastDeviceLocation: Location? = null
    private val locationUpdateCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Keeps the new fix when there is none stored, when it is more accurate (smaller
            // radius), or when it is under 10 m. For example, with 25 m stored, a 30 m fix is
            // dropped. With 5 m stored, an 8 m fix still replaces it because 8 < 10.
            locationResult.lastLocation?.let { lastStateLocation ->
                this@StoresLocationRepository.lastDeviceLocation?.let { lastDevLocation ->
                    if (lastStateLocation.accuracy < lastDevLocation.accuracy || lastStateLocation.accuracy < 10)
                        this@StoresLocationRepository.lastDeviceLocation =
                            lastStateLocation
                } ?: run {
                    this@StoresLocationRepository.lastDeviceLocation = lastStateLocation
                }
            }
        }
    }
    /**
     * Uma instancia da classe de FusedLocationProviderClient para poder obter as Locations.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Read-only view for observers; only this class writes the state.
     */
    val locationState: LiveData<StoresLocationState>
        get() = locationLiveData

    init {
        // This value is overwritten by Idle at the end of the same block, so observers first see
        // Idle.
        locationLiveData.value = StoresLocationState.WaitingForLocation
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        locationRequest.interval = 1000
        locationRequest.fastestInterval = 3000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationLiveData.value = StoresLocationState.Idle
    }

    /**
     * Aqui iremos tentar obter a ultima Location se possivel
     */
    @SuppressLint("MissingPermission")
    fun getLastKnownLocation() {
        with(fusedLocationClient) {
            // Without fine or coarse permission nothing is requested and the state stays as it
            // was. The @SuppressLint relies on this check.
            if (this != null && (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED)
            ) {
                // A success with a null location means there is no cached fix, which falls through
                // to live updates. A cached fix is published at once and no updates start.
                lastLocation?.addOnSuccessListener { location ->
                    if (location != null) {
                        locationLiveData.value = StoresLocationState.UpdateLocation(location)
                    } else {
                        this@StoresLocationRepository.locationLiveData.value =
                            StoresLocationState.WaitingForLocation
                        requestLocation()
                    }
                }
            }
        }
    }

    /**
     * Aqui verificamos as configurações de localização do dispositivo e, se estiverem adequadas,
     * iniciamos o fetch das Locations.
     */
    private fun requestLocation() {
        Timber.d("requestLocationUpdates")

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        val client: SettingsClient = LocationServices.getSettingsClient(context)
        // Only success is handled. If the settings check fails, no updates start and the state
        // stays WaitingForLocation.
        client.checkLocationSettings(builder.build()).addOnSuccessListener {
            requestLocationUpdates()
        }
    }

    /**
     * Caso o usuário ligue a localização do dispositivo chamamos esta função para inicar o fetch das Locations.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        // Permission is checked again because this runs later, from the settings callback.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The timeout is scheduled before updates start, so the 15-second window counts from
            // the request.
            setupLocationRequestTimeout()
            fusedLocationClient?.apply {
                // A null looper makes the callback run on the calling thread's looper.
                requestLocationUpdates(
                    locationRequest,
                    locationUpdateCallback,
                    null
                )
            }
        }
    }


    /**
     * Após 15 segundos paramos as atualizações e publicamos a melhor Location obtida.
     */
    private fun setupLocationRequestTimeout() {
        // Handler() binds to the current thread's looper, so the block runs on the thread that
        // started the updates.
        Handler().postDelayed(
            {
                Timber.d("requestLocationUpdates timeout")
                // Updates stop even if no fix arrived. In that case nothing is published and the
                // state stays WaitingForLocation.
                fusedLocationClient?.removeLocationUpdates(locationUpdateCallback)
                lastDeviceLocation?.also {
                    // A copy is published, so the accuracy change below does not alter what
                    // observers received.
                    locationLiveData.value = StoresLocationState.UpdateLocation(Location(it))
                }
                // Setting accuracy to 10000 means almost any fix from a later request replaces
                // this one, because the callback keeps any fix with lower accuracy.
                lastDeviceLocation?.accuracy = 10000f
            }, 15000
        )
    }

}
