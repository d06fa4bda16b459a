/*
 * Holds the navigation arguments for the card list screen: an optional array of InstallmentOption
 * and the card's last digits. toBundle writes both under fixed keys, and fromBundle reads them
 * back under the same keys. Both keys must be present in the bundle, but only the installments
 * value may be null.
 */
package br.com.evvirex.petz.subscription.ui.subscription_cards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import br.com.evvirex.petz.model.installmentoption.InstallmentOption

data class SubscriptionCardListFragmentArgs(
    val installments: Array<InstallmentOption>?,
    val lastDigits: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("installments", this.installments)
        result.putString("lastDigits", this.lastDigits)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionCardListFragmentArgs {
            // The class loader must be set before reading parcelables, otherwise InstallmentOption
            // instances cannot be unmarshalled.
            bundle.setClassLoader(SubscriptionCardListFragmentArgs::class.java.classLoader)
            val __installments : Array<InstallmentOption>?
            if (bundle.containsKey("installments")) {
                val array = bundle.getParcelableArray("installments")
                __installments = if (array != null) {
                    // getParcelableArray returns an array of Parcelable, so each element is cast.
                    // An element of another type throws ClassCastException.
                    Array(array.size) { (array[it] as InstallmentOption) }
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"installments\" is missing and does not have an android:defaultValue")
            }
            val __lastDigits : String?
            if (bundle.containsKey("lastDigits")) {
                __lastDigits = bundle.getString("lastDigits")
                // Unlike installments, a present key with a null value is rejected here.
                if (__lastDigits == null) {
                    throw IllegalArgumentException("Argument \"lastDigits\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lastDigits\" is missing and does not have an android:defaultValue")
            }
            return SubscriptionCardListFragmentArgs(
                installments = __installments,
                lastDigits = __lastDigits
            )
        }
    }
}
