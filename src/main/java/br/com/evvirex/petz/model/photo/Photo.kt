/*
 * Makes a photo's name and url Parcelable by hand. writeToParcel writes name then url, and CREATOR
 * reads them back in that order.
 */
package br.com.evvirex.petz.model.photo

import android.os.Parcelable
import android.os.Parcel

/**
 * Classe com informações da foto
 */
data class Photo(
    var name: String = "",
    var url: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(name)
        parcel.writeValue(url)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Photo> {
            // The reads must match the write order; swapping either side silently exchanges name
            // and url.
            override fun createFromParcel(source: Parcel) = Photo(
                source.readValue(Photo::class.java.classLoader) as String,
                source.readValue(Photo::class.java.classLoader) as String
            )

            override fun newArray(size: Int): Array<Photo?> = arrayOfNulls(size)
        }
    }
}
