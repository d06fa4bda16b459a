/*
 * Parcels an optional Client using the same flag-then-payload layout as ClientResponse: 1 and the
 * client, or 0 alone. CREATOR checks the flag before it reads anything else.
 */
package br.com.evvirex.petz.client

import android.os.Parcel
import android.os.Parcelable
import br.com.evvirex.petz.model.json.ResultJson

data class ClientResult(
    val client: br.com.evvirex.petz.client.Client? = null
) : ResultJson(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the nested client
        val client = this.client
        if (client != null) {
            parcel.writeInt(1)
            // writeParcelable also stores the client's class name, so the reader must call
            // readParcelable with a class loader that can resolve Client, which createFromParcel
            // passes in.
            parcel.writeParcelable(client, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClientResult> {
        override fun createFromParcel(parcel: Parcel): ClientResult {
            return ClientResult(
                if (parcel.readInt() != 0) parcel.readParcelable(br.com.evvirex.petz.client.Client::class.java.classLoader) else null
            )
        }

        override fun newArray(size: Int): Array<ClientResult?> {
            return arrayOfNulls(size)
        }
    }
}
