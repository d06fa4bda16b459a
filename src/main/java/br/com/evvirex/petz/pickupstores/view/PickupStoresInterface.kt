/*
 * Callback through which a picked store reaches the fragment, which implements it.
 */
package br.com.evvirex.petz.pickupstores.view

import br.com.evvirex.petz.model.PetzStore

interface PickupStoresInterface {
    fun onSelectStore(id: PetzStore)
}
