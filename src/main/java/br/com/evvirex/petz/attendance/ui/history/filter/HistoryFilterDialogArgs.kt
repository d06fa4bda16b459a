/*
 * Carries the filter argument of the filter dialog and converts it to and from a Bundle under the
 * key "filter". The dialog's navArgs builds this object through fromBundle. Both directions check
 * at runtime whether HistoryFilter is Parcelable or Serializable and store or read it that way.
 * Any other type throws UnsupportedOperationException.
 */
package br.com.evvirex.petz.attendance.ui.history.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class HistoryFilterDialogArgs(
    val filter: HistoryFilter
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is always stored
        // as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(HistoryFilter::class.java)) {
            result.putParcelable("filter", this.filter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HistoryFilter::class.java)) {
            result.putSerializable("filter", this.filter as Serializable)
        } else {
            throw UnsupportedOperationException(HistoryFilter::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryFilterDialogArgs {
            // Setting the app's class loader lets the bundle rebuild the HistoryFilter class when
            // it is unparcelled.
            bundle.classLoader = HistoryFilterDialogArgs::class.java.classLoader
            val __filter : HistoryFilter?
            if (bundle.containsKey("filter")) {
                if (Parcelable::class.java.isAssignableFrom(HistoryFilter::class.java) ||
                    Serializable::class.java.isAssignableFrom(HistoryFilter::class.java)) {
                    // get returns the value whether it was stored with putParcelable or
                    // putSerializable. The nullable cast lets a stored null reach the check below.
                    __filter = bundle.get("filter") as HistoryFilter?
                } else {
                    throw UnsupportedOperationException(HistoryFilter::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__filter == null) {
                    throw IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default value, so a bundle without "filter" is rejected.
                throw IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue")
            }
            return HistoryFilterDialogArgs(__filter)
        }
    }
}
