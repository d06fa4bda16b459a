/*
 * Holds a subscription's state and lets Android pass it between components through a Parcel.
 * writeToParcel writes the fields in constructor order. Creator.createFromParcel reads them back
 * in exactly that order, so the two methods must change together. Each nullable number, list and
 * nested order is preceded by an int flag, 1 when present and 0 when null, while nullable strings
 * rely on Parcel's own null handling. Lists write their size before their elements, and nested
 * objects write and read themselves through their own parcel methods.
 */
package br.com.evvirex.petz.subscription.model

import android.os.Parcel
import android.os.Parcelable
import br.com.evvirex.petz.model.estimateddelivery.EstimatedDelivery
import br.com.evvirex.petz.model.installmentoption.InstallmentOption
import br.com.evvirex.petz.model.order.BaseOrder

/**
 * Every property is a mutable var with a default, so an empty Subscription() can be built and
 * filled in later.
 */
data class Subscription(
    var subscriptionId: Int = 0,
    var name: String = "",
    var status: String = "",
    var daysToNextShipping: Int? = 0,
    var percentageToNextShipping: Double = 0.0,
    var percentageToNextBilling: Double = 0.0,
    var nextBillingDate: String = "",
    var shippingPrice: Double? = 0.0,
    var creditCard: String? = "",
    var estimatedDeliveries: List<EstimatedDelivery>? = emptyList(),
    var installmentOptions: List<InstallmentOption>? = emptyList(),
    var selectedInstallments: Int = 0,
    var baseOrder: BaseOrder = BaseOrder(),
    var nextOrder: BaseOrder? = null,
    var currentOrderDeliveryDate: String? = null,
    var currentOrderStatus: String? = null,
    var creditCardId: Int? = null,
    var daysToUnpause: Int? = null,
    var unpauseDate: String? = null
) : Parcelable {

    /**
     * Returning 0 declares that no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(subscriptionId)
        parcel.writeString(name)
        parcel.writeString(status)
        // Writes a flag, then the value. For example, 5 writes 1 then 5, and null writes only 0,
        // so the reader must check the flag before reading a value.
        if (daysToNextShipping != null) {
            parcel.writeInt(1)
            parcel.writeInt(daysToNextShipping!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeDouble(percentageToNextShipping)
        parcel.writeDouble(percentageToNextBilling)
        parcel.writeString(nextBillingDate)
        if (shippingPrice != null) {
            parcel.writeInt(1)
            parcel.writeDouble(shippingPrice!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(creditCard)
        // A null list writes just 0, while an empty list writes 1 and then a size of 0, so null
        // and empty stay distinct after the round trip.
        if (estimatedDeliveries != null) {
            parcel.writeInt(1)
            val size = estimatedDeliveries!!.size
            parcel.writeInt(size)
            estimatedDeliveries!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        if (installmentOptions != null) {
            parcel.writeInt(1)
            val size = installmentOptions!!.size
            parcel.writeInt(size)
            installmentOptions!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(selectedInstallments)
        // baseOrder is non-null, so it gets no flag, and the reader calls BaseOrder.CREATOR
        // directly at this position.
        baseOrder.writeToParcel(parcel, 0)
        if (nextOrder != null) {
            parcel.writeInt(1)
            nextOrder!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(currentOrderDeliveryDate)
        parcel.writeString(currentOrderStatus)
        if (creditCardId != null) {
            parcel.writeInt(1)
            parcel.writeInt(creditCardId!!)
        } else {
            parcel.writeInt(0)
        }
        if (daysToUnpause != null) {
            parcel.writeInt(1)
            parcel.writeInt(daysToUnpause!!)
        } else {
            parcel.writeInt(0)
        }
        // This is the last value written, and it must match the final readString in
        // createFromParcel.
        parcel.writeString(unpauseDate)
    }

    class Creator : Parcelable.Creator<Subscription> {
        override fun createFromParcel(parcel: Parcel): Subscription {
            return Subscription(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else {
                    null
                },
                parcel.readString(),
                // Elements are written back to back after a presence flag and a count
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // The list is presized with the count just read, and repeat reads exactly that
                    // many elements; a wrong count would shift every later field.
                    ArrayList<EstimatedDelivery>(size).apply {
                        repeat(size) { add(EstimatedDelivery.CREATOR.createFromParcel(parcel)) }
                    }
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<InstallmentOption>(size).apply {
                        repeat(size) { add(InstallmentOption.CREATOR.createFromParcel(parcel)) }
                    }
                } else {
                    null
                },
                parcel.readInt(),
                BaseOrder.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) BaseOrder.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Parcel uses this when reading arrays of subscriptions; every entry starts as null.
         */
        override fun newArray(size: Int): Array<Subscription?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Subscription> = Creator()
    }
}
