/*
 * Holds store search criteria (state, city, cep and a package-only flag) and lets them travel
 * through a Parcel. writeToParcel writes the three strings and then the flag as an int. CREATOR
 * reads them back in that same order, so both sides must be changed together.
 */
package br.com.evvirex.petz.attendance.ui.stores.filter

import android.os.Parcel
import android.os.Parcelable

data class StoresFilter(
    val state: String? = null,
    val city: String? = null,
    val cep: String?,
    val onlyStoresWithPackage: Boolean
) : Parcelable {

    companion object {
        /**
         * Every string is null and the flag is false.
         */
        val EMPTY = StoresFilter(state = null, city = null, cep = null, onlyStoresWithPackage = false)

        @JvmField
        val CREATOR = object : Parcelable.Creator<StoresFilter> {
            override fun createFromParcel(parcel: Parcel): StoresFilter {
                return StoresFilter(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<StoresFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(state)
        parcel.writeString(city)
        parcel.writeString(cep)
        // A Parcel has no plain boolean write here, so true is stored as 1 and false as 0.
        parcel.writeInt(if (onlyStoresWithPackage) 1 else 0)
    }
}
