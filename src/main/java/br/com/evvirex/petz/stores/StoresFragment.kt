/*
 * Lists the stores near the device once location permission is granted, with a banner and a button
 * to ask for it. The view model's location LiveData drives the flow: an Idle state calls
 * requestLocation when permitted, and an UpdateLocation state calls fetchStores with the
 * coordinates, whose results reach the adapter through the state LiveData. A tap on a store opens
 * the detail tab, and the toolbar's filter item is shown while this view exists.
 */
package br.com.evvirex.petz.stores

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import br.com.evvirex.petz.R
import br.com.evvirex.petz.databinding.FragmentStoreBinding
import br.com.evvirex.petz.model.store.NearestStore
import br.com.evvirex.petz.presenter.utils.NavigationUtils
import br.com.evvirex.petz.stores.adapter.StoresAdapter
import br.com.evvirex.petz.stores.adapter.StoresCallBack
import br.com.evvirex.petz.stores.model.StoresLocationState
import br.com.evvirex.petz.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The stores tab: the stores nearest to the device's location, filtered by state, city or CEP in
 * StoresFilterDialogFragment (the toolbar's filter item).
 */
class StoresFragment : BaseFragment(), StoresCallBack {

    /**
     * Koin's sharedViewModel scopes it to the activity, so its state outlives this fragment's
     * view.
     */
    private val viewModel: StoresViewModel by sharedViewModel()
    private val adapter = StoresAdapter(this)
    private lateinit var binding: FragmentStoreBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStoreBinding.inflate(inflater, container, false)
        setTAG(binding.root.tag.toString())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationDi.navigationUtils.showNavigationBottom(true)
        binding.stores.adapter = adapter
        binding.requestLocationPermission.setOnClickListener {
            // The answer comes back in onRequestPermissionsResult under REQUEST_LOCATION.
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION)
        }

        viewModel.loadingState.observe(viewLifecycleOwner, Observer { binding.loading.isVisible = it })
        // The loading indicator follows loadingState; an Error state only shows a toast and leaves
        // the current list in place.
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is StoresState.OnNearestStoresLoaded -> adapter.resetList(state.nearestStores)
                is StoresState.Error -> Toast.makeText(requireContext(), state.errorMessage, Toast.LENGTH_SHORT).show()
                else -> {}
            }
        })
        // Each location state also refreshes the permission banner at the end, so the banner hides
        // once either fine or coarse location is granted.
        viewModel.location.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is StoresLocationState.UpdateLocation -> viewModel.fetchStores(
                    mapOf(
                        "latitude" to state.location.latitude.toString(),
                        "longitude" to state.location.longitude.toString()
                    )
                )
                is StoresLocationState.Idle -> if (hasLocationPermission()) viewModel.requestLocation()
                else -> {}
            }
            binding.locationPermission.isVisible = !hasLocationPermission()
        })
    }

    /**
     * The toolbar is set up on every menu pass (the activity's menu is rebuilt), with the filter item shown.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        mBaseActivity.setupBaseToolbar(true, getString(R.string.tb_title_lojas), false, false, false)
        menu.findItem(R.id.menu_store_filter)?.isVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any other item falls through to the base handling.
        if (item.itemId != R.id.menu_store_filter) return super.onOptionsItemSelected(item)
        StoresFilterDialogFragment().show(childFragmentManager, StoresFilterDialogFragment::class.java.name)
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Where the system lets the user pick approximate location, only coarse may be granted;
        // hasLocationPermission accepts either, so both cases start the location request.
        if (requestCode == REQUEST_LOCATION && hasLocationPermission()) {
            binding.locationPermission.isVisible = false
            viewModel.requestLocation()
        }
    }

    private fun hasLocationPermission() =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * A tap on a store opens its details (StoreDetailFragment reads it from the activity's intent).
     */
    override fun onClick(nearestStore: NearestStore) {
        // The store is carried on the activity's intent and stays there until the next tap
        // replaces it.
        mBaseActivity.intent.putExtra("store", nearestStore)
        navigationDi.navigationUtils.showFragment(NavigationUtils.TAB_STORE_DETAIL)
    }

    override fun onDestroyView() {
        // The toolbar belongs to the activity and outlives this view, so the filter item shown in
        // onPrepareOptionsMenu is hidden again here.
        mBaseActivity.mToolbar.menu.findItem(R.id.menu_store_filter)?.isVisible = false
        super.onDestroyView()
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to tell this request apart from others.
         */
        private const val REQUEST_LOCATION = 4247

        @JvmStatic
        fun getInstance(): StoresFragment = StoresFragment()
    }
}
