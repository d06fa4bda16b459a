/*
 * Carries an address between the REST layer, through Gson, and Android components, through
 * Parcelable. writeToParcel and CREATOR.createFromParcel must agree on field order: the id, nine
 * strings, then latitude and longitude.
 */
package br.com.evvirex.petz.address.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A client's address as the address endpoints send and take it.
 */
data class Address(
    @SerializedName("id")
    var id: Long? = null,
    var name: String? = null,
    var addressLine1: String? = null,
    var addressLine2: String? = null,
    var city: String? = null,
    var district: String? = null,
    var zipCode: String? = null,
    var number: String? = null,
    var reference: String? = null,
    var state: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null
) : Parcelable {

    /**
     * Same place: every field but the id and the coordinates matches.
     */
    fun equalsIgnoringIdAndCoordinates(other: Address): Boolean =
        copy(id = null, latitude = null, longitude = null) ==
            other.copy(id = null, latitude = null, longitude = null)

    /**
     * Nullable numbers go through writeValue, which records a type tag so that a null survives the
     * round trip. writeString takes null too. Reordering here without changing createFromParcel
     * shifts fields silently: swapping city and district would read each into the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        parcel.writeString(city)
        parcel.writeString(district)
        parcel.writeString(zipCode)
        parcel.writeString(number)
        parcel.writeString(reference)
        parcel.writeString(state)
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Address> {
            // Reads in exactly the order writeToParcel wrote. The Long and Double class loaders
            // let readValue rebuild the boxed numbers, and the casts to nullable types keep a
            // written null as null.
            override fun createFromParcel(source: Parcel) = Address(
                source.readValue(Long::class.java.classLoader) as Long?,
                source.readString(), source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString(), source.readString(),
                source.readString(),
                source.readValue(Double::class.java.classLoader) as Double?,
                source.readValue(Double::class.java.classLoader) as Double?
            )

            override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
        }
    }
}
