/*
 * Holds the result of a pet schedule check and passes it between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must use the same field order. Each
 * nullable Long is written as a presence int, followed by the value only when it is present.
 */
package br.com.evvirex.petz.attendance.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PetScheduleVerification(
    val petId: Long?,
    val hasActiveSchedule: Boolean,
    val message: String,
    val status: Long?
) : Parcelable {
    class Creator : Parcelable.Creator<PetScheduleVerification> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them. The !! on message holds
         * because writeToParcel always writes the non-null message.
         */
        override fun createFromParcel(parcel: Parcel): PetScheduleVerification {
            return PetScheduleVerification(
                petId = if (parcel.readInt() != 0) parcel.readLong() else null,
                hasActiveSchedule = parcel.readInt() != 0,
                message = parcel.readString()!!,
                status = if (parcel.readInt() != 0) parcel.readLong() else null
            )
        }

        override fun newArray(size: Int): Array<PetScheduleVerification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PetScheduleVerification> = Creator()
        const val NAO_COMPARECEU = 4L
        const val NENHUM_AGENDAMENTO = 1L
        const val AGENDAMENTO_ATIVOS = 5L
        /**
         * Default instance with both ids null; it reports hasActiveSchedule as true.
         */
        val EMPTY = PetScheduleVerification(
            petId = null,
            hasActiveSchedule = true,
            message = "",
            status = null
        )

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // For petId 12 this writes 1 then 12; for null it writes only 0.
            writeInt(if (petId != null) 1 else 0)
            petId?.let { writeLong(it) }
            writeInt(if (hasActiveSchedule) 1 else 0)
            writeString(message)
            writeInt(if (status != null) 1 else 0)
            status?.let { writeLong(it) }
        }
    }
}
