/*
 * Pairs an Address with a selection flag and makes the pair Parcelable. The Address is written
 * first, followed by the flag as 1 or 0.
 */
package br.com.evvirex.petz.address.ui.adapter

import android.os.Parcel
import android.os.Parcelable
import br.com.evvirex.petz.address.model.pojo.Address

data class AddressItem(val address: Address, var isSelected: Boolean) : Parcelable {
    /**
     * Reads in the same order as writeToParcel: the Address first, then any nonzero int means
     * selected.
     */
    constructor(parcel: Parcel) : this(
        Address.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        address.writeToParcel(parcel, 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressItem> {
        override fun createFromParcel(parcel: Parcel): AddressItem {
            return AddressItem(parcel)
        }

        override fun newArray(size: Int): Array<AddressItem?> {
            return arrayOfNulls(size)
        }
    }
}
