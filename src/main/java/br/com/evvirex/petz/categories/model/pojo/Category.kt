/*
 * Category goes into a Parcel field by field in one fixed order: id, name, image, breadcrumb, then
 * the sub-category list. writeToParcel and createFromParcel must change together, or reads land on
 * the wrong values.
 */
package br.com.evvirex.petz.categories.model.pojo

import android.os.Parcel
import android.os.Parcelable

/**
 * A catalogue category with its image, breadcrumb and sub-categories.
 */
data class Category(
    var id: Int = 0,
    var name: String = "",
    var image: String = "",
    var breadcrumb: String = "",
    var subCategories: List<SubCategory> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(breadcrumb)
        parcel.writeTypedList(subCategories)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Category> {
            override fun createFromParcel(source: Parcel) = Category(
                source.readInt(),
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString() ?: "",
                source.createTypedArrayList(SubCategory.CREATOR) ?: emptyList()
            )

            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }
    }
}
