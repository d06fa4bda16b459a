/*
 * Gson model of the delete-address reply: a timestamp and a result with a message, a status and a
 * timestamp, carrying no address.
 */
package br.com.evvirex.petz.address.model.api.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeleteAddressResponse(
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
        @SerializedName("systemTimeMillis")
        var systemTimeMillis: Long? = null
    )
}
