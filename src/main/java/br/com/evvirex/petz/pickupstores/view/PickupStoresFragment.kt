/*
 * Lists the stores where a subscription can pick up and hands the chosen one back to the calling
 * activity. onViewCreated reads subscriptionId and showHeader from the activity intent, wires the
 * adapter to the RecyclerView and observes the view model's stores state. Init starts the fetch,
 * Loading shows the spinner, and Loaded fills the adapter and hides the spinner. Fetch errors
 * arrive on a separate LiveData and appear as toasts.
 */
package br.com.evvirex.petz.pickupstores.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import android.widget.Toast
import br.com.evvirex.petz.R
import br.com.evvirex.petz.model.PetzStore
import br.com.evvirex.petz.pickupstores.PickupStoresActivity
import br.com.evvirex.petz.pickupstores.view.adapter.PickupStoresAdapter
import br.com.evvirex.petz.pickupstores.viewmodel.PickupStoresViewModel
import br.com.evvirex.petz.pickupstores.viewmodel.state.PickupStoresState
import kotlinx.android.synthetic.main.fragment_stores.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class PickupStoresFragment : Fragment(R.layout.fragment_stores), PickupStoresInterface {
    private var subscriptionId: Int = 0
    /**
     * Koin's sharedViewModel scopes this view model to the host activity rather than to the
     * fragment.
     */
    private val viewModelPickup: PickupStoresViewModel by sharedViewModel()
    /**
     * Starts empty, and setupForLoaded swaps in each loaded list.
     */
    private val pickupStoresAdapter = PickupStoresAdapter(this, listOf())
    private var showHeader: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.intent?.apply {
            // Without the extra, the id falls back to 0, which setupForInit still sends to the
            // fetch.
            subscriptionId = getIntExtra("subscriptionId", 0)
            showHeader = getBooleanExtra("showHeader", true)
            if (!showHeader) {
                storesHeader.visibility = View.GONE
                storesListTitle.text = getString(R.string.retire_na_loja)
            }
        }

        context?.let {
            nearestStores.layoutManager = LinearLayoutManager(it)
            nearestStores.adapter = pickupStoresAdapter
            pickupStoresAdapter.notifyDataSetChanged()
        }

        viewModelPickup.run {
            stores.observe(viewLifecycleOwner, Observer { state ->
                handleState(state)
            })
        }
    }

    private fun handleState(statePickup: PickupStoresState) {
        Timber.d("handleState: $statePickup")
        when (statePickup) {
            is PickupStoresState.Init -> { setupForInit() }
            is PickupStoresState.Loading -> { setupForLoading() }
            is PickupStoresState.Loaded -> { setupForLoaded(statePickup.stores) }
        }
    }

    private fun setupForLoaded(stores: List<PetzStore>) {
        pickupStoresAdapter.updateList(stores)
        loading.visibility = View.GONE
    }

    private fun setupForLoading() {
        loading.visibility = View.VISIBLE
    }

    private fun setupForInit() {
        // Each Init emission starts another fetch and adds another observer, and every error it
        // emits shows a toast and hides the spinner.
        viewModelPickup.getStoresBySubscriptionId(subscriptionId).observe(
            viewLifecycleOwner,
            Observer { error ->
                Toast.makeText(requireContext(), error.errorMessage, Toast.LENGTH_SHORT).show()
                loading.visibility = View.GONE
            }
        )
    }

    /**
     * Puts the store under the key matching RESULT_STORE, sets SUCCESSFUL_ACTION as the result
     * code, then finishes the host activity.
     */
    override fun onSelectStore(store: PetzStore) {
        val returnIntent = Intent()
        returnIntent.putExtra("resultStore", store)
        requireActivity().setResult(PickupStoresActivity.SUCCESSFUL_ACTION, returnIntent)
        activity?.finish()
    }
}
