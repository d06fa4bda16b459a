/*
 * Handles add-product results. ProductAdded clears the product list and then opens the detail for
 * the returned subscription, Loading shows the loader, and any other value is ignored.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search

import androidx.lifecycle.Observer

internal class AddProductStateObserver(val handler: AddProductClickListener) : Observer<Any> {
    override fun onChanged(o: Any) {
        if (o is SearchState.ProductAdded) {
            handler.fragment.viewModelProduct.clearProductList()
            handler.fragment.navigateToProductDetail(o.subscription)
        } else if (o is ProductState.Loading) {
            handler.fragment.setupForLoading()
        }
    }
}
