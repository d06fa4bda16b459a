/*
 * Holds one bookable service of an attendance: its pricing, package use and duration. It is a
 * Parcelable so it can be passed between Android components. updateData refreshes the price fields
 * in place from another instance, and servicePrice turns the raw numbers into a ServicePrice
 * variant. writeToParcel and CREATOR share one layout. Each nullable field is preceded by an int
 * flag, 1 when a value follows and 0 when none does, and fields go in constructor order.
 */
package br.com.evvirex.petz.attendance.domain.model

import android.os.Parcel
import android.os.Parcelable
import br.com.evvirex.petz.commons.extensions.asReal

data class Service(
    var campaignId: Long?,
    var priceList: Long?,
    val id: Long?,
    val serviceAttendanceId: Long? = null,
    val name: String?,
    var value: Double?,
    var discount: Double?,
    var finalValue: Double?,
    var packageValue: Double?,
    val defaultService: Boolean = false,
    var durationMs: Long = 0,
    val durationString: String = "",
    val isChecked: Boolean = false,
    val subGroupId: Long,
    val packageId: Long = 0,
    val usePackage: Boolean = false
) : Parcelable {

    /**
     * Copies only the campaign, price list, value, discount and final value from servico;
     * packageValue, durationMs and every val field keep their current values.
     */
    fun updateData(servico: Service) {
        campaignId = servico.campaignId
        priceList = servico.priceList
        value = servico.value
        discount = servico.discount
        finalValue = servico.finalValue
    }

    /**
     * This is recomputed on each read, so it reflects updateData. Package use takes priority over
     * any discount: with packageId 5 and usePackage true the result is UsePackage even if discount
     * is 10.0. Otherwise a zero discount gives Price, and any other discount gives Discounted with
     * both value and finalValue.
     */
    val servicePrice: ServicePrice
        get() = when {
            isFromPackage() -> ServicePrice.UsePackage(packageValue.asReal())
            discount.asReal().isZero() -> ServicePrice.Price(value.asReal())
            else -> ServicePrice.Discounted(value.asReal(), finalValue.asReal())
        }

    /**
     * Both conditions must hold, so a packageId of NO_PACKAGE or below, or usePackage false, means
     * normal pricing.
     */
    fun isFromPackage(): Boolean = packageId > 0 && usePackage

    companion object {

        const val NO_PACKAGE = 0L

        /**
         * Placeholder with -1 identifiers and zero prices; the omitted fields keep their defaults,
         * such as no package.
         */
        val EMPTY = Service(
            -1,
            -1,
            -1,
            -1,
            "",
            0.0,
            0.0,
            0.0,
            0.0,
            subGroupId = -1
        )

        @JvmField
        val CREATOR: Parcelable.Creator<Service> = object : Parcelable.Creator<Service> {
            // A presence flag of 0 yields null for the nullable Long and Double fields; a null
            // durationString falls back to an empty string.
            override fun createFromParcel(parcel: Parcel) =
                Service(
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    parcel.readString() ?: "",
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt() != 0
                )

            override fun newArray(size: Int) = arrayOfNulls<Service>(size)
        }
    }

    override fun describeContents() = 0;

    /**
     * Any field added or reordered here must change in createFromParcel too, or every later value
     * is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (campaignId != null) {
            parcel.writeInt(1)
            parcel.writeLong(campaignId!!)
        } else {
            parcel.writeInt(0)
        }
        if (priceList != null) {
            parcel.writeInt(1)
            parcel.writeLong(priceList!!)
        } else {
            parcel.writeInt(0)
        }
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        } else {
            parcel.writeInt(0)
        }
        if (serviceAttendanceId != null) {
            parcel.writeInt(1)
            parcel.writeLong(serviceAttendanceId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        if (value != null) {
            parcel.writeInt(1)
            parcel.writeDouble(value!!)
        } else {
            parcel.writeInt(0)
        }
        if (discount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(discount!!)
        } else {
            parcel.writeInt(0)
        }
        if (finalValue != null) {
            parcel.writeInt(1)
            parcel.writeDouble(finalValue!!)
        } else {
            parcel.writeInt(0)
        }
        if (packageValue != null) {
            parcel.writeInt(1)
            parcel.writeDouble(packageValue!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (defaultService) 1 else 0)
        parcel.writeLong(durationMs)
        parcel.writeString(durationString)
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeLong(subGroupId)
        parcel.writeLong(this.packageId)
        parcel.writeInt(if(usePackage) 1 else 0)
    }

}
