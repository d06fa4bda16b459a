/*
 * Pairs an installment count with its price, and can be sent either as a Parcelable or through
 * Java serialization. The parcel holds count and then price, and CREATOR reads them back in that
 * order.
 */
package br.com.evvirex.petz.model.installment

import android.os.Parcelable
import android.os.Parcel
import java.io.Serializable
import java.math.BigDecimal

data class Installment(
    /*
    * Campo com a quantidade de parcelas.
    * */
    var count: Int? = null,
    /*
    * Campo com o valor parcelado.
    * */
    var price: BigDecimal? = null
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(count)
        // writeValue has no BigDecimal-specific case, so price is written through Java
        // serialization. A null price is stored as a null tag.
        parcel.writeValue(price)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Installment> {
            override fun createFromParcel(source: Parcel) = Installment(
                source.readValue(Installment::class.java.classLoader) as Int?,
                source.readValue(Installment::class.java.classLoader) as BigDecimal?
            )

            override fun newArray(size: Int): Array<Installment?> = arrayOfNulls(size)
        }
    }
}
