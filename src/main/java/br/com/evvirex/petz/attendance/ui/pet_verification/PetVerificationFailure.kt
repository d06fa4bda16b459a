/*
 * Carries a verification failure, made up of a message, a type and a pet, between screens as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order: the
 * message, then the type's enum name, then the pet's own parcel data.
 */
package br.com.evvirex.petz.attendance.ui.pet_verification

import android.os.Parcel
import android.os.Parcelable
import br.com.evvirex.petz.attendance.domain.model.Pet

class PetVerificationFailure(
    val message: String,
    val type: VerificationType,
    val pet: Pet
) : Parcelable {
    /**
     * readString()!! throws if a string is null. enumValueOf throws IllegalArgumentException if
     * the stored name matches no VerificationType constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!.let { enumValueOf<VerificationType>(it) },
        Pet.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(type.name)
        pet.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PetVerificationFailure> {
        override fun createFromParcel(parcel: Parcel): PetVerificationFailure {
            return PetVerificationFailure(parcel)
        }

        override fun newArray(size: Int): Array<PetVerificationFailure?> {
            return arrayOfNulls(size)
        }
    }
}
