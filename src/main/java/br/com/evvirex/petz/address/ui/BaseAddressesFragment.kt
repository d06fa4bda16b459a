/*
 * Serves as the base for the address screens: it wires dependency injection, shares one
 * activity-scoped AddressViewModel and relays that model's data state to subclasses and the host
 * activity. The calls run in a fixed order: onAttach injects providerFactory and binds the host
 * listener, and onCreate then needs providerFactory to obtain the view model and restore any saved
 * view state. onViewCreated then starts observing before subclasses attach their own observers.
 * Subclasses supply subscribeObservers and setDataInViewModel, and send user actions through
 * fireEvent.
 */
package br.com.evvirex.petz.address.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import br.com.evvirex.petz.AppApplication
import br.com.evvirex.petz.address.ui.state.AddressStateEvent
import br.com.evvirex.petz.address.ui.state.AddressViewState
import br.com.evvirex.petz.utils.DataStateChangeListener
import br.com.evvirex.petz.utils.ViewModelProviderFactory
import javax.inject.Inject
import timber.log.Timber

abstract class BaseAddressesFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    @Inject
    lateinit var providerFactory: ViewModelProviderFactory

    lateinit var viewModel: AddressViewModel
    lateinit var stateChangeListener: DataStateChangeListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here already: a recreated fragment hands its saved state to the view model below.
        viewModel = ViewModelProvider(requireActivity(), providerFactory).get(AddressViewModel::class.java)
        if (savedInstanceState != null) {
            // This key must match the one written in onSaveInstanceState; the `as` cast throws if
            // a different type is stored under it.
            savedInstanceState.get("br.com.evvirex.petz.address.ui.state.AddressViewState")
                ?.let { viewState ->
                    (viewState as AddressViewState)
                        .let { vs -> viewModel.setViewState(vs) }
                }
        }
    }

    private fun isViewModelInitialized() = ::viewModel.isInitialized

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asking the same activity for the view model returns the instance it already holds, and a
        // fragment with no activity fails here with an exception.
        activity?.run {
            viewModel = ViewModelProvider(
                this,
                providerFactory
            ).get(AddressViewModel::class.java)
        }?: throw Exception("Invalid Activity")
        // Data-state observation is set up before subclass observers, so the shared handling is
        // always registered first.
        observeDataState()

        subscribeObservers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model is unset until onCreate, so nothing is saved before then.
        if (isViewModelInitialized()) {
            outState.putParcelable(
                "br.com.evvirex.petz.address.ui.state.AddressViewState",
                viewModel.viewState.value
            )
        }
        super.onSaveInstanceState(outState)
    }

    abstract fun subscribeObservers()

    fun cancelActiveJobs(){
        viewModel.cancelActiveJobs()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as AppApplication)
            .diComponent?.inject(this)

        // The host activity must implement DataStateChangeListener; otherwise only an error is
        // logged, the field stays unset, and reading it in observeDataState would throw.
        try {
            stateChangeListener = context as DataStateChangeListener
        } catch (e: ClassCastException) {
            Timber.e("$context must implement DataStateChangeListener")
        }
    }

    private fun observeDataState() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // re-added on the next onViewCreated.
        viewModel.dataState.observe(viewLifecycleOwner, Observer { dataState ->
            dataState?.run {
                data?.run {
                    // Only non-null content returned by contentIfNotHandled reaches
                    // setDataInViewModel.
                    data?.contentIfNotHandled?.run {
                        setDataInViewModel(this)
                    }
                }
                // Every non-null emission is forwarded to the host, whether or not it carried
                // data.
                stateChangeListener.onDataStateChange(this)
            }
        })
    }

    protected fun fireEvent(addressStateEvent: AddressStateEvent) {
        Timber.d("Firing $addressStateEvent")
        viewModel.setStateEvent(addressStateEvent)
    }

    abstract fun setDataInViewModel(addressViewState: AddressViewState)


}
