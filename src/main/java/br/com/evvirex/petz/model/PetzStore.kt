/*
 * Carries a store's details, including delivery-term fields, by flattening them into an Android
 * Parcel and rebuilding them in the same order. The two annotated fields take their JSON names
 * from @SerializedName. writeToParcel and CREATOR.createFromParcel must handle the same sequence
 * of values. The nullable deliveryTerm and the nested detailedAddress are each preceded by an int
 * presence flag. Changing one side without the other shifts every later read.
 */
package br.com.evvirex.petz.model

import android.os.Parcel
import android.os.Parcelable
import br.com.evvirex.petz.model.address.pojo.DetailedAddress
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PetzStore(
    var id: String? = null,
    var name: String? = null,
    var address: String? = null,
    var workingHours: String? = null,
    var phone: String? = null,
    var zipCode: String? = null,
    var distance: String? = null,
    var preparationTime: Int = 0,
    var preparationTimeDecimal: BigDecimal? = null,
    @SerializedName("deliveryTerm")
    var deliveryTerm: Int? = null,
    @SerializedName("deliveryTermUnit")
    var deliveryTermUnit: String? = null,
    var detailedAddress: DetailedAddress? = null
) : Parcelable {

    /**
     * The order of these writes is the wire format that createFromParcel replays one read at a
     * time.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(workingHours)
        parcel.writeString(phone)
        parcel.writeString(zipCode)
        parcel.writeString(distance)
        parcel.writeInt(preparationTime)
        // BigDecimal goes through Java serialization, which also covers a null
        // preparationTimeDecimal; the reader casts it back as BigDecimal?.
        parcel.writeSerializable(preparationTimeDecimal)
        // The let block writes a flag of 1 before yielding the value, so deliveryTerm = 3 produces
        // 1 then 3, while null skips the block and produces only 0.
        parcel.writeInt(
            deliveryTerm?.let {
                parcel.writeInt(1)
                deliveryTerm!!
            } ?: 0
        )
        parcel.writeString(deliveryTermUnit)
        val detailedAddress = this.detailedAddress
        // The flag lets the reader tell a missing address from a present one before
        // DetailedAddress's own writer emits its fields.
        if (detailedAddress != null) {
            parcel.writeInt(1)
            detailedAddress.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR= object : Parcelable.Creator<PetzStore> {
            override fun createFromParcel(source: Parcel): PetzStore {
                val petzStore = PetzStore(
                    id = source.readString(),
                    name = source.readString(),
                    address = source.readString(),
                    workingHours = source.readString(),
                    phone = source.readString(),
                    zipCode = source.readString(),
                    distance = source.readString(),
                    preparationTime = source.readInt(),
                    preparationTimeDecimal = source.readSerializable() as BigDecimal?,
                    deliveryTerm = source.run {
                        // This mirrors the flag from writeToParcel: 0 means null, and anything
                        // else means the next int is the term.
                        if (this.readInt() != 0) {
                            this.readInt()
                        } else {
                            null
                        }
                    },
                    deliveryTermUnit = source.readString(),
                    detailedAddress = source.run {
                        // The nested address is rebuilt with DetailedAddress's creator only when a
                        // nonzero flag says one was written.
                        if (this.readInt() != 0) {
                            DetailedAddress.CREATOR.createFromParcel(this)
                        } else {
                            null
                        }
                    }
                )
                return petzStore
            }

            // Android calls this to allocate arrays when unparcelling a PetzStore array.
            override fun newArray(size: Int): Array<PetzStore?> {
                return arrayOfNulls(size)
            }
        }
    }
}
