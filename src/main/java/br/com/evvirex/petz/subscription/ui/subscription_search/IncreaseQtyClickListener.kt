/*
 * Handles the increase button by asking the product view model to raise the quantity and observing
 * the result.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search

import android.view.View

internal class IncreaseQtyClickListener(val fragment: SubscriptionProductFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModelProduct.increaseQty()
            .observe(fragment.viewLifecycleOwner, IncreaseQtyStateObserver(this))
    }
}
