/*
 * Store record that is stored as a Room row and passed between Android components as a Parcelable.
 * writeToParcel writes the nine strings and then the three flags as ints. The nested Creator must
 * read them back in exactly that order, so adding or reordering a field means changing both. The
 * nullable disponivel takes one int when absent and two when present.
 */
package br.com.evvirex.petz.attendance.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * cnpj is the primary key, and disponivel and hasPackage map to the isEnabled and packagesService
 * columns.
 */
@Entity(tableName = "stores")
data class Store(
    @PrimaryKey var cnpj: String,
    var name: String?,
    var fantasyName: String?,
    var telephone: String?,
    var address: String?,
    var distance: String?,
    var photoUrl: String?,
    var state: String?,
    var city: String?,
    @ColumnInfo(name = "isEnabled") var disponivel: Boolean?,
    @ColumnInfo(name = "packagesService") var hasPackage: Boolean = false,
    var nearStore: Boolean = false
) : Parcelable {
    override fun toString(): String {
        return "$name, ${address.orEmpty()}"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cnpj)
        parcel.writeString(name)
        parcel.writeString(fantasyName)
        parcel.writeString(telephone)
        parcel.writeString(address)
        parcel.writeString(distance)
        parcel.writeString(photoUrl)
        parcel.writeString(state)
        parcel.writeString(city)
        // Presence flag first, then the value when present
        val disponivel = this.disponivel
        if (disponivel != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (disponivel) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (hasPackage) 1 else 0)
        parcel.writeInt(if (nearStore) 1 else 0)
    }

    class Creator : Parcelable.Creator<Store> {

        override fun createFromParcel(parcel: Parcel): Store {
            // A presence int of 0 yields a null disponivel without a second read; otherwise the
            // next int decides it. A null first string makes the cnpj read throw.
            return Store(
                cnpj = parcel.readString()!!,
                name = parcel.readString(),
                fantasyName = parcel.readString(),
                telephone = parcel.readString(),
                address = parcel.readString(),
                distance = parcel.readString(),
                photoUrl = parcel.readString(),
                state = parcel.readString(),
                city = parcel.readString(),
                disponivel = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                hasPackage = parcel.readInt() != 0,
                nearStore = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Store?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Store> = Creator()

        /**
         * Placeholder store with a blank cnpj, null disponivel and both boolean flags false.
         */
        val EMPTY = Store("", null, null, null, null, null, null, null, null, null, false)
    }
}
