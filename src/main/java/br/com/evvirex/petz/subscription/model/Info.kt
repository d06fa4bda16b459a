/*
 * Gson model for a title, a description and an optional Help, made Parcelable by hand. Help is
 * written inline in the same parcel and marked by a presence flag.
 */
package br.com.evvirex.petz.subscription.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Info(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("help")
    var help: Help? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(description)
        // A 1 or 0 flag comes before the nested Help so the reader knows whether to parse it;
        // Help's three strings follow right after the flag.
        help?.let {
            writeInt(1)
            it.writeToParcel(this, 0)
        } ?: writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Info> = object : Parcelable.Creator<Info> {
            override fun createFromParcel(source: Parcel): Info = Info(
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) Help.CREATOR.createFromParcel(source) else null
            )
            override fun newArray(size: Int): Array<Info?> = arrayOfNulls(size)
        }
    }
}
