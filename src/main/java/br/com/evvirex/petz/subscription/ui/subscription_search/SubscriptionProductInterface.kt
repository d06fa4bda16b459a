package br.com.evvirex.petz.subscription.ui.subscription_search

import br.com.evvirex.petz.model.product.pojo.Product

/**
 * Taps on a search result row: its add button (getProduct) and the row itself (onClickProduct).
 */
interface SubscriptionProductInterface {
    fun getProduct(sku: String, token: String)
    fun onClickProduct(product: Product)
}
