/*
 * Closed set of states the purchased-products screen can receive: a loaded product list, an error
 * message, or a clear signal.
 */
package br.com.evvirex.petz.purchased.ui

import br.com.evvirex.petz.model.product.pojo.Product

sealed class PurchasedProductsState {
    data class OnPurchasedProductsLoaded(val purchasedProducts: List<Product>) : PurchasedProductsState()
    data class Error(val errorMessage: String) : PurchasedProductsState()
    object OnClearPurchasedProducts : PurchasedProductsState()
}
