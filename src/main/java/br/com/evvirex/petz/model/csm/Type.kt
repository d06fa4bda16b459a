/*
 * Communication type code, 2 unless given, sent by Gson as "code" and parceled as one int.
 */
package br.com.evvirex.petz.model.csm

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Type(@SerializedName("code") val code: Int = 2) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads exactly the one int writeToParcel wrote, which keeps CommunicationRequest's parcel
     * reads in step.
     */
    companion object CREATOR : Parcelable.Creator<Type> {
        override fun createFromParcel(parcel: Parcel): Type {
            return Type(parcel.readInt())
        }

        override fun newArray(size: Int): Array<Type?> {
            return arrayOfNulls(size)
        }
    }
}
