/*
 * Request body for the communication call, mapped by Gson under the annotated names and also
 * passable through an Android Parcel. Writing and reading the parcel must follow one order: type,
 * recipient, subject, then message.
 */
package br.com.evvirex.petz.model.csm

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommunicationRequest(
    @SerializedName("type") val type: Type = Type(),
    @SerializedName("recipient") val recipient: String,
    @SerializedName("subject") val subject: String,
    @SerializedName("message") val message: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Type writes only its int code, so the creator reads it back first, before the three
        // strings.
        type.writeToParcel(parcel, 0)
        parcel.writeString(recipient)
        parcel.writeString(subject)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommunicationRequest> {
        override fun createFromParcel(parcel: Parcel): CommunicationRequest {
            return CommunicationRequest(
                Type.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CommunicationRequest?> {
            return arrayOfNulls(size)
        }
    }
}
