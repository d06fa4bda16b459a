/*
 * Gson shape of an address reply: a server timestamp in milliseconds and a result with message,
 * status and address. Every field defaults to null when its key is absent from the JSON.
 */
package br.com.evvirex.petz.address.model.api.responses

import br.com.evvirex.petz.address.model.pojo.Address
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SimpleAddressResponse(
    @Expose
    @SerializedName("systemTimeMillis")
    var systemTimeMillis: Long? = null,

    @Expose
    @SerializedName("result")
    var result: Result? = null
) {
    data class Result(
        @Expose
        @SerializedName("message")
        var message: String? = null,

        @Expose
        @SerializedName("status")
        var status: Int? = null,

        @Expose
        @SerializedName("address")
        var address: Address? = null
    )
}
