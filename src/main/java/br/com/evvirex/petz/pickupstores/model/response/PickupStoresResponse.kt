/*
 * Response envelope extending ResultJson, where result stays null unless parsed data fills it.
 */
package br.com.evvirex.petz.pickupstores.model.response

import br.com.evvirex.petz.model.json.ResultJson
import br.com.evvirex.petz.pickupstores.model.result.PickupStoresResult

class PickupStoresResponse: ResultJson() {
    var result: PickupStoresResult? = null
}
