/*
 * Callbacks a product row uses to report quantity increases, decreases and item removal.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail.adapter

import br.com.evvirex.petz.model.cart.CartItemModel

interface ISubscriptionProductViewHolder {
    fun increaseItem(product: CartItemModel, quantity: Int)
    fun decreaseItem(product: CartItemModel, quantity: Int)
    fun removeItem(product: CartItemModel)
}
