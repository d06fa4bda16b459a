/*
 * Sealed screen states for pickup stores: initial, loading, or loaded with a list of stores.
 */
package br.com.evvirex.petz.pickupstores.viewmodel.state

import br.com.evvirex.petz.model.PetzStore

sealed class PickupStoresState {

    class Loaded(val stores: List<PetzStore>) : PickupStoresState()

    object Loading : PickupStoresState()

    object Init : PickupStoresState()
}
