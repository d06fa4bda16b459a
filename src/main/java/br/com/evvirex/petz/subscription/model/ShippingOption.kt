/*
 * Gson model of one shipping choice: its price, delivery term and time, deadline text and optional
 * Info. It is Parcelable by hand. Each field is written in a fixed order that createFromParcel
 * reads back, and nested Info and Help objects travel inline in the same parcel.
 */
package br.com.evvirex.petz.subscription.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

open class ShippingOption(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("price")
    var price: BigDecimal? = null,
    @SerializedName("deliveryTerm")
    var deliveryTerm: Int? = null,
    @SerializedName("deliveryTermUnit")
    var deliveryTermUnit: String? = null,
    @SerializedName("deliveryTime")
    var deliveryTime: Long? = null,
    @SerializedName("deliveryTimeDecimal")
    var deliveryTimeDecimal: BigDecimal? = null,
    @SerializedName("deadlineDescription")
    var deadlineDescription: String? = null,
    @SerializedName("deadline")
    var deadline: String? = null,
    @SerializedName("info")
    var info: Info? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        // BigDecimal goes in as a Serializable, which carries null by itself, so it needs no flag;
        // the reader casts it back.
        writeSerializable(price)
        // Nullable primitives get a presence flag first because writeInt cannot hold null;
        // deliveryTerm 5 writes 1 and then 5, while null writes only 0.
        deliveryTerm?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeString(deliveryTermUnit)
        deliveryTime?.let {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)
        writeSerializable(deliveryTimeDecimal)
        writeString(deadlineDescription)
        writeString(deadline)
        // The Info fields, and any Help nested in them, follow the flag in place.
        info?.let {
            writeInt(1)
            it.writeToParcel(this, 0)
        } ?: writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingOption> = object : Parcelable.Creator<ShippingOption> {
            // Reads in exactly the write order, so a new field must go at the same position on
            // both sides.
            override fun createFromParcel(source: Parcel): ShippingOption = ShippingOption(
                name = source.readString(),
                price = source.readSerializable() as BigDecimal?,
                deliveryTerm = if (source.readInt() != 0) source.readInt() else null,
                deliveryTermUnit = source.readString(),
                deliveryTime = if (source.readInt() != 0) source.readLong() else null,
                deliveryTimeDecimal = source.readSerializable() as BigDecimal?,
                deadlineDescription = source.readString(),
                deadline = source.readString(),
                info = if (source.readInt() != 0) Info.CREATOR.createFromParcel(source) else null
            )

            override fun newArray(size: Int): Array<ShippingOption?> = arrayOfNulls(size)
        }
    }
}
