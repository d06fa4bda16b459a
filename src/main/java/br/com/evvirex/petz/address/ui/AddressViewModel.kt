/*
 * Turns address state events into repository calls and keeps the screen's AddressViewState in
 * step. handleStateEvent maps each event to the LiveData returned by AddressRepository, and the
 * set functions let fragments write results into the view state. Each setter reads the current or
 * a new state, changes one field and assigns it back to _viewState, which is the step that
 * publishes the change to observers.
 */
package br.com.evvirex.petz.address.ui

import androidx.lifecycle.LiveData
import br.com.evvirex.petz.address.model.pojo.Address
import br.com.evvirex.petz.address.model.pojo.SimpleAddress
import br.com.evvirex.petz.address.model.repository.AddressRepository
import br.com.evvirex.petz.address.ui.state.AddressStateEvent
import br.com.evvirex.petz.address.ui.state.AddressViewState
import br.com.evvirex.petz.utils.AbsentLiveData
import br.com.evvirex.petz.utils.BaseViewModel
import br.com.evvirex.petz.utils.DataState
import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
class AddressViewModel
@Inject
constructor(
    private val addressRepository: AddressRepository
) : BaseViewModel<AddressStateEvent, AddressViewState>() {

    // The when is used as the return value, so it must match every event type and needs no else
    // branch. NoneEvent returns AbsentLiveData.create() without touching the repository.
    override fun handleStateEvent(stateEvent: AddressStateEvent): LiveData<DataState<AddressViewState>> {
        return when (stateEvent) {

            is AddressStateEvent.GetSimpleAddressEvent -> {
                addressRepository.getSimpleAddressByZipCode(stateEvent.zipCode)
            }

            is AddressStateEvent.UpdateAddressEvent -> {
                addressRepository.updateAddress(stateEvent.address)
            }

            is AddressStateEvent.RegisterAddressEvent -> {
                addressRepository.registerAddress(stateEvent.address)
            }

            is AddressStateEvent.DeleteAddressEvent -> {
                addressRepository.deleteAddress(stateEvent.addressId)
            }

            is AddressStateEvent.GetAddressesEvent -> {
                addressRepository.getAddresses()
            }

            is AddressStateEvent.GetIdForAddressEvent -> {
                addressRepository.getIdForAddress(stateEvent.address)
            }

            is AddressStateEvent.NoneEvent -> {
                AbsentLiveData.create()
            }
        }
    }

    override fun initNewViewState(): AddressViewState {
        return AddressViewState()
    }

    override fun cancelActiveJobs() {
        addressRepository.cancelActiveJobs()
    }

    // Repository jobs are cancelled once the ViewModel is cleared, so they do not keep running for
    // a screen that is gone.
    override fun onCleared() {
        super.onCleared()
        cancelActiveJobs()
    }

    // Called from the fragment's setDataInViewModel, which only passes a list after checking that
    // it is non-null.
    fun setAddressesData(addresses: List<Address>) {
        val update = getCurrentViewStateOrNew()
        update.addresses = addresses
        _viewState.value = update
    }

    fun setSimpleAddressData(simpleAddress: SimpleAddress) {
        val update = getCurrentViewStateOrNew()
        update.simpleAddress = simpleAddress
        _viewState.value = update
    }

    fun setAddressData(address: Address) {
        val update = getCurrentViewStateOrNew()
        update.address = address
        _viewState.value = update
    }

    fun setIdToEdit(id: Long) {
        val update = getCurrentViewStateOrNew()
        update.idToEdit = id
        _viewState.value = update
    }

    // Reads the field without reassigning the view state, so no observer is notified.
    fun getIdToEdit(): Long? {
        return getCurrentViewStateOrNew().idToEdit
    }

    fun setSelectedAddressId(id: Long) {
        val update = getCurrentViewStateOrNew()
        update.selectedAddressId = id
    _viewState.value = update
    }

    fun setSelectedAddress(address: Address) {
        val update = getCurrentViewStateOrNew()
        update.selectedAddress = address
        _viewState.value = update
    }

    // Resets both the full address and the looked-up address on the current state object.
    fun clearAddress() {
        val update = getCurrentViewStateOrNew()
        update.address = null
        update.simpleAddress = null
    }
}
