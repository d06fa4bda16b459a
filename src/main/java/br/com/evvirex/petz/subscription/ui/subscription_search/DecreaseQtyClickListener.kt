/*
 * Handles the decrease button by asking the product view model to lower the quantity and observing
 * the result.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search

import android.view.View

internal class DecreaseQtyClickListener(val fragment: SubscriptionProductFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModelProduct.decreaseQty()
            .observe(fragment.viewLifecycleOwner, DecreaseQtyStateObserver(this))
    }
}
