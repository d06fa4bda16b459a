/*
 * Holds optional expected billing and delivery dates as strings and passes them between Android
 * components as a Parcelable. writeToParcel and CREATOR must stay in step with each other.
 */
package br.com.evvirex.petz.model.estimateddelivery

import android.os.Parcelable
import android.os.Parcel

data class EstimatedDelivery(
    /**
     * Data de expectativa de faturamento, pode ser nula.
     * */
    var billingDate: String? = null,
    /**
     * Data de expectativa de entrega, pode ser nula.
     * */
    var deliveryDate: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag with each value, so null dates come back as null.
        // createFromParcel reads them in this same order: billing first, then delivery.
        parcel.writeValue(billingDate)
        parcel.writeValue(deliveryDate)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EstimatedDelivery> {
            override fun createFromParcel(source: Parcel) = EstimatedDelivery(
                source.readValue(EstimatedDelivery::class.java.classLoader) as String?,
                source.readValue(EstimatedDelivery::class.java.classLoader) as String?
            )

            override fun newArray(size: Int): Array<EstimatedDelivery?> = arrayOfNulls(size)
        }
    }
}
