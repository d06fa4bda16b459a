/*
 * Either show the cart item count carried in qtyOfItems, or hide it.
 */
package br.com.evvirex.petz.base

sealed class ShoppingCartItemsState {
    data class OnShowQtyOfItems(val qtyOfItems: Int) : ShoppingCartItemsState()
    object OnHideQtyOfItems : ShoppingCartItemsState()
}
