/*
 * Describes a professional and its availability, and parcels it field by field so it can pass
 * between Android components. Each nullable non-String field is preceded by a 1/0 presence int,
 * while Strings are written directly. createFromParcel reads in exactly the same order, so adding
 * or moving a field means changing both methods together.
 */
package br.com.evvirex.petz.attendance.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Professional(
    val professionalId: Long? = null,
    val name: String? = null,
    val available: Boolean? = null,
    val unavailableCause: String? = null,
    val professionalType: Long? = null,
    val nickname: String? = null,
    val providedServices: ArrayList<Long>? = null,
    val favorite: Boolean = false
) : Parcelable {
    class Creator : Parcelable.Creator<Professional> {
        override fun createFromParcel(parcel: Parcel): Professional {
            return Professional(
                professionalId = if (parcel.readInt() != 0) parcel.readLong() else null,
                name = parcel.readString(),
                available = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                unavailableCause = parcel.readString(),
                professionalType = if (parcel.readInt() != 0) parcel.readLong() else null,
                nickname = parcel.readString(),
                providedServices = if (parcel.readInt() != 0) {
                    // After the presence flag, the list is stored as its size followed by each id,
                    // so [7, 9] reads back from 1, 2, 7, 9.
                    val size = parcel.readInt()
                    ArrayList<Long>(size).apply {
                        repeat(size) {
                            add(parcel.readLong())
                        }
                    }
                } else null,
                favorite = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Professional?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Professional> = Creator()
        const val NO_PROFESSIONAL_ID = -1L
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(if (professionalId != null) 1 else 0)
            professionalId?.let { writeLong(it) }
            writeString(name)
            writeInt(if (available != null) 1 else 0)
            // The nullable Boolean takes two ints: presence, then 1 for true or 0 for false.
            available?.let { writeInt(if (it) 1 else 0) }
            writeString(unavailableCause)
            writeInt(if (professionalType != null) 1 else 0)
            professionalType?.let { writeLong(it) }
            writeString(nickname)
            writeInt(if (providedServices != null) 1 else 0)
            providedServices?.let {
                writeInt(it.size)
                it.forEach { id -> writeLong(id) }
            }
            // favorite is non-null, so it is written last with no presence flag.
            writeInt(if (favorite) 1 else 0)
        }
    }
}
