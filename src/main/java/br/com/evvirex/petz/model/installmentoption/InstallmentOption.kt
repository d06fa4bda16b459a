/*
 * Carries an optional installment count and per-installment value as a hand-written Parcelable. It
 * has the same fields as the @Parcelize InstallmentOption in the installment package.
 */
package br.com.evvirex.petz.model.installmentoption

import android.os.Parcelable
import android.os.Parcel

class InstallmentOption(

    /** Número de parcelas */
    var installments: Int? = null,

    /** Valor da parcela */
    var installmentValue: Double? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel casts the first value read to Int? and the second to Double?. Swapping
        // these two writes would throw a ClassCastException on read.
        parcel.writeValue(installments)
        parcel.writeValue(installmentValue)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InstallmentOption> {
            override fun createFromParcel(source: Parcel) = InstallmentOption(
                source.readValue(InstallmentOption::class.java.classLoader) as Int?,
                source.readValue(InstallmentOption::class.java.classLoader) as Double?
            )

            override fun newArray(size: Int): Array<InstallmentOption?> = arrayOfNulls(size)
        }
    }
}
