/*
 * Gson model for an icon URL, a description and a title that can also travel inside a Parcel.
 */
package br.com.evvirex.petz.subscription.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Help(
    @SerializedName("urlIcon")
    var urlIcon: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("title")
    var title: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(urlIcon)
        parcel.writeString(description)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Help> {
        /**
         * Reads the three strings in the same order writeToParcel wrote them; reordering either
         * side swaps fields silently.
         */
        override fun createFromParcel(parcel: Parcel): Help = Help(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int): Array<Help?> = arrayOfNulls(size)
    }
}
