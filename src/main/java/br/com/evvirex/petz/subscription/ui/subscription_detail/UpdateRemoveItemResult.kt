/*
 * Stores the subscription returned after an item removal and publishes it with a rebuilt product
 * list, setting value on the main thread.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail

import br.com.evvirex.petz.subscription.SubscriptionState
import br.com.evvirex.petz.subscription.model.SubscriptionResult

internal fun SubscriptionDetailViewModel.updateRemoveItemResult(result: SubscriptionResult) {
    subscription = result.subscription
    subscriptionLiveData.value =
        SubscriptionState.OnSubscriptionLoaded(
            subscription,
            createProductsList()
        )
}
