/*
 * Gson holder for the order count, which stays null when the JSON has no totalOrders.
 */
package br.com.evvirex.petz.intransit.model

import com.google.gson.annotations.SerializedName

class OrdersInTransitResult {
    @SerializedName("totalOrders")
    var totalOrders: Int? = null
}
