/*
 * Shows the user's subscriptions in a RecyclerView and switches between loading, list, empty and
 * unavailable views as states arrive from a SubscriptionListViewModel shared at activity scope.
 * onViewCreated wires the state observer and the adapter, then subscribes to the list LiveData.
 * handleState routes each state to one setup method, and those methods toggle the views. The
 * adapter calls back through ISubscriptionViewHolder. Each callback first hands the chosen
 * Subscription to a SubscriptionDetailViewModel shared the same way, then navigates. All view
 * access goes through requireView, so these handlers must only run while the view exists.
 */
package br.com.evvirex.petz.subscription.ui.subscription_list

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.animateFromAlpha
import br.com.evvirex.petz.extensions.safeNavigate
import br.com.evvirex.petz.subscription.SubscriptionActivityInterface
import br.com.evvirex.petz.subscription.SubscriptionState
import br.com.evvirex.petz.subscription.model.Subscription
import br.com.evvirex.petz.subscription.ui.subscription_detail.SubscriptionDetailViewModel
import br.com.evvirex.petz.subscription.ui.subscription_list.adapter.SubscriptionListAdapter
import br.com.evvirex.petz.subscription.ui.subscription_list.adapter.viewholder.ISubscriptionViewHolder
import kotlinx.android.synthetic.main.fragment_subscription_list.view.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.KoinComponent
import retrofit2.HttpException
import timber.log.Timber

class SubscriptionListFragment : Fragment(R.layout.fragment_subscription_list), KoinComponent, ISubscriptionViewHolder {

    private lateinit var subscriptionActivityInterface: SubscriptionActivityInterface

    /**
     * Created once per fragment instance with an empty list and this fragment as the click
     * handler, so it survives view recreation and is reattached to each new RecyclerView;
     * updateList replaces its contents.
     */
    private val subscriptionListAdapter = SubscriptionListAdapter(this, ArrayList())

    /**
     * sharedViewModel resolves through Koin at host activity scope, so other fragments of that
     * activity get the same instance and the same state.
     */
    private val listViewModel: SubscriptionListViewModel by sharedViewModel()

    private val subscriptionDetailViewModel: SubscriptionDetailViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException if the host activity does not implement
        // SubscriptionActivityInterface.
        subscriptionActivityInterface = activity as SubscriptionActivityInterface

        // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed, which
        // keeps handleState's requireView calls from running without a view.
        listViewModel.state.observe(viewLifecycleOwner, Observer { state -> handleState(state) })

        context?.let {
            requireView().subscriptionList.layoutManager = LinearLayoutManager(context)
            requireView().subscriptionList.adapter = subscriptionListAdapter
            subscriptionListAdapter.notifyDataSetChanged()
        }

        loadSubscriptions()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detaching it here lets the old RecyclerView drop its
        // registration on the adapter and the view hierarchy can be freed.
        view?.subscriptionList?.adapter = null
        super.onDestroyView()
    }

    private fun handleState(listState: SubscriptionListState) {
        Timber.d("listState: $listState")
        // Each branch adjusts the visibility of the views itself; any state not listed falls into
        // the else branch and changes nothing.
        when (listState) {

            is SubscriptionListState.Loading -> setupForLoading()
            is SubscriptionListState.SubscriptionsLoaded ->
                setupForSubscriptionsLoaded(listState.subscriptions)

            is SubscriptionListState.NoSubscriptions -> setupForNoSubscriptions()

            is SubscriptionListState.DoUnpause -> setupForUnpause()

            is SubscriptionListState.Error -> showError(listState.errorMessage)

            is SubscriptionListState.HttpError -> showError(listState.httpError)
            else -> {}
        }
    }

    /**
     * Called from onViewCreated and again after a successful unpause; each call registers another
     * observer on subscriptionList for the current view lifecycle.
     */
    private fun loadSubscriptions() {
        listViewModel.subscriptionList.observe(viewLifecycleOwner, Observer { state ->
            showError(state.httpError)
        })
    }

    private fun setupForLoading() {
        requireView().error.isVisible = false
        requireView().loading.isVisible = true
    }

    private fun setupForUnpause() {
        requireView().loading.isVisible = true

        // On Unpaused the list LiveData is observed again; either error state replaces the loading
        // indicator with the unavailable view.
        subscriptionDetailViewModel.unpauseSubscription().observe(viewLifecycleOwner, Observer { state ->

            when (state) {
                is SubscriptionState.Unpaused -> {
                    loadSubscriptions()
                }

                is SubscriptionState.HttpError -> {
                    showError(state.httpError)
                }

                is SubscriptionState.Error -> {
                    showError(state.errorMessage)
                }
                else -> {}
            }
        })
    }

    private fun setupForSubscriptionsLoaded(subscriptions: List<Subscription>) {
        subscriptionListAdapter.updateList(subscriptions)
        requireView().loading.isVisible = false
        requireView().unavailableSubscriptions.isVisible = false
        requireView().noSubscriptions.isVisible = false

        // Only a hidden list gets the fade-in, so a refresh while the list is already shown swaps
        // the data without animating again.
        if (!requireView().subscriptionList.isVisible) {
            requireView().subscriptionList.animateFromAlpha()
            requireView().subscriptionList.isVisible = true
        }
    }

    private fun setupForNoSubscriptions() {
        requireView().subscriptionList.animateFromAlpha()

        requireView().subscriptionList.isVisible = false
        requireView().unavailableSubscriptions.isVisible = false
        requireView().noSubscriptions.isVisible = true
        requireView().loading.isVisible = false
    }

    /**
     * Both overloads leave the same screen: loading, list and empty views hidden, only
     * unavailableSubscriptions visible.
     */
    private fun showError(httpError: HttpException) {
        requireView().loading.isVisible = false
        requireView().subscriptionList.isVisible = false
        requireView().noSubscriptions.isVisible = false
        requireView().unavailableSubscriptions.isVisible = true

    }

    private fun showError(message: String) {
        requireView().loading.isVisible = false
        requireView().subscriptionList.isVisible = false
        requireView().noSubscriptions.isVisible = false
        requireView().unavailableSubscriptions.isVisible = true
    }

    /**
     * edit and the left button do the same thing: store the subscription in the shared detail view
     * model, then open the detail screen.
     */
    override fun edit(subscription: Subscription) {
        subscriptionDetailViewModel.setSubscription(subscription)
        navigateToSubscriptionDetail()
    }

    override fun subscriptionActiveDoubleButtonLeftClicked(subscription: Subscription) {
        subscriptionDetailViewModel.setSubscription(subscription)
        navigateToSubscriptionDetail()
    }

    /**
     * Unlike the left button, this opens the unpause dialog; the subscription is stored first in
     * the same shared view model on which setupForUnpause calls unpauseSubscription.
     */
    override fun subscriptionActiveDoubleButtonRightClicked(subscription: Subscription) {
        subscriptionDetailViewModel.setSubscription(subscription)
        val directions = SubscriptionListFragmentDirections.actionSubscriptionListFragmentToSubscriptionUnpauseDialog()
        findNavController().safeNavigate(R.id.subscriptionListFragment, directions)
    }

    /**
     * This and the remaining edit callbacks pass the subscription to a matching detail view model
     * method before opening the detail screen.
     */
    override fun editShippingMethod(subscription: Subscription) {
        subscriptionDetailViewModel.editShippingMethod(subscription)
        navigateToSubscriptionDetail()
    }

    override fun editBillingDate(subscription: Subscription) {
        subscriptionDetailViewModel.editBillingDate(subscription)
        navigateToSubscriptionDetail()
    }

    override fun addItems(subscription: Subscription) {
        subscriptionDetailViewModel.addItems(subscription)
        navigateToSubscriptionDetail()
    }

    override fun editPaymentMethod(subscription: Subscription) {
        subscriptionDetailViewModel.editPaymentMethod(subscription)
        navigateToSubscriptionDetail()
    }

    override fun editAddress(subscription: Subscription) {
        subscriptionDetailViewModel.editAddress(subscription)
        navigateToSubscriptionDetail()
    }

    private fun navigateToSubscriptionDetail() {
        val directions = SubscriptionListFragmentDirections.actionSubscriptionListFragmentToSubscriptionDetailFragment()
        findNavController().safeNavigate(R.id.subscriptionListFragment, directions)
    }
}
