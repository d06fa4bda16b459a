/*
 * Gson model of the response body; its result field holds the order count.
 */
package br.com.evvirex.petz.intransit.model

import br.com.evvirex.petz.model.json.ResultJson
import com.google.gson.annotations.SerializedName

data class OrdersInTransitResponse (
        @SerializedName("result")
        var result: OrdersInTransitResult
    ): ResultJson()
