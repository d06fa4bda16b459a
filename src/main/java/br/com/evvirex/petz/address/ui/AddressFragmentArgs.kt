/*
 * Carries the optional Address argument for the address screen through a navigation Bundle under
 * the key "address". toBundle and fromBundle mirror each other: the address is written as
 * Parcelable if Address implements it, otherwise as Serializable, and read back with a cast.
 */
package br.com.evvirex.petz.address.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import br.com.evvirex.petz.address.model.pojo.Address
import java.io.Serializable

data class AddressFragmentArgs(
    val address: Address? = null
) : NavArgs {
    fun toBundle() : Bundle {
        val result = Bundle()
        // If Address implements neither interface, no branch runs and the Bundle is returned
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) : AddressFragmentArgs {
            // Setting the class loader lets the stored Address be unmarshalled with this app's
            // classes.
            bundle.classLoader = AddressFragmentArgs::class.java.classLoader
            var address: Address? = null
            when {
                // A missing key leaves address null rather than failing, and the type check below
                // throws only when a value is present.
                bundle.containsKey("address") -> {
                    if (!Parcelable::class.java.isAssignableFrom(Address::class.java)
                        && !Serializable::class.java.isAssignableFrom(Address::class.java)
                    ) {
                        throw UnsupportedOperationException(Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    address = bundle.get("address") as Address?
                }
            }

            return AddressFragmentArgs(
                address = address
            )
        }
    }
}
