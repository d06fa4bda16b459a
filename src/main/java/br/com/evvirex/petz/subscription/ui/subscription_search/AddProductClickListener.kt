/*
 * Handles a tap on the add button: it reads the current SKU and quantity from the product view
 * model and asks the subscription view model to add them.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search

import android.view.View

internal class AddProductClickListener(val fragment: SubscriptionProductFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val sku = fragment.viewModelProduct.currentSku
        val qty = fragment.viewModelProduct.currentQty

        // The next-delivery-only flag comes from the search view model, and each tap attaches a
        // new observer bound to the view lifecycle.
        fragment.viewModelSubscription.addProductToSubscription(
            sku,
            qty,
            fragment.viewModelSearch.nextDeliveryOnly
        )
            .observe(fragment.viewLifecycleOwner, AddProductStateObserver(this))
    }

}
