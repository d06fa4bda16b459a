/*
 * Shows the stores for an attendance group by wiring a Koin-provided StoresViewModel, built with
 * the group from the navigation arguments, to a RecyclerView, a title, a filter badge and a
 * swipe-refresh spinner. On view creation, and again when a settings screen it launched returns,
 * the fragment pushes the location permission and location-service state into the view model. The
 * view model emits one-shot events, and the fragment turns them into navigation, an alert or a
 * settings screen. Filter choices come back as a fragment result keyed "StoreFilterDialog" and are
 * handed to the view model.
 */
package br.com.evvirex.petz.attendance.ui.stores

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.domain.model.Store
import br.com.evvirex.petz.attendance.ui.BaseAttendanceFragment
import br.com.evvirex.petz.attendance.ui.dialog.CustomDialog
import br.com.evvirex.petz.attendance.ui.stores.adapter.StoresAdapter
import br.com.evvirex.petz.attendance.ui.stores.filter.StoresFilter
import br.com.evvirex.petz.databinding.FragmentAttendanceStoresBinding
import br.com.evvirex.petz.extensions.showCustomAlert
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class StoresFragment : BaseAttendanceFragment<FragmentAttendanceStoresBinding>(),
    StoresAdapter.OnStoreListener {

    private val navArgs by navArgs<StoresFragmentArgs>()
    /**
     * Lazy, so navArgs is read only on first access; the attendance group must already be in the
     * fragment arguments by then.
     */
    private val storesViewModel: StoresViewModel by viewModel {
        parametersOf(navArgs.attendanceGroup)
    }

    // Refreshes location state when returning from the settings screens
    private val openConfigLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code is ignored: whatever the user did on the settings screen, both
            // values are read again from the system.
            storesViewModel.setIsLocationEnabled(isLocationEnabled())
            storesViewModel.setIsLocationPermissionGranted(hasLocationPermissions())
        }
    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView detaches it for
     * that reason.
     */
    private val storesAdapter = StoresAdapter(this)

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAttendanceStoresBinding {
        return FragmentAttendanceStoresBinding.inflate(inflater, container, false).apply {
            // Data-binding expressions on viewModel need a lifecycle owner to observe its
            // LiveData; the view's owner stops updates once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = storesViewModel
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The initial state is set before the observers below are attached, so the first emissions
        // already reflect the current permission and service state.
        storesViewModel.setIsLocationPermissionGranted(hasLocationPermissions())
        storesViewModel.setIsLocationEnabled(isLocationEnabled())

        initRecyclerView()
        binding.swipeRefresh.setOnRefreshListener { storesViewModel.onSwipeRefresh() }

        storesViewModel.storesUiModels.observe(viewLifecycleOwner, { items ->
            storesAdapter.setStores(items)
        })

        // For OnFilterTitle, qtyStores is used twice: once to choose the plural form and once as
        // the first format argument, with local as the second. A count of 1 picks the "one" form,
        // and a count of 3 picks "other".
        storesViewModel.title.observe(viewLifecycleOwner, { title ->
            val text =
                when (title) {
                    is StoresViewModel.Title.SimpleTitle -> getString(title.strRes)
                    is StoresViewModel.Title.OnFilterTitle ->
                        requireContext().resources.getQuantityString(
                            title.strRes,
                            title.qtyStores,
                            title.qtyStores,
                            title.local
                        )
                }
            binding.tvTitleStores.text = text
        })

        storesViewModel.filterCount.observe(viewLifecycleOwner) {
            // Counts of zero or below hide the badge, but its text is still updated.
            binding.tvFilterBadge.visibility = if (it > 0) View.VISIBLE else View.GONE
            binding.tvFilterBadge.text = it.toString()
        }

        // Null locations are dropped; only a real fix is passed back to the view model.
        storesViewModel.location.observe(viewLifecycleOwner, { location ->
            if (location != null) storesViewModel.onGetLocation(location)
        })

        storesViewModel.progress.observe(viewLifecycleOwner, { isRefreshing ->
            binding.swipeRefresh.isRefreshing = isRefreshing
        })

        // launchWhenStarted suspends collection while the view is below STARTED, so navigation is
        // never attempted while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            storesViewModel.events.collect { event ->
                when (event) {
                    is StoresViewModel.Event.NavigateToServices -> navigateToServices(event)
                    is StoresViewModel.Event.NavigateToStoresFilter -> navigateToStoresFilter(event.filter)
                    is StoresViewModel.Event.ShowUnavailableMsg -> navigateToOkDialog()
                    is StoresViewModel.Event.NavigateBack -> findNavController().popBackStack()
                    is StoresViewModel.Event.NavigateToEnableLocation -> navigateToLocationSettings()
                    is StoresViewModel.Event.NavigateToPetzPermissions -> navigateToPetzPermissions()
                }
            }
        }

        // A bundle without a "FILTER" parcelable falls back to StoresFilter.EMPTY, which resets
        // the filter rather than keeping the old one.
        setFragmentResultListener("StoreFilterDialog") { _, bundle ->
            val filter = bundle.getParcelable<StoresFilter>("FILTER")
            storesViewModel.setStoresFilter(filter ?: StoresFilter.EMPTY)
        }
    }

    private fun hasLocationPermissions(): Boolean {
        // Both permissions are required; granting only coarse location counts as not granted.
        return listOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION).all { hasPermission(it) }
    }

    private fun hasPermission(permission: String): Boolean {
        return ActivityCompat.checkSelfPermission(
            requireContext(),
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun initRecyclerView() {
        binding.stores.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Tells the RecyclerView that adapter changes never resize the list itself, so it can
            // skip a relayout.
            setHasFixedSize(true)
            adapter = storesAdapter
        }
    }

    override fun onDestroyView() {
        // The adapter is cleared before super so the RecyclerView of the destroyed view no longer
        // holds the long-lived adapter.
        binding.stores.adapter = null
        super.onDestroyView()
    }

    /**
     * Adapter callbacks only forward to the view model, which decides what to emit.
     */
    override fun onStoreSelect(store: Store) {
        storesViewModel.selectStore(store)
    }

    private fun navigateToStoresFilter(filter: StoresFilter) {
        val action = StoresFragmentDirections.actionGlobalStoresFilterFragment(filter)
        findNavController().navigate(action)
    }

    private fun navigateToServices(event: StoresViewModel.Event.NavigateToServices) {
        val action =
            StoresFragmentDirections.actionStoresFragmentToServicesFragment(event.attendanceGroup)
        findNavController().navigate(action)
    }

    private fun navigateToOkDialog() {
        val msg = getString(R.string.unavailable_enterprise)
        // The dialog cannot be dismissed by back or outside taps, only through its single OK
        // button.
        showCustomAlert(
            CustomDialog.Builder(
                message = msg,
                positiveButton = R.string.ok,
                isCancelable = false
            )
        )
    }

    override fun moreStores() {
        storesViewModel.onShowMoreClick()
    }

    private fun navigateToLocationSettings() {
        openConfigLauncher.launch(
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        )
    }

    private fun navigateToPetzPermissions() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI makes the settings screen open this app's own details page.
        intent.data = Uri.fromParts("package", requireContext().packageName, null)
        openConfigLauncher.launch(intent)
    }

    private fun isLocationEnabled(): Boolean {
        val locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The compat helper answers the same question across API levels.
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }
}
