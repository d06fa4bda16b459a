/*
 * Holds the categories payload parsed by Gson and lets it travel through an Android Parcel.
 * writeToParcel writes status, message, time, the category count and then each category.
 * Creator.createFromParcel reads them back in that exact order, so any change to one must be
 * mirrored in the other.
 */
package br.com.evvirex.petz.categories.model.result

import android.os.Parcel
import android.os.Parcelable

import br.com.evvirex.petz.categories.model.pojo.Category

import com.google.gson.annotations.SerializedName

data class CategoriesResult(

    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("message")
    var message: String ="",
    @SerializedName("systemTimeMillis")
    var systemTimeMillis: Long = 0,
    @SerializedName("categories")
    var categories: List<Category> = emptyList()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(status)
        writeString(message)
        writeLong(systemTimeMillis)
        // The count tells the reader how many Category records follow. For example, 3 categories
        // write 3, then three category entries.
        writeInt(categories.size)
        for (category in categories) {
            category.writeToParcel(dest, 0)
        }
    }

    class Creator : Parcelable.Creator<CategoriesResult> {
        override fun createFromParcel(source: Parcel): CategoriesResult {
            val status = source.readInt()
            val message = source.readString()
            val systemTimeMillis = source.readLong()
            var count = source.readInt()
            val categories = ArrayList<Category>(count)
            while (count != 0) {
                categories.add(Category.CREATOR.createFromParcel(source))
                count--
            }
            // If the message read from the parcel is null, !! throws NullPointerException.
            return CategoriesResult(status, message!!, systemTimeMillis, categories)
        }

        override fun newArray(size: Int): Array<CategoriesResult?> =
            arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CategoriesResult> = Creator()
    }
}
