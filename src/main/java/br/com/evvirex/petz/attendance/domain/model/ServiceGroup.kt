/*
 * Holds a named subgroup of services and an expanded flag, and parcels the whole group with each
 * Service's own layout embedded inside it. The nested services are written with
 * Service.writeToParcel and read back with Service.CREATOR, so the two formats must change
 * together.
 */
package br.com.evvirex.petz.attendance.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ServiceGroup(
    val subGroupId: Long? = null,
    val name: String? = null,
    val services: List<Service>? = null,
    var expanded: Boolean = false
) : Parcelable {

    override fun describeContents() = 0;

    /**
     * A null list writes only flag 0, while an empty list writes flag 1 and size 0, so null and
     * empty come back as distinct values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (subGroupId != null) {
            parcel.writeInt(1)
            parcel.writeLong(subGroupId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        if (services != null) {
            parcel.writeInt(1)
            parcel.writeInt(services.size)
            services.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (expanded) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceGroup> = object : Parcelable.Creator<ServiceGroup> {
            override fun createFromParcel(parcel: Parcel) =
                ServiceGroup(
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // The size written before the items tells how many Service records to
                        // read; a mismatch would misalign the trailing expanded flag.
                        val size = parcel.readInt()
                        val list = ArrayList<Service>(size)
                        repeat(size) {
                            list.add(Service.CREATOR.createFromParcel(parcel))
                        }
                        list
                    } else {
                        null
                    },
                    parcel.readInt() != 0
                )

            override fun newArray(size: Int) = arrayOfNulls<ServiceGroup>(size)
        }
    }
}
