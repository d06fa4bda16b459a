/*
 * Extends ShippingOption with a Gson-mapped selected flag and parcels that flag as an int through
 * the CREATOR companion.
 */
package br.com.evvirex.petz.model.shipping

import android.os.Parcel
import android.os.Parcelable
import br.com.evvirex.petz.subscription.model.ShippingOption
import com.google.gson.annotations.SerializedName

class ShippingOptionWithSelection(
    @SerializedName("selected")
    var selected: Boolean
) : ShippingOption(), Parcelable {

    /**
     * The flag is stored as an int: true becomes 1 and false becomes 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (selected) 1 else 0)
    }

    /**
     * Naming the companion CREATOR yields the static CREATOR field that Android looks up for
     * Parcelable types.
     */
    companion object CREATOR : Parcelable.Creator<ShippingOptionWithSelection> {
        override fun createFromParcel(parcel: Parcel): ShippingOptionWithSelection {
            // Any nonzero int reads back as true, so a written 1 restores selected = true.
            return ShippingOptionWithSelection(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ShippingOptionWithSelection?> {
            return arrayOfNulls(size)
        }
    }
}
