/*
 * Holds an item with image URLs, a link, a name and an action type, carried across an Android
 * Parcel. The names given in @SerializedName are the JSON names. The constructor defaults are
 * empty strings and an actionType of -1, and the three image-size URLs may be null. writeToParcel
 * and createFromParcel move the seven values in one fixed order.
 */
package br.com.evvirex.petz.model.actionlink

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ActionLink(
    @SerializedName("imageUrl")
    var imageUrl: String = "",
    @SerializedName("actionLink")
    var actionLink: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("actionType")
    var actionType: Int = -1,
    @SerializedName("imageUrlSmallSubs")
    var imageUrlSmallSubs: String? = null,
    @SerializedName("imageUrlSubs")
    var imageUrlSubs: String? = null,
    @SerializedName("imageUrlLargeSubs")
    var imageUrlLargeSubs: String? = null
) : Parcelable {

    /**
     * This order must match createFromParcel. The first three strings come from non-null
     * properties, so none of them is written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(actionLink)
        parcel.writeString(name)
        parcel.writeInt(actionType)
        parcel.writeString(imageUrlSmallSubs)
        parcel.writeString(imageUrlSubs)
        parcel.writeString(imageUrlLargeSubs)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionLink> {
            override fun createFromParcel(source: Parcel): ActionLink {
                // The !! on the first three reads holds because writeToParcel wrote non-null
                // strings there; the optional image URLs are read without it and may come back
                // null.
                return ActionLink(
                    imageUrl = source.readString()!!,
                    actionLink = source.readString()!!,
                    name = source.readString()!!,
                    actionType = source.readInt(),
                    imageUrlSmallSubs = source.readString(),
                    imageUrlSubs = source.readString(),
                    imageUrlLargeSubs = source.readString()
                )
            }

            // Android calls this to allocate arrays when unparcelling an ActionLink array.
            override fun newArray(size: Int): Array<ActionLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
