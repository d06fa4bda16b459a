/*
 * Holds the address screen's state in one mutable data class; @Parcelize generates its Parcelable
 * code, so every property type, including Address, SimpleAddress and AddressActivity.Action, must
 * itself be parcelable.
 */
package br.com.evvirex.petz.address.ui.state

import android.os.Parcelable

import br.com.evvirex.petz.address.model.pojo.Address
import br.com.evvirex.petz.address.model.pojo.SimpleAddress
import br.com.evvirex.petz.address.ui.AddressActivity

import kotlinx.parcelize.Parcelize

/**
 * The key string equals the class's fully qualified name.
 */
const val ADDRESS_VIEW_STATE_BUNDLE_KEY =
    "br.com.evvirex.petz.address.ui.state.AddressViewState"

// Custom Data View Class by State Manager
@Parcelize
data class AddressViewState(
    var addresses: List<Address>? = listOf(),

    var idToEdit: Long? = null,

    var address: Address? = null,

    var selectedAddressId: Long? = null,

    var selectedAddress: Address? = null,

    var simpleAddress: SimpleAddress? = null,

    var action: AddressActivity.Action = AddressActivity.Action.None()

) : Parcelable
