/*
 * Enumerates the closed set of address requests; each subclass carries only the input its
 * operation needs, while NoneEvent and GetAddressesEvent carry none.
 */
package br.com.evvirex.petz.address.ui.state

import br.com.evvirex.petz.address.model.pojo.Address

sealed class AddressStateEvent {

    class NoneEvent : AddressStateEvent()

    class GetSimpleAddressEvent(val zipCode: String) : AddressStateEvent()

    class GetIdForAddressEvent(val address: Address) : AddressStateEvent()

    /**
     * Deletion takes only the Long id, not a full Address.
     */
    class DeleteAddressEvent(val addressId: Long) : AddressStateEvent()

    class RegisterAddressEvent(val address: Address) : AddressStateEvent()

    class GetAddressesEvent : AddressStateEvent()

    class UpdateAddressEvent(val address: Address) : AddressStateEvent()

}
