/*
 * Passes each ProductState produced by a back press to the fragment's handleState.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search

import androidx.lifecycle.Observer

internal class BackPressedStateObserver(val handler: OnBackPressedHandler) : Observer<ProductState> {
    override fun onChanged(state: ProductState) {
        handler.fragment.handleState(state)
    }
}
