/*
 * Listens to the product variation spinner. Each selection sends its position and the product to
 * the product view model, and a new observer passes the resulting states to the fragment.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search

import android.view.View
import android.widget.AdapterView

import br.com.evvirex.petz.model.product.pojo.Product

class VariationSelectedListener(
    val fragment: SubscriptionProductFragment,
    val product: Product
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.viewModelProduct.setVariationSelected(position, product)
            .observe(fragment.viewLifecycleOwner, VariationStateObserver(this))
    }

    /**
     * If the selection is cleared, the current variation stays as it is.
     */
    override fun onNothingSelected(p0: AdapterView<*>?) {
    }
}
