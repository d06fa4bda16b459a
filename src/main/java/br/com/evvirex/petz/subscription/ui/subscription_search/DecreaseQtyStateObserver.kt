/*
 * Sends the Quantity state from a decrease back to the fragment's handleState for display.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search

import androidx.lifecycle.Observer

internal class DecreaseQtyStateObserver(val handler: DecreaseQtyClickListener) : Observer<ProductState.Quantity> {
    override fun onChanged(quantity: ProductState.Quantity) {
        handler.fragment.handleState(quantity)
    }
}
