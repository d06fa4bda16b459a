package br.com.evvirex.petz.subscription.ui.subscription_search

import android.widget.ScrollView

import androidx.lifecycle.Observer

import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.scrollToTop
import br.com.evvirex.petz.model.product.pojo.Product

internal class WhosawProductClickObserver(
    val fragment: SubscriptionProductFragment,
    val product: Product
) : Observer<ProductState> {
    override fun onChanged(state: ProductState) {
        // Only a completed lookup by SKU scrolls to the top and shows the product; other states
        // are ignored.
        if (state is ProductState.OnGetProductBySku) {
            val scrollView = fragment.view!!.findViewById<ScrollView>(R.id.scrollView)
            scrollView.scrollToTop()
            fragment.viewModelProduct.setProduct(product)
                .observe(fragment.viewLifecycleOwner, WhosawProductStateObserver(this))
        }
    }
}
