/*
 * Carries a shipping title and description between Android components by writing both nullable
 * strings to a Parcel and reading them back in order.
 */
package br.com.evvirex.petz.model.shipping

import android.os.Parcel
import android.os.Parcelable

data class ShippingInfo(
    var title: String? = null,
    var description: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The parcel stores values without names, so createFromParcel must read title first and
     * description second, matching this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        parcel.writeString(this.description)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShippingInfo> {
            override fun createFromParcel(parcel: Parcel): ShippingInfo {
                return ShippingInfo(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ShippingInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
