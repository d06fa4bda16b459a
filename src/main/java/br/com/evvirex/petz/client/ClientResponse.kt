/*
 * Sends a response that may hold a ClientResult through an Android Parcel. writeToParcel writes an
 * int presence flag and then the nested result's own fields. CREATOR reads the flag back and hands
 * the rest to ClientResult.CREATOR. Writing and reading must keep the same order, or the parcel
 * will not round-trip.
 */
package br.com.evvirex.petz.client

import android.os.Parcel
import android.os.Parcelable
import br.com.evvirex.petz.model.json.ResultJson
import com.google.gson.annotations.SerializedName

data class ClientResponse(
    @SerializedName("result")
    var result: ClientResult? = null
) : ResultJson(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the nested result
        val result = this.result
        if (result != null) {
            parcel.writeInt(1)
            result.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClientResponse> {
        override fun createFromParcel(parcel: Parcel): ClientResponse {
            // A non-zero flag means the result's fields follow with no class name in front, so
            // they are read through ClientResult.CREATOR and not through readParcelable.
            return ClientResponse(
                if (parcel.readInt() != 0) ClientResult.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ClientResponse?> {
            return arrayOfNulls(size)
        }
    }
}
