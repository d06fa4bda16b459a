/*
 * Sends every ProductState from an increase back to the fragment's handleState.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search

import androidx.lifecycle.Observer

internal class IncreaseQtyStateObserver(val handler: IncreaseQtyClickListener) : Observer<ProductState> {
    override fun onChanged(state: ProductState) {
        handler.fragment.handleState(state)
    }
}
