/*
 * Describes one cart item and implements Parcelable so it can travel in an Intent or Bundle.
 * writeToParcel and the Parcel constructor must handle the fields in the same order and with the
 * same types. Nullable Long, Double and Boolean fields are preceded by an int presence flag, while
 * nullable strings rely on writeString and readString carrying null themselves.
 */
package br.com.evvirex.petz.model.cart

import android.os.Parcel
import android.os.Parcelable

data class CartItemModel(
    var id: Long? = null,
    var sku: String? = null,
    var name: String? = null,
    var price: Double? = null,
    var token:String? = null,
    var unitValue: Double? = null,
    var quantity:Int = 0,
    var gift:Boolean? = null,
    var thumbnail: String? = null,
    var availability: String? = null,
    var variationName: String? = null,
    var totalStock:Int = 0,
    var nextOnly: Boolean = false,
    var category: String? = ""
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt(),
        parcel.readInt().let {
            // When gift is present, it takes two ints: the flag 1, then 1 for true or 0 for false.
            // For example, gift=false writes 1,0 and reads back as false, while null writes only
            // 0.
            when(it) {
                0 -> null
                else -> parcel.readInt() != 0
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id.let { if (it == null) 0 else 1 })
        if (id != null) {
            parcel.writeLong(id!!.toLong())
        }
        parcel.writeString(sku)
        parcel.writeString(name)
        parcel.writeInt(price.let { if (it == null) 0 else 1 })
        if (price != null) {
            parcel.writeDouble(price!!)
        }
        parcel.writeString(token)
        parcel.writeInt(unitValue.let { if (it == null) 0 else 1 })
        if (unitValue != null) {
            parcel.writeDouble(unitValue!!)
        }
        parcel.writeInt(quantity)
        parcel.writeInt(gift.let { if (it == null) 0 else 1})
        if (gift != null) {
            parcel.writeInt(if (gift == true) 1 else 0)
        }
        parcel.writeString(thumbnail)
        parcel.writeString(availability)
        parcel.writeString(variationName)
        parcel.writeInt(totalStock)
        // nextOnly is not nullable, so it is stored as a single int with no presence flag.
        parcel.writeInt(if (nextOnly) 1 else 0)
        // category is written last, so the constructor's final readString must stay last as well.
        parcel.writeString(category)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the name the Parcelable framework looks up to rebuild instances; newArray returns
     * an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<CartItemModel> {
        override fun createFromParcel(parcel: Parcel): CartItemModel {
            return CartItemModel(parcel)
        }

        override fun newArray(size: Int): Array<CartItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
