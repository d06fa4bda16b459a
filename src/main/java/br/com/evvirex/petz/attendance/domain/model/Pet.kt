/*
 * Describes a pet whose fields map to JSON and which can travel between Android components as a
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order. Each nullable number or boolean is preceded by a 1/0 presence flag. Equality and hashing
 * use only id, so two pets with the same id but different names compare equal. Unlike the other
 * fields, selected has no Gson annotations.
 */
package br.com.evvirex.petz.attendance.domain.model

import android.os.Parcel
import android.os.Parcelable
import br.com.evvirex.petz.commons.utils.ImageUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Pet(@Expose @SerializedName("id") val id: Long? = null,
               @Expose @SerializedName("idOffline") val idOffline: Long? = null,
               @Expose @SerializedName("typeNameOffline") val typeNameOffline: String? = null,
               @Expose @SerializedName("typeIdOffline") val typeIdOffline: Long? = null,
               @Expose @SerializedName("castrated") val castrated: Boolean? = null,
               @Expose @SerializedName("type") val type: Int? = null,
               @Expose @SerializedName("typeId") val typeId: Int? = null,
               @Expose @SerializedName("name") val name: String? = null,
               @Expose @SerializedName("typeName") val typeName: String? = null,
               @Expose @SerializedName("breedId") val breedId: Long? = null,
               @Expose @SerializedName("breedName") val breedName: String? = null,
               @Expose @SerializedName("gender") val gender: String? = null,
               @Expose @SerializedName("weight") val weight: String? = null,
               @Expose @SerializedName("birthdate") val birthdate: String? = null,
               @Expose @SerializedName("microchip") val microchip: String? = null,
               val selected: Boolean = false) : Parcelable {

    /**
     * Computed on every access from id, and null when id is null.
     */
    val photoUrl: String?
        get() = if (id != null) ImageUtils.getPetPhotoUrl(id.toInt()) else null

    /**
     * Leaves out idOffline, typeNameOffline, typeIdOffline, castrated and selected.
     */
    override fun toString(): String {
        return "Pet(id=$id, type=$type, typeId=$typeId, name=$name, typeName=$typeName, breedId=$breedId, breedName=$breedName, gender=$gender, weight=$weight, birthdate=$birthdate, microchip=$microchip)"
    }

    /**
     * Only id is compared, so every other field, including selected, is ignored, and two pets
     * whose ids are both null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Pet

        if (id != other.id) return false

        return true
    }

    /**
     * Matches equals because it hashes only id, and a null id hashes to 0.
     */
    override fun hashCode(): Int {
        return id?.toInt() ?: 0
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here defines the parcel layout that CREATOR reads back. Nullable numbers and
     * castrated are written as a flag of 1 followed by the value, or as a lone 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (id != null) {
                writeInt(1)
                writeLong(id)
            } else {
                writeInt(0)
            }

            if (idOffline != null) {
                writeInt(1)
                writeLong(idOffline)
            } else {
                writeInt(0)
            }

            // Strings are written with no flag because writeString accepts null.
            writeString(typeNameOffline)

            if (typeIdOffline != null) {
                writeInt(1)
                writeLong(typeIdOffline)
            } else {
                writeInt(0)
            }

            if (castrated != null) {
                writeInt(1)
                // castrated becomes two ints: the flag 1, then 1 for true or 0 for false.
                writeInt(if (castrated) 1 else 0)
            } else {
                writeInt(0)
            }

            if (type != null) {
                writeInt(1)
                writeInt(type)
            } else {
                writeInt(0)
            }

            if (typeId != null) {
                writeInt(1)
                writeInt(typeId)
            } else {
                writeInt(0)
            }

            writeString(name)
            writeString(typeName)

            if (breedId != null) {
                writeInt(1)
                writeLong(breedId)
            } else {
                writeInt(0)
            }

            writeString(breedName)
            writeString(gender)
            writeString(weight)
            writeString(birthdate)
            writeString(microchip)
            // selected is non-null, so it is a single int with no presence flag.
            writeInt(if (selected) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Pet> {
            // Arguments follow the primary constructor's order, which matches the write order. For
            // example, for a null id the first readInt returns 0 and no long is read.
            override fun createFromParcel(parcel: Parcel): Pet {
                return Pet(
                        if (parcel.readInt() != 0) parcel.readLong() else null,
                        if (parcel.readInt() != 0) parcel.readLong() else null,
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readLong() else null,
                        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readLong() else null,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Pet?> {
                return arrayOfNulls(size)
            }
        }
    }
}
