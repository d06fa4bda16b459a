/*
 * Sends each ProductState from a variation change to the fragment's handleState.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search

import androidx.lifecycle.Observer

internal class VariationStateObserver(val handler: VariationSelectedListener) : Observer<ProductState> {
    override fun onChanged(state: ProductState) {
        handler.fragment.handleState(state)
    }
}
