/*
 * SubCategory parcels its name, its token and then its nested sub-categories. The list recurses:
 * each child is written by its own writeToParcel and read back by this same CREATOR.
 */
package br.com.evvirex.petz.categories.model.pojo

import android.os.Parcel
import android.os.Parcelable

/**
 * A sub-category: its name and the search token that lists its products.
 */
data class SubCategory(
    var name: String = "",
    var token: String = "",
    var subCategories: List<SubCategory> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(token)
        parcel.writeTypedList(subCategories)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubCategory> {
            override fun createFromParcel(source: Parcel) = SubCategory(
                source.readString() ?: "",
                source.readString() ?: "",
                source.createTypedArrayList(this) ?: emptyList()
            )

            override fun newArray(size: Int): Array<SubCategory?> = arrayOfNulls(size)
        }
    }
}
