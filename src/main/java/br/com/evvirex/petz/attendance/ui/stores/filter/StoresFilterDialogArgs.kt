/*
 * Holds the single required StoresFilter argument of the stores filter dialog and converts it to
 * and from a Bundle under the key "filter". The storage type is chosen by a runtime check on the
 * StoresFilter class. Parcelable is tried first, Serializable second, and any other type throws.
 * fromBundle also throws when the key is absent or its value is null.
 */
package br.com.evvirex.petz.attendance.ui.stores.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class StoresFilterDialogArgs(
    val filter: StoresFilter
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not the instance, so every filter takes the
        // same branch.
        if (Parcelable::class.java.isAssignableFrom(StoresFilter::class.java)) {
            result.putParcelable("filter", this.filter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoresFilter::class.java)) {
            result.putSerializable("filter", this.filter as Serializable)
        } else {
            throw UnsupportedOperationException(StoresFilter::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }


    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): StoresFilterDialogArgs {
            // Sets the class loader so the stored StoresFilter can be rebuilt from the app's own
            // classes.
            bundle.classLoader = StoresFilterDialogArgs::class.java.classLoader
            val __filter : StoresFilter?
            if (bundle.containsKey("filter")) {
                if (Parcelable::class.java.isAssignableFrom(StoresFilter::class.java) ||
                        Serializable::class.java.isAssignableFrom(StoresFilter::class.java)) {
                    // bundle.get returns the value whichever put method stored it, so one cast
                    // covers both the Parcelable and Serializable cases.
                    __filter = bundle.get("filter") as StoresFilter?
                } else {
                    throw UnsupportedOperationException(StoresFilter::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The argument is non-null, so a key that is present but holds null is rejected
                // rather than passed on.
                if (__filter == null) {
                    throw IllegalArgumentException("Argument \"filter\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filter\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return StoresFilterDialogArgs(__filter)
        }
    }
}
