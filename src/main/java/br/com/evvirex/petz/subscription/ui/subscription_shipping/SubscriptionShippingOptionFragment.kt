/*
 * Lets the user switch a subscription between home delivery and store pickup, showing the shipping
 * options list and either an address card or a store card. Two view models scoped to the host
 * activity supply the data: the detail view model holds the current subscription, and the shipping
 * view model returns a LiveData of states for each request. Each LiveData is observed with the
 * view lifecycle, and handleShippingOptionState turns every state into view changes. Address and
 * store choices go through AddressActivity and PickupStoresActivity, started for a result;
 * onActivityResult reads their answers and passes them to the change calls on the shipping view
 * model. LiveData delivers only once the view is started, so creating the adapter at the end of
 * onViewCreated still comes before any state that uses it.
 */
package br.com.evvirex.petz.subscription.ui.subscription_shipping

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.address.model.pojo.Address
import br.com.evvirex.petz.address.ui.AddressActivity
import br.com.evvirex.petz.address.ui.addresswidget.AddressWidget
import br.com.evvirex.petz.extensions.safeNavigateUp
import br.com.evvirex.petz.extensions.showBottomSheet
import br.com.evvirex.petz.model.PetzStore
import br.com.evvirex.petz.pickupstores.PickupStoresActivity
import br.com.evvirex.petz.subscription.SubscriptionState
import br.com.evvirex.petz.subscription.model.ShippingOption
import br.com.evvirex.petz.subscription.model.Subscription
import br.com.evvirex.petz.subscription.ui.subscription_detail.SubscriptionDetailViewModel
import br.com.evvirex.petz.subscription.ui.subscription_shipping.adapter.ShippingOptionsAdapter
import br.com.evvirex.petz.view.modules.PickupStoreWidget
import com.afollestad.materialdialogs.MaterialDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

/**
 * Receives the options list's clicks through IShippingOption, because setupRecyclerView passes
 * this fragment to the adapter.
 */
class SubscriptionShippingOptionFragment : Fragment(R.layout.fragment_subscription_shipping_option),
    IShippingOption {
    /**
     * Assigned only in setupRecyclerView, and only when a context is attached. Any setShipping or
     * updateList call made before that throws an uninitialized-property error.
     */
    private lateinit var shippingOptionsAdapter: ShippingOptionsAdapter

    /**
     * Both view models come from Koin's sharedViewModel, so they belong to the host activity and
     * are shared with other fragments in that activity.
     */
    private val shippingOptionViewModel: ShippingOptionsViewModel by sharedViewModel()
    private val subscriptionViewModel: SubscriptionDetailViewModel by sharedViewModel()

    /**
     * Request codes that onActivityResult switches on. The two address codes are handled
     * identically.
     */
    private val SELECTING_ADDRESS = 1
    private val UPDATING_ADDRESS = 2
    private val SELECTING_STORE = 3

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no shipping address, the loading overlay covers the screen and the address picker
        // opens at once. The subscription is still handed to the shipping view model, but its
        // states are ignored by the empty observer. The screen then waits for the picker's result.
        if (subscriptionViewModel.subscription.baseOrder.shippingAddress == null) {
            requireView().findViewById<RelativeLayout>(R.id.loading).visibility = View.VISIBLE
            navigateToAddresses()

            shippingOptionViewModel.setSubscription( subscriptionViewModel.subscription ).observe(
                viewLifecycleOwner,
                Observer {}
            )
        } else {
            shippingOptionViewModel.setSubscription( subscriptionViewModel.subscription ).observe(
                viewLifecycleOwner,
                Observer {state ->
                    handleShippingOptionState( state )
                }
            )
        }
        setupRecyclerView()
    }

    /**
     * Every state is logged. States not listed here fall into the empty else branch and change
     * nothing.
     */
    private fun handleShippingOptionState( state: ShippingOptionsState ) {
        Timber.d( "ShippingOptionState: $state" )
        when ( state ) {
            is ShippingOptionsState.Loading -> {
                setupForLoading()
            }
            is ShippingOptionsState.RefreshShippingOptions -> {
                setupForOptionsLoaded( state.shippingOptions, state.subscription )
            }
            is ShippingOptionsState.ShowPickupLayout -> {
                setupForPickupLayout( state.store )
            }
            is ShippingOptionsState.ShowDeliveryLayout -> {
                setupForDeliveryLayout(state.address)
            }
            is ShippingOptionsState.ShippingChangedToDelivery -> {
                setupForShippingChangedToDelivery( state.subscription )
            }
            is ShippingOptionsState.ShippingChangedToPickup -> {
                setupForShippingChangedToPickup( state.subscription )
            }
            is ShippingOptionsState.OnShippingChangedToDelivery -> {
                onShippingChangedToDelivery( state.subscription )
            }
            is ShippingOptionsState.OnShippingChangedToPickup -> {
                onShippingChangedToPickup( state.subscription )
            }
            is ShippingOptionsState.Error -> {
                setupForError( state.errorMessage )
            }
            else -> {}
        }
    }

    /**
     * Stores the updated subscription in the shared detail view model, then marks "economic" in
     * the adapter. This uses the same string key that onShippingOptionClickedCallback receives.
     */
    private fun onShippingChangedToDelivery( subscription: Subscription ) {
        subscriptionViewModel.setSubscription( subscription )
        shippingOptionsAdapter.setShipping(
            "economic",
            shippingOptionViewModel.pickupDiscount
        )

        hideLoading()
        showBottomSheet( getString( R.string.entrega_alterada ) )
    }

    /**
     * Mirrors the delivery handler, marking "pickup" as the selected option instead.
     */
    private fun onShippingChangedToPickup( subscription: Subscription ) {
        subscriptionViewModel.setSubscription( subscription )
        shippingOptionsAdapter.setShipping(
            "pickup",
            shippingOptionViewModel.pickupDiscount
        )

        hideLoading()
        showBottomSheet( getString( R.string.entrega_alterada ) )
    }

    /**
     * Shows the error in a dialog and leaves any loading indicator as it is.
     */
    private fun setupForError( errorMessage: String ) {
        MaterialDialog( requireContext() ).show {
            title(R.string.ops)
            message( text = errorMessage )
            positiveButton( R.string.ok ) { dismiss() }
        }
    }

    /**
     * Switches to delivery right away when the shipping view model already holds an address.
     * Otherwise the user must first pick one, and the picker's result comes back in
     * onActivityResult.
     */
    private fun setAddressOrNavigateToAddresses() {
        shippingOptionViewModel.subscriptionAddress?.let { newAddress ->
            shippingOptionViewModel.changeShippingOptionToDelivery( newAddress ).observe(
                viewLifecycleOwner,
                Observer { state ->
                    handleShippingOptionState( state )
                }
            )
        } ?: navigateToAddresses()
    }

    /**
     * Prefills the picker with the address on the card, or with an empty Address when the card has
     * none. Both branches return under SELECTING_ADDRESS.
     */
    private fun navigateToAddresses() {
        requireView().findViewById<AddressWidget>( R.id.addressWidget ).getAddress()?.let { address ->
            val intent = Intent( activity, AddressActivity::class.java )
            intent.putExtra("action", AddressActivity.Action.ListAndSelectByAddress(address))
            startActivityForResult( intent, SELECTING_ADDRESS )
        } ?: run {
            val intent = Intent( activity, AddressActivity::class.java )
            intent.putExtra("action", AddressActivity.Action.ListAndSelectByAddress( Address() ) )
            startActivityForResult( intent, SELECTING_ADDRESS )
        }
    }

    /**
     * Passes the subscription id to the store list. The chosen store returns under
     * SELECTING_STORE.
     */
    private fun navigateToStores() {
        val intent = Intent( requireContext(), PickupStoresActivity::class.java )
        intent.putExtra( "subscriptionId", shippingOptionViewModel.subscriptionId )
        intent.putExtra( "showHeader", false )
        startActivityForResult( intent, SELECTING_STORE )
    }

    private fun setupForAddressChanged() {
            Toast.makeText( context, "address changed", Toast.LENGTH_SHORT ).show()
    }

    private fun setupForLoading() {
        requireView().findViewById<RelativeLayout>( R.id.loading ).visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>( R.id.loadingOptions ).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>( R.id.options ).visibility = View.GONE
    }

    /**
     * Acts only when the base order has a shipping value. With an address it shows the delivery
     * card; without one it falls back to the known address or opens the picker.
     */
    private fun setupForShippingChangedToDelivery( subscription: Subscription ) {
        subscription.baseOrder.shipping?.let { shippingDescription ->
            val address = subscription.baseOrder.shippingAddress
            address?.let {
                setupForDeliveryLayout( it )
            } ?: run {
                setAddressOrNavigateToAddresses()
            }
        }
    }

    /**
     * Opens the store picker only when the store card has no store yet. Otherwise it just swaps
     * which card is visible, keeping the store that setupForPickupLayout placed there.
     */
    private fun setupForShippingChangedToPickup( subscription: Subscription ) {
        subscription.baseOrder.shipping?.let {
            if (requireView().findViewById<PickupStoreWidget>(R.id.storeWidget).store == null) {
                navigateToStores()
            } else {
                requireView().findViewById<PickupStoreWidget>(R.id.storeWidget).visibility = View.VISIBLE
                requireView().findViewById<AddressWidget>( R.id.addressWidget).visibility = View.GONE
            }
        }
    }

    /**
     * The "choose another address" link reopens the picker under SELECTING_ADDRESS. The edit
     * button opens the shown address for editing under UPDATING_ADDRESS. Both results arrive in
     * onActivityResult.
     */
    private fun setupForDeliveryLayout( deliveryAddress: Address ) {
        requireView().findViewById<PickupStoreWidget>(R.id.storeWidget).visibility = View.GONE
        requireView().findViewById<AddressWidget>( R.id.addressWidget).setAddress(deliveryAddress)
        requireView().findViewById<AddressWidget>( R.id.addressWidget).visibility = View.VISIBLE
        requireView().findViewById<AddressWidget>( R.id.addressWidget).setInnerTitle(
            getString( R.string.endereco_de_entrega )
        )
        requireView().findViewById<AddressWidget>(R.id.addressWidget).showIcon(true, R.drawable.ic_home)
        requireView().findViewById<AddressWidget>(R.id.addressWidget).showLink(getString(R.string.escolher_outro_endereco)) {
            navigateToAddresses()
        }
        requireView().findViewById<AddressWidget>(R.id.addressWidget)
            .showEdit(true, View.OnClickListener {
                // If the card holds no address, tapping edit does nothing.
                requireView().findViewById<AddressWidget>(R.id.addressWidget).getAddress()?.let { address ->

                    val intent = Intent( activity, AddressActivity::class.java )
                    intent.putExtra(
                        "action",
                        AddressActivity.Action.EditAddress(
                            address,
                            getString(R.string.meu_endereco)
                        )
                    )
                    startActivityForResult( intent, UPDATING_ADDRESS )
                }
            })
        hideLoading()
        // The adapter is marked "economic" even when the user tapped express.
        shippingOptionsAdapter.setShipping(
            "economic",
            shippingOptionViewModel.pickupDiscount
        )
    }

    /**
     * Hides both the options spinner and the full-screen overlay. setupForLoading shows both of
     * them.
     */
    private fun hideLoading() {
        requireView().findViewById<ProgressBar>( R.id.loadingOptions ).visibility = View.GONE
        requireView().findViewById<RelativeLayout>( R.id.loading ).visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        when (requestCode) {
            SELECTING_ADDRESS, UPDATING_ADDRESS -> {
                // A result code of 1 counts as success, and the returned address is sent to
                // changeShippingOptionToDelivery with a fresh observer. Example: on first entry
                // with no address, the user backs out of the picker. The result code is not 1 and
                // the address is still null, so the fragment navigates up instead of staying on a
                // screen with nothing to show.
                if (data != null && resultCode == 1) {
                    data.getParcelableExtra<Address>("resultAddress")?.let { newAddress ->
                        shippingOptionViewModel.changeShippingOptionToDelivery( newAddress ).observe(
                            viewLifecycleOwner,
                            Observer { state ->
                                handleShippingOptionState( state )
                            }
                        )
                    }
                } else if (subscriptionViewModel.subscription.baseOrder.shippingAddress == null) {
                    requireView().findViewById<RelativeLayout>(R.id.loading).visibility =
                        View.VISIBLE
                    // Before leaving, the overlay stays visible so the empty layout is never seen.
                    findNavController().safeNavigateUp(R.id.subscriptionShippingOptionFragment)
                }
            }

            // The selected store is applied only when data is present and the result equals
            // PickupStoresActivity.SUCCESSFUL_ACTION. Any other outcome leaves the current
            // shipping unchanged.
            SELECTING_STORE -> {
                data?.let {
                    if (resultCode == PickupStoresActivity.SUCCESSFUL_ACTION) {
                        data.getParcelableExtra<PetzStore>("resultStore")?.let { store ->
                            shippingOptionViewModel.changeShippingOptionToPickup( store ).observe(
                                viewLifecycleOwner,
                                Observer { state ->
                                    handleShippingOptionState( state )
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Storing the store in the widget is what later lets setupForShippingChangedToPickup skip the
     * picker.
     */
    private fun setupForPickupLayout( pickupPetzStore: PetzStore ) {
        requireView().findViewById<AddressWidget>( R.id.addressWidget).visibility = View.GONE
        requireView().findViewById<PickupStoreWidget>(R.id.storeWidget).store = pickupPetzStore

        // The store card hides the distance and shows a button that reopens the store list.
        requireView().findViewById<PickupStoreWidget>(R.id.storeWidget).showIcon(true, R.drawable.ic_home)
        requireView().findViewById<PickupStoreWidget>(R.id.storeWidget).showDistance(false)
        requireView().findViewById<PickupStoreWidget>(R.id.storeWidget).showButton(getString(R.string.alterar_loja_de_retirada)) {
            navigateToStores()
        }
        requireView().findViewById<PickupStoreWidget>(R.id.storeWidget).visibility = View.VISIBLE
        shippingOptionsAdapter.setShipping(
            "pickup",
            shippingOptionViewModel.pickupDiscount
        )
    }

    /**
     * Passes the subscription's possible pickup discount percentage along with the options. The
     * list becomes visible only here, after setupForLoading had hidden it.
     */
    private fun setupForOptionsLoaded( shippingOptions: List<ShippingOption>, subscription: Subscription ) {
        shippingOptionsAdapter.updateList(
            shippingOptions,
            subscription.baseOrder.possiblePickupDiscountPercentage
        )

        hideLoading()

        requireView().findViewById<RecyclerView>( R.id.options ).visibility = View.VISIBLE
    }

    /**
     * The keys match the strings used in setShipping. Express and economic both go through the
     * same delivery path, and any other key is ignored.
     */
    override fun onShippingOptionClickedCallback(shipping: String) {
        when( shipping ) {
            "pickup" -> navigateToStores()
            "express", "economic" -> {
                setAddressOrNavigateToAddresses()
            }
        }
    }

    /**
     * The help callbacks are part of IShippingOption, and this screen leaves them empty.
     */
    override fun onHelpClickedPickup() {
        // nothing to do
    }

    override fun onHelpClickedEconomic() {
        // nothing to do
    }

    override fun onHelpClickedExpress() {
        // nothing to do
    }

    private fun showError( httpError: SubscriptionState.HttpError ) {
        hideLoading()
        Toast.makeText( requireContext(), "$httpError", Toast.LENGTH_SHORT ).show()
    }

    private fun showError( message: String ) {
        hideLoading()
        Toast.makeText( requireContext(), message, Toast.LENGTH_SHORT ).show()
    }

    /**
     * The context check means the adapter is skipped entirely when the fragment is detached. In
     * that case later uses of shippingOptionsAdapter would throw.
     */
    private fun setupRecyclerView() {
        if (context != null) {
            shippingOptionsAdapter = ShippingOptionsAdapter(this)
            requireView().findViewById<RecyclerView>( R.id.options).adapter = shippingOptionsAdapter
            shippingOptionsAdapter.notifyDataSetChanged()
        }
    }

}
