/*
 * Sends each ProductState from setProduct, called after a SKU lookup completes, to the fragment's
 * handleState.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search

import androidx.lifecycle.Observer

internal class WhosawProductStateObserver(val handler: WhosawProductClickObserver) : Observer<ProductState> {
    override fun onChanged(state: ProductState) {
        handler.fragment.handleState(state)
    }
}
