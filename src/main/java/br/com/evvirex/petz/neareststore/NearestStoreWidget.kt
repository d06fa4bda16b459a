/*
 * A compound view that drives the home's nearest-store card from a NearestStoresViewModel obtained
 * from the hosting FragmentActivity. On attach it resets the card and registers observers for
 * location, loading and store state, plus an activity lifecycle observer. It keeps a lambda that
 * removes all of them, and detaching runs that lambda. Data flows like this: Idle with permission
 * calls requestLocation, UpdateLocation sends the coordinates to fetchHomeNearestStore, and
 * OnHomeNearestStoreLoaded fills and shows the store details.
 */
package br.com.evvirex.petz.neareststore

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import br.com.evvirex.petz.R
import br.com.evvirex.petz.databinding.WidgetNearestStoreBinding
import br.com.evvirex.petz.home.view.HomeFragment
import br.com.evvirex.petz.model.store.NearestStore
import br.com.evvirex.petz.presenter.utils.AppUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The home's nearest store: asks for the location permission when it is missing, then shows the
 * first store near the device's location; a tap on it opens its details.
 */
class NearestStoreWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated with attachToParent true, so the layout's views are children of this
     * ConstraintLayout from construction on.
     */
    private val binding = WidgetNearestStoreBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set on each attach and cleared on detach. An attach, detach, attach cycle therefore
     * registers fresh observers without leaving the old ones on the activity-scoped LiveData.
     */
    private var removeObservers: (() -> Unit)? = null

    override fun onDetachedFromWindow() {
        removeObservers?.invoke()
        removeObservers = null
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without a FragmentActivity context there is no view model, so the widget stays as
        // inflated with no observers, and removeObservers stays null.
        val activity = context as? FragmentActivity ?: return
        // Koin's getViewModel on the activity returns the activity-scoped instance, shared with
        // anything else that asks that activity for it.
        val viewModel = activity.getViewModel<NearestStoresViewModel>()

        binding.title.text = context.getString(R.string.loja_mais_proxima)
        // Both the store details and the location-enable prompt start hidden. The details become
        // visible only when showStore runs.
        binding.storeDetails.isVisible = false
        binding.requestLocationEnable.isVisible = false
        binding.requestLocationPermission.setOnClickListener {
            // The permission result is delivered to the activity, not to this view. The widget
            // learns of a grant through the ON_RESUME observer below.
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION)
        }

        // Example: UpdateLocation at -23.5, -46.6 sends latitude "-23.5" and longitude "-46.6" as
        // strings. Idle without permission, WaitingForLocation and Error do nothing here. In every
        // case the permission button is then shown or hidden to match the current grant.
        val locationObserver = Observer<LocationState> { state ->
            when (state) {
                is LocationState.UpdateLocation -> viewModel.fetchHomeNearestStore(
                    mapOf(
                        "latitude" to state.location.latitude.toString(),
                        "longitude" to state.location.longitude.toString()
                    )
                )
                is LocationState.Idle -> if (hasLocationPermission()) viewModel.requestLocation()
                else -> {}
            }
            binding.requestLocationPermission.isVisible = !hasLocationPermission()
        }
        // The activity is the LifecycleOwner, so LiveData also drops this observer when the
        // activity is destroyed. The manual removal covers the view leaving earlier than that.
        viewModel.location.observe(activity, locationObserver)
        // Back from the permission dialog (it pauses the activity) with the permission: look for the store.
        val resumeObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && binding.requestLocationPermission.isVisible && hasLocationPermission()) {
                binding.requestLocationPermission.isVisible = false
                viewModel.requestLocation()
            }
        }
        activity.lifecycle.addObserver(resumeObserver)
        val loadingObserver = Observer<Boolean> { binding.nearestStoreLoading.isVisible = it }
        viewModel.loadingState.observe(activity, loadingObserver)
        // Other NearestStoresState values are ignored, so the card keeps whatever store it last
        // showed.
        val stateObserver = Observer<NearestStoresState> { state ->
            if (state is NearestStoresState.OnHomeNearestStoreLoaded) showStore(state.store)
        }
        viewModel.state.observe(activity, stateObserver)
        removeObservers = {
            viewModel.location.removeObserver(locationObserver)
            activity.lifecycle.removeObserver(resumeObserver)
            viewModel.loadingState.removeObserver(loadingObserver)
            viewModel.state.removeObserver(stateObserver)
        }
    }

    /**
     * A grant of either fine or coarse location counts, even though the button requests fine
     * location only.
     */
    private fun hasLocationPermission() =
        ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * Fills each text from the store, formats the distance with AppUtils.getFormattedDistance,
     * then reveals the details. The click listener is replaced on each call, so a tap always opens
     * the store shown last.
     */
    private fun showStore(store: NearestStore) {
        binding.storeName.text = store.name
        binding.storeAddress.text = store.address
        binding.storeHours.text = store.storeHours
        binding.storePhoneNumber.text = store.phone
        binding.storeDistance.text = AppUtils.getFormattedDistance(store.distance)
        binding.storeDetails.isVisible = true
        // The home (NearestStoreFragment's parent) opens the store's details.
        binding.storeDetails.setOnClickListener {
            (FragmentManager.findFragment<Fragment>(this).parentFragment as? HomeFragment)?.showNearestStore(store)
        }
    }

    companion object {
        /**
         * Request code passed to requestPermissions; the activity's permission callback receives
         * it.
         */
        const val REQUEST_LOCATION = 4246
    }
}
