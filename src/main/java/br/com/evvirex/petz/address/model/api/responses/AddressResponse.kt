/*
 * Gson model of the reply to saving an address: an outer timestamp plus a result that carries a
 * message, a status, its own timestamp and the saved Address.
 */
package br.com.evvirex.petz.address.model.api.responses

import br.com.evvirex.petz.address.model.pojo.Address
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddressResponse(

    @Expose
    @SerializedName("systemTimeMillis")
    var systemTimeMillis: Long? = null,

    @Expose
    @SerializedName("result")
    var result: Result? = null
) {
    /**
     * Every field is nullable with a null default, so keys missing from the JSON stay null.
     */
    data class Result(
        @Expose
        @SerializedName("message")
        var message: String? = null,

        @Expose
        @SerializedName("status")
        var status: Int? = null,

        @Expose
        @SerializedName("systemTimeMillis")
        var systemTimeMillis: Long? = null,

        @Expose
        @SerializedName("address")
        var address: Address? = null
    )
}
