/*
 * Shows the user's saved addresses in a list and lets them add, edit or pick one. On view creation
 * it wires up the RecyclerView, asks the view model for the addresses with GetAddressesEvent, and
 * hooks up the register link and the continue button. Each view state rebuilds the adapter's
 * items. If a selected address or id is present, it also turns on selection and shows the footer.
 * Continue hands the chosen Address back to the calling activity and closes it.
 */
package br.com.evvirex.petz.address.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.address.model.pojo.Address
import br.com.evvirex.petz.address.ui.adapter.AddressItem
import br.com.evvirex.petz.address.ui.adapter.AddressesAdapter
import br.com.evvirex.petz.address.ui.state.AddressStateEvent
import br.com.evvirex.petz.address.ui.state.AddressViewState
import br.com.evvirex.petz.extensions.textUnderline
import timber.log.Timber

class AddressesFragment : BaseAddressesFragment(R.layout.fragment_addresses),
    AddressesAdapter.AddressesAdapterInterface {

    private val adapter = AddressesAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before the event is fired, so the first result has a list to
        // fill.
        initRecyclerView()
        fireEvent(AddressStateEvent.GetAddressesEvent())
        requireView().findViewById<TextView>(R.id.tv_register_new_address).textUnderline(getString(R.string.cadastrar_novo_endereco))
        requireView().findViewById<TextView>(R.id.tv_register_new_address).setOnClickListener {
            goToCreateAddress()
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_btn_continue).setOnClickListener {
            returnSelectedAddress()
        }
    }

    private fun returnSelectedAddress() {
        // With no selection, no result is set here, but the activity still finishes.
        adapter.getSelectdAddress()?.let{
            val intent = Intent()
            intent.putExtra("resultAddress", it.address)
            requireActivity().setResult(1, intent)
        }
        requireActivity().finish()
    }

    private fun goToCreateAddress() {
        findNavController().navigate(
            AddressesFragmentDirections.actionAddressesFragmentToAddressFragment()
        )
    }

    private fun goToEditAddress(address: Address?) {
        findNavController().navigate(
            AddressesFragmentDirections.actionAddressesFragmentToAddressFragment(address = address)
        )
    }

    override fun setDataInViewModel(schedulesViewState: AddressViewState) {
        val addressesData = schedulesViewState.addresses
        // A null list leaves the view model's existing addresses untouched.
        if (addressesData != null) {
            Timber.d("addresses: set data: my addresses $addressesData")
            viewModel.setAddressesData(addressesData)
        }
    }

    override fun subscribeObservers() {
        Timber.d("schedules: subscribeObservers")
        // Every emission that has addresses rebuilds all items as unselected, so the selection has
        // to be applied again afterwards.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            viewState.addresses?.let { addresses ->
                adapter.updateAddresses(addresses.map{ AddressItem(address = it, isSelected = false) })
                // The id check and the address check are independent. When both are set, the
                // address passed in the second call is applied last.
                viewState.selectedAddressId?.let {
                    requireView().findViewById<ConstraintLayout>(R.id.cl_footer).isVisible = true
                    adapter.isSelectable = true
                    adapter.setSelectedAddress(it)
                }
                viewState.selectedAddress?.let{
                    requireView().findViewById<ConstraintLayout>(R.id.cl_footer).isVisible = true
                    adapter.isSelectable = true
                    adapter.setSelectedAddress(it)
                }
            }
        }
    }

    private fun initRecyclerView() {
        val linearLayManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_addresses).layoutManager = linearLayManager
        // A fixed size tells RecyclerView that item changes do not alter its own dimensions, so it
        // can skip a relayout.
        requireView().findViewById<RecyclerView>(R.id.rv_addresses).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rv_addresses).adapter = adapter
    }

    override fun editAddress(address: AddressItem) {
        goToEditAddress(address.address)
    }

    override fun onSelectAddress(address: AddressItem) {
        Toast.makeText(requireContext(), "ON RESULT ${address.address}", Toast.LENGTH_LONG).show()
    }

}
