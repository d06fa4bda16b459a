/*
 * Gson model of the client address list reply, shaped like the single-address reply but with a
 * list of Address objects under "addresses".
 */
package br.com.evvirex.petz.address.model.api.responses

import br.com.evvirex.petz.address.model.pojo.Address
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class AddressesResponse(
    @Expose
    @SerializedName("systemTimeMillis")
    var systemTimeMillis: Long? = null,

    @Expose
    @SerializedName("result")
    var result: Result? = null
) {
    /**
     * addresses defaults to an empty list when the key is missing, but Gson still sets null if the
     * JSON holds an explicit null.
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
        @SerializedName("addresses")
        var addresses: ArrayList<Address> = arrayListOf()
    )
}
