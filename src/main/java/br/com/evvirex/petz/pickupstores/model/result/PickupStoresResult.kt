/*
 * Holds the response payload, where stores defaults to null and the other fields default to zero
 * or empty.
 */
package br.com.evvirex.petz.pickupstores.model.result

import br.com.evvirex.petz.model.PetzStore

data class PickupStoresResult (
    var status: Int = 0,
    var message: String = "",
    var systemTimeMillis: Long = 0,
    var stores: List<PetzStore>? = null
)
