/*
 * Builds the navigation action from the address list to the address screen, putting the optional
 * Address in the arguments Bundle the same way AddressFragmentArgs reads it back.
 */
package br.com.evvirex.petz.address.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import br.com.evvirex.petz.R
import br.com.evvirex.petz.address.model.pojo.Address
import java.io.Serializable

class AddressesFragmentDirections private constructor() {

    /**
     * Kept private so callers only get a NavDirections through the companion factory. A null
     * address is what goToCreateAddress sends.
     */
    private data class ActionAddressesFragmentToAddressFragment(
        val address: Address? = null
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_addressesFragment_to_addressFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // Parcelable is tried before Serializable, and if neither applies the Bundle stays
                // empty.
                when {
                    Parcelable::class.java.isAssignableFrom(Address::class.java) -> result.putParcelable(
                        "address",
                        this.address as Parcelable?
                    )
                    Serializable::class.java.isAssignableFrom(Address::class.java) -> result.putSerializable(
                        "address",
                        this.address as Serializable?
                    )
                }
                return result
            }
    }

    companion object {
        fun actionAddressesFragmentToAddressFragment(address: Address? = null) : NavDirections =
            ActionAddressesFragmentToAddressFragment(address)
    }
}
