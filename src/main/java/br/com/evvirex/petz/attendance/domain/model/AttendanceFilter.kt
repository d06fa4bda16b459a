/*
 * Carries the chosen stores, statuses, pet ids and pets as one Parcelable object. writeToParcel
 * writes each list as an int count followed by its elements, in the fixed order stores, statuses,
 * pet ids, pets. CREATOR.createFromParcel reads them back in that same order, so any change to one
 * side must be mirrored in the other.
 */
package br.com.evvirex.petz.attendance.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AttendanceFilter(
    val stores: List<Store>,
    val status: List<AttendanceStatus>,
    val petIds: List<Long>,
    val pets: List<Pet> = emptyList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttendanceFilter> = object : Parcelable.Creator<AttendanceFilter> {
            override fun createFromParcel(`in`: Parcel): AttendanceFilter {
                val stores = mutableListOf<Store>()
                val storesSize = `in`.readInt()
                var storesCount = storesSize
                // Each loop counts down from the size just read. A stores count of 2 reads exactly
                // two Store records before the status count is read.
                while (storesCount != 0) {
                    stores.add(Store.CREATOR.createFromParcel(`in`))
                    storesCount--
                }

                val status = mutableListOf<AttendanceStatus>()
                var statusSize = `in`.readInt()
                while (statusSize != 0) {
                    status.add(AttendanceStatus.CREATOR.createFromParcel(`in`))
                    statusSize--
                }

                val petIds = mutableListOf<Long>()
                var petIdsSize = `in`.readInt()
                while (petIdsSize != 0) {
                    // Pet ids are plain longs with no header per element, matching the writeLong
                    // calls in writeToParcel.
                    petIds.add(`in`.readLong())
                    petIdsSize--
                }

                val pets = mutableListOf<Pet>()
                var petsSize = `in`.readInt()
                while (petsSize != 0) {
                    pets.add(Pet.CREATOR.createFromParcel(`in`))
                    petsSize--
                }
                // The pets list is always written, even when it is the empty default, so an empty
                // list survives the round trip unchanged.
                return AttendanceFilter(stores, status, petIds, pets)
            }

            override fun newArray(size: Int): Array<AttendanceFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stores.size)
        stores.forEach { it.writeToParcel(parcel, 0) }

        parcel.writeInt(status.size)
        status.forEach { it.writeToParcel(parcel, 0) }

        parcel.writeInt(petIds.size)
        petIds.forEach { parcel.writeLong(it) }

        parcel.writeInt(pets.size)
        pets.forEach { it.writeToParcel(parcel, 0) }
    }
}
