/*
 * Pairs a pet id with the professionals attached to it and writes both into a Parcel. The list is
 * stored as its size followed by each Professional's own parcel form. createFromParcel therefore
 * reads the count first and rebuilds that many items through Professional.CREATOR.
 */
package br.com.evvirex.petz.attendance.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PetProfessional(val petId: Long? = null,
                           val professionals: List<Professional> = emptyList()) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (petId != null) {
                writeInt(1)
                writeLong(petId)
            } else {
                writeInt(0)
            }

            // The count tells the reader how many entries follow, and an empty list writes just 0.
            writeInt(professionals.size)
            professionals.forEach { it.writeToParcel(parcel, 0) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PetProfessional> {
            override fun createFromParcel(parcel: Parcel): PetProfessional {
                return with(parcel) {
                    PetProfessional(
                            if (readInt() != 0) readLong() else null,
                            List(readInt()) { Professional.CREATOR.createFromParcel(this) })
                }
            }

            override fun newArray(size: Int): Array<PetProfessional?> {
                return arrayOfNulls(size)
            }
        }
    }
}
