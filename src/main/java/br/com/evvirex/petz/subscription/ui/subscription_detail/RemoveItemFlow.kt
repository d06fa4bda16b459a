/*
 * Removes one item from the subscription held by the detail view model. It refuses when fewer than
 * two products remain, sends a negative quantity for the item's SKU, and on success stores the
 * server's answer on the main thread.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail

import androidx.lifecycle.LiveDataScope

import br.com.evvirex.petz.commons.network.Status
import br.com.evvirex.petz.model.cart.CartItemModel
import br.com.evvirex.petz.subscription.SubscriptionState
import br.com.evvirex.petz.subscription.model.SubscriptionRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

internal suspend fun LiveDataScope<SubscriptionState>.removeItemFlow(
    model: SubscriptionDetailViewModel,
    item: CartItemModel
) {
    try {
        // Null item lists count as zero through orZero.
        val totalProducts = model.subscription.baseOrder.items?.size.orZero() +
                model.subscription.nextOrder?.items?.size.orZero()

        // Base and next order items are summed; with fewer than two, UniqueProduct is emitted and
        // nothing is removed.
        if (totalProducts in 2..Int.MAX_VALUE) {
            emit(SubscriptionState.LoadingProduct)
        } else {
            emit(SubscriptionState.UniqueProduct)
            return
        }

        // An item of quantity 3 sends -3; a null sku throws here, outside the HttpException catch.
        var request = SubscriptionRequest.Builder()
            .nextDeliveryOnly(item.nextOnly)
            .sku(item.sku!!)
            .quantity(-item.quantity)
            .build()

        // A null result ends the flow after LoadingProduct, with no further state emitted.
        val cartModel = model.repository.updateItemQty(
            model.subscription.subscriptionId.toString(), request
        ).result ?: return

        // Status 1 is the only success value.
        if (cartModel.status == Status.STATUS_OK) {
            emit(SubscriptionState.ProductRemoved)
        } else {
            emit(SubscriptionState.Error(cartModel.message))
            return
        }
        withContext(Dispatchers.Main) {
            storeRemoveItemResult(result = cartModel, model = model, scope = this@removeItemFlow)
        }
    } catch (e: HttpException) {
        // Only HTTP failures become a state; any other exception leaves the flow.
        emit(SubscriptionState.HttpError(e))
    }
}
